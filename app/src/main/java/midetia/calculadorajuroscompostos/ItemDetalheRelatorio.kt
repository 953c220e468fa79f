/*
 * Holds a Long, a status flag and an optional justificativa, which defaults to null.
 */
package midetia.calculadorajuroscompostos

data class ItemDetalheRelatorio(
    var data_chamada: Long,
    var chamada_status: Boolean,
    var justificativa: String?=null)
