/*
 * Robolectric tests that drive the calculator fragment held in R.id.container. Inputs are entered
 * through Tela helpers or setText, and the tests read back the summary texts, the month list, the
 * flippers, the chart and the month dialog. JUnit builds a new instance per test, so each test
 * gets its own activity and root view v. Several checks rely on a plain setText or click
 * recalculating without another Tela.calcular call.
 */
package midetia.calculadorajuroscompostos

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalculadoraTest {
    private val activity = Tela.iniciar()
    private val v: View = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()

    private fun texto(id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * Counts adapter rows; each row is one month, as the first test shows with two rows for two
     * months.
     */
    private fun linhas() = v.findViewById<ListView>(R.id.lvGanho).adapter.count

    @Test
    fun calculaResumoLinhaAMesEGrafico() {
        Tela.calcular(activity, "2")
        // Month 1 earns 10 on 1000 and ends at 1110; month 2 earns 11.10 and ends at 1221.10.
        assertEquals("$11.10", texto(R.id.tvMensagemFinal))
        assertEquals("$1,221.10", texto(R.id.tvMensagemFinalAcumulado))
        // The total gain is the sum of both months' interest: 10.00 + 11.10 = 21.10.
        assertEquals("$21.10", texto(R.id.tvMensagemFinalGanhoTotal))
        // Child 1 of this flipper holds the result; child 0 is shown while values are missing, as
        // the next test checks.
        assertEquals(1, v.findViewById<ViewFlipper>(R.id.vf_resultado_alerta).displayedChild)
        val lista = v.findViewById<ListView>(R.id.lvGanho)
        val linha = lista.adapter.getView(0, null, lista)
        assertEquals("$1,110.00", linha.findViewById<TextView>(R.id.tvValorAtualIcard).text.toString())
        assertEquals("$10.00", linha.findViewById<TextView>(R.id.tvValorGanhoJurosIcard).text.toString())
        assertEquals(2, linhas())
        val pontos = v.findViewById<LineChart>(R.id.lineChartView).data.getDataSetByIndex(0)
        assertEquals(2, pontos.entryCount)
        // The chart stores floats, so the last point is compared with the 1,221.10 balance using a
        // 0.01 tolerance.
        assertEquals(1221.1f, pontos.getEntryForIndex(1).y, 0.01f)

        // A fractional period ends on its last whole month.
        v.findViewById<EditText>(R.id.etTempoAplicado).setText("1.5")
        assertEquals("$1,110.00", texto(R.id.tvMensagemFinalAcumulado))
    }

    @Test
    fun valorFaltandoPedeOsValoresEMaisDe840MesesSaoCortados() {
        Tela.calcular(activity, "")
        assertEquals(activity.getString(R.string.informe_valores), texto(R.id.tvMensagemFinal))
        assertEquals(0, linhas())
        assertEquals(0, v.findViewById<ViewFlipper>(R.id.vf_resultado_alerta).displayedChild)

        // No calculate call is needed because changing the period recalculates; 900 months is
        // capped to 840 rows and a toast is shown.
        v.findViewById<EditText>(R.id.etTempoAplicado).setText("900")
        assertEquals(840, linhas())
        assertEquals(activity.getString(R.string.limite_tempo), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anosEJurosAnuaisRecalculam() {
        // Digits shift in as cents, so 100000 becomes $1,000.00, which is the base of the
        // $1,120.00 checked below: 1000 × 1.12.
        Tela.digitar(v.findViewById(R.id.etInicial), "100000")
        v.findViewById<EditText>(R.id.etJuros).setText("12,000%")
        v.findViewById<View>(R.id.rbAno).performClick()
        assertEquals(12, linhas())
        v.findViewById<View>(R.id.rbAnual).performClick()
        // 12% a year is (1.12)^(1/12) - 1 a month, so twelve months give exactly 12%.
        assertEquals("$1,120.00", texto(R.id.tvMensagemFinalAcumulado))
    }

    @Test
    fun detalharAlternaFormularioEListaEViraASeta() {
        Tela.calcular(activity, "2")
        val seta = v.findViewById<ImageView>(R.id.btnDetalhar)
        // The arrow toggles. The first click shows the list, hides the form and points the arrow
        // up; the second click restores all three.
        seta.performClick()
        assertEquals(1, v.findViewById<ViewFlipper>(R.id.vf_lista_resultado).displayedChild)
        assertEquals(View.GONE, v.findViewById<View>(R.id.vf_formulario_calcular).visibility)
        assertEquals(R.drawable.ic_keyboard_arrow_up_black_24dp, shadowOf(seta.drawable).createdFromResId)
        seta.performClick()
        assertEquals(0, v.findViewById<ViewFlipper>(R.id.vf_lista_resultado).displayedChild)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.vf_formulario_calcular).visibility)
        assertEquals(R.drawable.ic_keyboard_arrow_down_black_24dp, shadowOf(seta.drawable).createdFromResId)
    }

    @Test
    fun tocarNumMesMostraSuasInformacoes() {
        Tela.calcular(activity, "2")
        val lista = v.findViewById<ListView>(R.id.lvGanho)
        // Position 1 is the second row, and its dialog title is the month two ahead of today, so
        // row i stands for month i + 1.
        lista.performItemClick(lista.adapter.getView(1, null, lista), 1, 0)
        Tela.esperar()
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        // Calendar.MONTH is zero-based, hence the + 1 before looking up the month name.
        val mes = Calendar.getInstance().also { it.add(Calendar.MONTH, 2) }
        assertEquals(Utils.obterNomeMes(mes[Calendar.MONTH] + 1, activity) + "/" + mes[Calendar.YEAR],
            dialogo.findViewById<TextView>(R.id.tvMesI)!!.text.toString())
        assertEquals("$1,221.10", dialogo.findViewById<TextView>(R.id.tvValorAtualI)!!.text.toString())
        assertEquals("$11.10", dialogo.findViewById<TextView>(R.id.tvValorGanhoJurosI)!!.text.toString())
    }

    @Test
    fun taxaEValoresSeDigitamPorDeslocamento() {
        val juros = v.findViewById<EditText>(R.id.etJuros)
        juros.setText("0,123%")
        // Typing shifts the digits left by one place while keeping three decimals: 0,123 plus 4
        // gives 1,234.
        Tela.digitar(juros, "4")
        assertEquals("1,234%", juros.text.toString())
        juros.text.delete(juros.length() - 1, juros.length()) // erasing "%" drops a digit
        assertEquals("0,123%", juros.text.toString())
        juros.setText("12345678901,234%") // an integer part past the Int range
        assertEquals("12345678901,234%", juros.text.toString())

        val inicial = v.findViewById<EditText>(R.id.etInicial)
        Tela.digitar(inicial, "5")
        assertEquals("$0.05", inicial.text.toString())
        inicial.setText("$")
        assertEquals("$0.00", inicial.text.toString())
    }

    @Test
    fun mascaraDeCpfPreencheESeApaga() {
        val campo = EditText(activity)
        campo.addTextChangedListener(MaskWatcher.buildCpf())
        Tela.digitar(campo, "12345678901")
        assertEquals("123.456.789-01", campo.text.toString())
        // Deleting 12..14 removes the last two digits and leaves a trailing dash; deleting 11..12
        // then removes the dash.
        campo.text.delete(12, 14)
        campo.text.delete(11, 12)
        assertEquals("123.456.789", campo.text.toString())
    }
}
