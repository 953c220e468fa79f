package midetia.calculadorajuroscompostos

import java.util.Calendar

/**
 * One month of a simulation: the formatted balance and interest, the month number and its date.
 */
class GanhoJuros {
    var valoratual: String = ""
    var valorganho: String = ""
    var mesatual: String = ""
    var mesdata: Calendar = Calendar.getInstance()
    var expandido: Boolean = false
}
