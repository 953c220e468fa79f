/*
 * A name and expanded flag paired with a mutable detail-item list.
 */
package midetia.calculadorajuroscompostos

data class ItemRelatorio(var nome_pessoa: String,
                         var is_expandido: Boolean,
                         var itemDetalheRelatorio:MutableList<ItemDetalheRelatorio> = ArrayList() )
