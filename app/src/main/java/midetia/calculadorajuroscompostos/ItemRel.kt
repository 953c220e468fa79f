/*
 * Carries nome_pessoa, an is_expandido flag and an Int uid_pessoa_grupo.
 */
package midetia.calculadorajuroscompostos

data class ItemRel(
    var nome_pessoa: String,
    var is_expandido: Boolean,
    var uid_pessoa_grupo: Int)
