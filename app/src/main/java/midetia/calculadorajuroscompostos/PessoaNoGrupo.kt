package midetia.calculadorajuroscompostos

// ---- Pessoa/Grupo
data class PessoaNoGrupo (var uid_pessoa: Int,
                          var uid_grupo: Int,
                          var total_presenca: Int,
                          var total_ausencia: Int,
                          var uid_pessoa_grupo: Int?,
                          var nome_pessoa: String,
                          var nome_grupo: String,
                          var descricao_grupo: String?,
                          var esta_no_grupo: Boolean,
                          var pessoa_ativo: Boolean,
                          var pessoa_ativa_grupo: Boolean?,
                          var grupo_ativo: Boolean,
                          var data_inicio: Long?,
                          var data_fim: Long?,
                          var isIs_selected: Boolean,
                          var campo_1: String? = null,
                          var campo_2: String? = null,
                          var campo_3: String? = null,
                          var campo_4: String? = null)
