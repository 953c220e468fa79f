package midetia.calculadorajuroscompostos

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

object Utils{

    var keyListaDeHistorico = "listaDeHistorico"

    /**
     * Every currency formatter that uses this locale changes if it is reassigned.
     */
    var locale: Locale = Locale("pt", "BR")

    @JvmStatic fun removerParametroHistorico(view: View,id: String) {
        Toast.makeText(view.context, "id:  " + id, Toast.LENGTH_LONG).show()
    }

    fun moedaToDouble(valorTexto: String): Double {
        val retira = "\\s".toRegex()
        // Strips "R$" and "$", whitespace and thousand dots, then turns the decimal comma into a
        // point: "R$ 1.234,56" -> 1234.56. Empty or non-numeric text throws NumberFormatException.
        return valorTexto.replace("R$", "" ).replace("$", "" ).replace(retira, "").replace(".", "" ).replace(",", "." ).toDouble()
    }

    fun jaAbriuOutrasVezes(pref: SharedPreferences): Boolean {
        val qtd = pref.getInt("qtdAbertura", 0)

        if (qtd < 10) {
            val edit = pref.edit()

            edit.putInt("qtdAbertura", qtd + 1)
            // commit() writes synchronously, so the next launch reads the updated count.
            edit.commit()
        }

        // Compares the count read before this call's increment, so the first call sees 0 and true
        // is returned from the seventh call on. The stored count stops growing at 10.
        return qtd > 5
    }

    fun decimalToDouble(valorTexto: String): Double {
        val retira = "\\s".toRegex()
        return valorTexto.replace("R$", "" ).replace(retira, "").toDouble()
    }

    fun removerFormatacaoMoeda(ss: String): String {
        // The symbol becomes a regex character class, so each of its characters is removed
        // separately. Empty text becomes "0". With "R$", "1.234,56" -> "1234.56"; otherwise commas
        // are dropped, so "$1,234.56" -> "1234.56".
        return ss.replace("""[${NumberFormat.getCurrencyInstance().currency.symbol}\s]""".toRegex(), "")
            .let{if (it == "") "0" else it}.let{if (NumberFormat.getCurrencyInstance().currency.symbol == "R$") it.replace(".", "").replace(""",""".toRegex(),".")
        else it.replace(""",""".toRegex(), "") }
    }

    /**
     * Método que formata um texto e o retorna formatado já como moeda
     *
     * @param texto String texto que se quer formatar
     * @return String formatada como moeda
     */
    @JvmStatic fun formataStringEmMoeda(texto: String): String{
        val format = NumberFormat.getCurrencyInstance(locale)
        val textoFormatado: String = format.format(texto.toDouble())
        return textoFormatado
    }

    /**
     * Método para formatar um double consumo para o formato monetário brasileiro, através
     * da classe NumberFormat
     *
     * @param texto Double numero que se quer transformar em moeda
     * @return String moeda que o número representa
     */
    @JvmStatic fun formataDoubleEmMoeda(texto: Double): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        val textoFormatado: String = format.format(texto)
        return textoFormatado
    }

    /**
     * Método que recebe um long milliseconds e retorna a data e a hora em formato de String, através da classe SimpleDateFormat
     *
     * @param milliSeconds Long referente ao milisegundo
     * @return String da data no formato dd MMM yyyy - hh:mm:ss
     */
   @JvmStatic fun converterMilliSecondsToData(milliSeconds: Long): String {
        // "hh" is the 12-hour clock and the pattern has no AM/PM marker. Month names follow the
        // default locale.
        val formatter = SimpleDateFormat("dd MMM yyyy - hh:mm:ss")
        return formatter.format(milliSeconds)
    }

    fun hideSoftKeyBoard(context: Context, view: View) {
        try {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        } catch (e: Exception) {
            // Failures are only logged, and the keyboard stays open.
            e.printStackTrace()
        }
    }

    fun getArrayList(key: String, context: Context): MutableList<ParametroHistorico> {
        val prefs: SharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        val gson = Gson()
        // A missing key yields an empty list rather than null.
        val json: String? = prefs.getString(key, null)
        if (json != null)
            // The ArrayList TypeToken gives Gson the element type at runtime; without it the items
            // would not be read back as ParametroHistorico.
            return gson.fromJson<MutableList<ParametroHistorico>>(json, object : TypeToken<ArrayList<ParametroHistorico>>() {}.type)
        return ArrayList<ParametroHistorico>()
    }

    /**
     * Método para salvar nas preferências a lista de parâmetros do histórico
     *
     * @param list List<ParametroHistorico>  valores necessários para salvar o histórico
     * @param key String                     chave que será utilizada como título para acessar posteriormente
     * @param context Context                contexto
     *
     * @return String                        retorna uma string indicando o problema, e em caso positivo retorna
     * "eee"
     */
    fun saveArrayList(list: List<ParametroHistorico>, key: String, context: Context): String {
        // aux names the last step reached and is returned only when a Throwable escapes the inner
        // catch.
        var aux = "aaa"
        return try {
            try {
                val editor: SharedPreferences.Editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit()
                val gson = Gson()
                aux = "bbb"
                val json = gson.toJson(list)
                aux = "ccc"
                editor.putString(key, json)
                aux = "ddd"
                // apply() writes asynchronously, so "eee" does not mean the data is already on
                // disk.
                editor.apply()

                "eee"

            } catch (e: Exception) {
                // A null message throws here; the outer catch then returns the step marker
                // instead.
                e.message!!
            }
        } catch (e: Throwable){
            aux
        }
    }

    /**
     * Método para formatar números acima de 1000
     *
     * @return String       número formatado
     */
    fun Double.toShortString(): String {
        // Examples: 1234 -> "1.2k", 123456 -> "123k", 150000000 -> "150M", 2.5e9 -> "2.5G". The
        // decimal separator follows the default locale, and negative values fall through to the
        // last branch.
        return if (this >= 1000000000) {
            String.format("%.1fG", this/1000000000.0)
        } else if (this >= 100000000) {
            String.format("%.0fM", this/1000000.0)
        } else if (this >= 10000000) {
            String.format("%.1fM", this / 1000000.0)
        } else if (this >= 1000000) {
            String.format("%.1fM", this / 1000000.0)
        } else if (this >= 100000) {
            String.format("%.0fk", this / 1000.0)
        } else if (this >= 10000) {
            String.format("%.1fk", this / 1000.0)
        } else if (this >= 1000) {
            String.format("%.1fk", this / 1000.0)
        } else if (this >= 100) {
            DecimalFormat("#").format(this)
        } else if (this >= 10) {
            DecimalFormat("#.#").format(this)
        } else {
            DecimalFormat("#.##").format(this)
        }
    }

    @JvmStatic fun formataDoubleEmMoeda(texto: Double, soPt: Boolean): String{
        return if (soPt) {
            val format: NumberFormat = NumberFormat.getCurrencyInstance(locale)
            format.format(texto)
        } else {
            // Uses the device's default locale, so the symbol and separators may differ from the
            // pt-BR ones.
            val format: NumberFormat = NumberFormat.getCurrencyInstance()
            format.format(texto)
        }
    }

    /**
     * Método que recebe um long milliseconds e retorna a hora em formato de String, através da classe SimpleDateFormat
     *
     * @param milliSeconds Long referente ao milisegundo
     * @return String da hora no formato HH:mm:ss
     */
    @JvmStatic fun converterMilliSecondsToHora(milliSeconds: Long): String {
        // "HH" is the 24-hour clock.
        val formatter = SimpleDateFormat("HH:mm:ss")
        return formatter.format(milliSeconds)
    }

    /**
     * Método que aceita string com nome, formata deixando em caixa alta suas letras iniciais,
     * com exceção de palavras com até 2 letras e de "dos" e "das". Ex: "ana paula dos reis" -> "Ana Paula dos Reis"
     *
     * @param texto String texto que é o nome e que será corrigido
     * @return nome formatado
     */
    @JvmStatic fun formatarNome(texto: String): String {
        var novoNome = ""
        // Runs of up to seven spaces collapse to one before splitting.
        val nome: List<String> = texto.replace("       ", " ").replace("      ", " ").replace("     ", " ").replace("    ", " ").replace("   ", " ").replace("  ", " ").split(" ")
        for (s in nome){
            // Only the first character is upper-cased, and the check is case-sensitive, so "Dos"
            // is capitalized.
            novoNome += if (s.length > 2 && s != "dos" && s != "das") s.capitalize() + " " else "$s "
        }
        return novoNome.trim()
    }

    /**
     * Evento que retorna o valor englobando apenas a casa decimal,
     * sempre truncando em 2 casas à direita.
     *
     * @param valor String valor em que será selecionado só a casa decimal
     * @return String valor com a casa
     */
    @JvmStatic fun casaDecimal(valor: String): String {
        // Expects at most one separator and truncates without rounding: "12,345" -> "12.34", "3.5"
        // -> "3.50", "7" -> "7.00". Text such as "1.234,5" gives "1.23".
        val temp = valor.replace(",", ".").split(".")
        val val0 = temp[0]
        var val1 = if (temp.size > 1 && temp[1].isNotEmpty()) temp[1] else "00"

        if (val1.length > 2)
            val1 = val1.substring(0, 2)
        else if (val1.length == 1)
            val1 += "0"

        return "$val0.$val1"
    }

    /**
     * Método que recebe um long milliseconds e retorna qual o dia, mes e ano em formato de String, através da classe SimpleDateFormat
     *
     * @param milliSeconds Long referente ao milisegundo
     * @return String da data no formato dd/MM/yyyy
     */
    @JvmStatic fun converterMilliSecondsToDataFormate(milliSeconds: Long): String {
        val dia = SimpleDateFormat("dd").format(milliSeconds)
        val mesNumeral = SimpleDateFormat("MM").format(milliSeconds)
        val ano = SimpleDateFormat("yyyy").format(milliSeconds)

        return "$dia/$mesNumeral/$ano"
    }

    /**
     * Método que recebe um long milliseconds e retorna a data por extenso, com o dia da semana e o nome do mês
     *
     * @param milliSeconds Long referente ao milisegundo
     * @return String da data no formato "diaSemana, dd de mês de yyyy"
     */
    @JvmStatic fun converterMilliSecondsToDataEscrito(milliSeconds: Long, context: Context): String {
        val dia = SimpleDateFormat("dd").format(milliSeconds)
        val mesNumeral = SimpleDateFormat("MM").format(milliSeconds)
        val ano = SimpleDateFormat("yyyy").format(milliSeconds)
        // "u" numbers days 1 = Monday through 7 = Sunday, so dia_1 has to hold Monday's name.
        val diaSemana = SimpleDateFormat("u").format(milliSeconds)
        val diaSemanal = obterNomeDiasSemana(diaSemana.toInt(), context)
        val mesNome = obterNomeMes(mesNumeral.toInt(), context)
        return "$diaSemanal, $dia de $mesNome de $ano"
    }

    fun obterNomeMes(mes: Int, context: Context): String{
        val meses: Array<String> = arrayOf (
            context.getString(R.string.mes_1),
            context.getString(R.string.mes_2),
            context.getString(R.string.mes_3),
            context.getString(R.string.mes_4),
            context.getString(R.string.mes_5),
            context.getString(R.string.mes_6),
            context.getString(R.string.mes_7),
            context.getString(R.string.mes_8),
            context.getString(R.string.mes_9),
            context.getString(R.string.mes_10),
            context.getString(R.string.mes_11),
            context.getString(R.string.mes_12))
                // mes must be 1 to 12; any other value throws ArrayIndexOutOfBoundsException.
                return meses[mes-1]
    }

    fun obterNomeDiasSemana(dia: Int, context: Context): String {
        val diaSemanal: Array<String> = arrayOf(
            context.getString(R.string.dia_1),
            context.getString(R.string.dia_2),
            context.getString(R.string.dia_3),
            context.getString(R.string.dia_4),
            context.getString(R.string.dia_5),
            context.getString(R.string.dia_6),
            context.getString(R.string.dia_7))
                // dia must be 1 to 7.
                return diaSemanal[dia-1]
    }
}
