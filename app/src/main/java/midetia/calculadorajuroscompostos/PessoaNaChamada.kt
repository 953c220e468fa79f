/*
 * Holds one flat, mutable record that combines person, group and per-call fields, such as ids,
 * names, active flags, optional start and end times, a presence flag and frequency figures, so
 * that a single object can carry everything about one person for one call.
 */
package midetia.calculadorajuroscompostos

/**
 * The compiler-generated equals, hashCode and copy use every constructor property, including
 * mutable flags such as presente, so changing a field changes equality. Only the last six
 * parameters default to null and may be left out when constructing.
 */
data class PessoaNaChamada(var uid_pessoa: Int,
                           var uid_grupo: Int,
                           var uid_pessoa_grupo: Int?,
                           var nome_pessoa: String,
                           var nome_grupo: String,
                           var descricao_grupo: String?,
                           var esta_no_grupo: Boolean,
                           var pessoa_ativo: Boolean,
                           var pessoa_ativa_grupo: Boolean?,
                           var grupo_ativo: Boolean,
                           var chamada_status: Boolean,
                           var data_inicio:  Long?,
                           var data_fim:  Long?,
                           var isIs_selected: Boolean,
                           var presente: Boolean,
                           var uid_presenca: Int,
                           var uid_chamada: Int,
                           var data_chamada: Long,
                           var hora_chamada: Long,
                           var total_chamadas_frequencia: Int,
                           var presenca_frequencia: Float,
                           var perc_presenca_frequencia: Float,
                           var justificativa: String? = null,
                           var chamada_descricao: String? = null,
                           var campo_1: String? = null,
                           var campo_2: String? = null,
                           var campo_3: String? = null,
                           var campo_4: String? = null)
