/*
 * Rebuilds a month-by-month compound-interest schedule from a saved history record. The record is
 * chosen by the timestamp passed in the intent. CalcularJuros reads the stored list through Utils,
 * turns the matching record's inputs into monthly terms, and adds one GanhoJuros row per month. It
 * then gives the rows to a ListaAdapterGanhoJuros on the ListView and fills three summary labels.
 * Slide animations run on entry and on every finish.
 */
package midetia.calculadorajuroscompostos.ui

import midetia.calculadorajuroscompostos.GanhoJuros
import midetia.calculadorajuroscompostos.ListaAdapterGanhoJuros
import midetia.calculadorajuroscompostos.R
import midetia.calculadorajuroscompostos.Utils
import midetia.calculadorajuroscompostos.databinding.ActivityHistoricoDetalhesBinding
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import java.text.NumberFormat
import java.util.Calendar
import kotlin.math.pow

class HistoricoDetalhesActivity : AppCompatActivity () {

    lateinit var mainBinding : ActivityHistoricoDetalhesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)

        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_historico_detalhes)

        // A missing extra becomes 0, which matches only a record saved with timestamp 0. If
        // nothing matches, the list gets no adapter.
        CalcularJuros(intent.getLongExtra("dataHoraRegistro", 0))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.getItemId()) {
            android.R.id.home -> {
                this.finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Overridden so the exit animation runs on every call to finish, including from the Up button.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    //ROTINA DE CALCULO -------------------------------------------------------------------------
    fun CalcularJuros(tempo: Long) {
        try {

            val arrayGanhoJuros = ArrayList<GanhoJuros>()

            var aplicacaoInicial: Double = 0.0
            var taxaDeJuros: Double = 0.0
            var tempoDeAplicacao: Double = 0.0
            var ganho: Double = 0.0
            var acumulado: Double = 0.0
            var aplicacaoMensal: Double = 0.0

            var arrayListasHistoricos = Utils.getArrayList(Utils.keyListaDeHistorico, this)

            // All records are scanned. If several share the timestamp, their rows build up in the
            // same array and the labels show the last match.
            for (historico in arrayListasHistoricos) {

                if(historico.dataHoraRegistro == tempo){

                    aplicacaoInicial = historico.aplicacaoInicial
                    taxaDeJuros = historico.taxaJuros
                    tempoDeAplicacao = historico.tempo
                    aplicacaoMensal = historico.aplicacaoMensal

                    // With no money invested, the list is set empty and the method returns. The
                    // labels are left untouched and the expand menu stays visible.
                    if (aplicacaoMensal == 0.0 && aplicacaoInicial == 0.0) {
                        val juros = ListaAdapterGanhoJuros(this, ArrayList<GanhoJuros>())
                        val listView = findViewById<ListView>(R.id.lv_historico_detalhado)
                        listView.adapter = juros
                        return
                    }

                    if (taxaDeJuros == 0.0 || tempoDeAplicacao == 0.0) {
                        val juros = ListaAdapterGanhoJuros(this, ArrayList<GanhoJuros>())
                        val listView = findViewById<ListView>(R.id.lv_historico_detalhado)
                        listView.adapter = juros

                        return
                    }

                    // Years become months, for example 2 years to 24.
                    if (!historico.tempoEmMes) {
                        tempoDeAplicacao *= 12.0
                    }

                    val menuExpandir: LinearLayout = findViewById(R.id.ll_menu_expandir)
                    menuExpandir.visibility = View.GONE

                    //CALCULO DE JUROS AO MES ---------------------------------
                    var jurosMes = taxaDeJuros / 100

                    // Turns an annual rate into the equivalent monthly one. For example, 12% a
                    // year gives 1.12^(1/12) − 1 ≈ 0.949% a month.
                    if (!historico.taxaDeJurosMensal) {
                        jurosMes = (1 + jurosMes).pow(1.0 / 12.0) - 1
                    }

                    // The cap applies after the conversion to months, so 60 years (720) is cut to
                    // 600 and a toast is shown.
                    if (tempoDeAplicacao > 600) {
                        Toast.makeText(this, R.string.limite_tempo, Toast.LENGTH_SHORT).show()
                        tempoDeAplicacao = 600.0
                    }

                    //AQUI FAZ O CALCULO ----------------------------------
                    var montanteFinal = aplicacaoInicial
                    var ganhoTotal: Double = 0.0
                    // If the period is under one month, the loop never runs, the list is empty and
                    // the labels are not set.
                    var i: Int = 1
                    // The loop runs floor(tempoDeAplicacao) times. The summary labels are filled
                    // on its last run.
                    while (i <= tempoDeAplicacao) {
                        // Interest is charged on the balance before this month's deposit. For
                        // example, 1000 at 1% with 100 a month gives 10 of interest and 1110 in
                        // month 1, then 11.10 and 1221.10 in month 2. That run ends with a total
                        // gain of 21.10.
                        ganho = ((jurosMes * aplicacaoInicial))
                        // Dates count forward from when this screen opens, not from when the
                        // record was saved.
                        val mesdata = Calendar.getInstance()
                        mesdata.add(Calendar.MONTH, i)

                        val juros1 = GanhoJuros()
                        montanteFinal += aplicacaoMensal
                        // The currency format follows the device's default locale.
                        juros1.valoratual = NumberFormat.getCurrencyInstance().format(aplicacaoInicial + ganho + aplicacaoMensal)
                        juros1.valorganho = NumberFormat.getCurrencyInstance().format(ganho)
                        juros1.mesatual = "" + i
                        juros1.mesdata = mesdata
                        juros1.expandido = false

                        arrayGanhoJuros.add(juros1)
                        if (i + 1 > tempoDeAplicacao) {
                            acumulado = (aplicacaoInicial + ganho + aplicacaoMensal)
                            ganhoTotal = (aplicacaoInicial + ganho + aplicacaoMensal) - montanteFinal
                            val textFinal : TextView = findViewById(R.id.tvMensagemFinal)
                            // This label shows only the last month's interest, not the total.
                            textFinal.text = NumberFormat.getCurrencyInstance().format(ganho)

                            val textFinalAcumulado : TextView = findViewById(R.id.tvMensagemFinalAcumulado)
                            textFinalAcumulado.text = NumberFormat.getCurrencyInstance().format(acumulado)

                            val textFinalGanhoTotal : TextView = findViewById(R.id.tvMensagemFinalGanhoTotal)
                            textFinalGanhoTotal.text = NumberFormat.getCurrencyInstance().format(ganhoTotal)

                        }
                        // Carries this month's interest and deposit into the balance that the next
                        // month's interest is charged on.
                        aplicacaoInicial += ganho + aplicacaoMensal
                        i++
                    }


                    //CHAMA TELA / LEVANTA LISTA
                    val juros = ListaAdapterGanhoJuros(this, arrayGanhoJuros)
                    val listView = findViewById<ListView>(R.id.lv_historico_detalhado)
                    listView.adapter = juros
                }
            }


        } catch (e: Exception) {
            // Any exception, including one from reading storage, ends in this toast. Views already
            // changed keep their state.
            Toast.makeText(this, R.string.ops_algo_errado, Toast.LENGTH_LONG).show()
        }
    }
}
