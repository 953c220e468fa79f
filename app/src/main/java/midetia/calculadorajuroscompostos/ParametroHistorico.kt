/*
 * Gson-mapped record of one calculation: interest and period inputs with their unit flags, a Long
 * timestamp, three result totals and eight spare string fields.
 */
package midetia.calculadorajuroscompostos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ParametroHistorico(
         @Expose @SerializedName("taxaDeJurosMensal") val taxaDeJurosMensal:Boolean, // true= taxa de juros mensal; false= taxa de juros anual
         @Expose @SerializedName("tempoEmMes") val tempoEmMes:Boolean, // true= tempo em meses; false=tempo em anos
         @Expose @SerializedName("tempo") val tempo:Double,
         @Expose@SerializedName("taxaJuros") val taxaJuros:Double,
         @Expose @SerializedName("aplicacaoInicial") val aplicacaoInicial:Double,
         @Expose @SerializedName("aplicacaoMensal") val aplicacaoMensal:Double,
         @Expose @SerializedName("dataHoraRegistro") val dataHoraRegistro:Long,
         @Expose @SerializedName("TotalAcumulado")  var TotalAcumulado:Double,
         @Expose @SerializedName("TotalRendimento") var TotalRendimento:Double,
         @Expose @SerializedName("RentabilidadeMensalFinal") var RentabilidadeMensalFinal:Double,
         @Expose @SerializedName("campo1") val campo1:String,
         @Expose @SerializedName("campo2") val campo2:String,
         @Expose @SerializedName("campo3") val campo3:String,
         @Expose @SerializedName("campo4") val campo4:String,
         @Expose @SerializedName("campo5") val campo5:String,
         @Expose @SerializedName("campo6") val campo6:String,
         @Expose @SerializedName("campo7") val campo7:String,
         @Expose @SerializedName("campo8") val campo8:String
)
