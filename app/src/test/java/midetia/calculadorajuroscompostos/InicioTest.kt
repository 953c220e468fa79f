/*
 * Robolectric tests of start-up. The calculator opens with its default values, and each drawer
 * item shows its own fragment. The news dialog appears only while the stored VersaoAtual differs
 * from the shown version string, and starting the app records that version, so a second start in
 * the same test shows no new dialog.
 */
package midetia.calculadorajuroscompostos

import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import midetia.calculadorajuroscompostos.fragment.ComprarFragment
import midetia.calculadorajuroscompostos.fragment.ConfigurarFragment
import midetia.calculadorajuroscompostos.fragment.SobreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InicioTest {

    @Test
    fun abreNaCalculadoraComOsPadroesEODrawerChegaACadaTela() {
        val activity = Tela.iniciar()
        val calculadora = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(calculadora is JuroCompostoFragment)
        val v = calculadora!!.requireView()
        // The defaults before any input are a rate of "0,110%", a period of "1", and the month and
        // monthly choices checked, with the prompt in place of a result.
        assertEquals("0,110%", v.findViewById<EditText>(R.id.etJuros).text.toString())
        assertEquals("1", v.findViewById<EditText>(R.id.etTempoAplicado).text.toString())
        assertTrue(v.findViewById<RadioButton>(R.id.rbMes).isChecked && v.findViewById<RadioButton>(R.id.rbMensal).isChecked)
        assertEquals(activity.getString(R.string.informe_valores), v.findViewById<TextView>(R.id.tvMensagemFinal).text.toString())

        // The calculator comes last, so the check also covers returning from another screen to it.
        mapOf(R.id.nav_historico to HistoricoFragment::class.java, R.id.nav_configuracoes to ConfigurarFragment::class.java,
            R.id.nav_premium to ComprarFragment::class.java, R.id.nav_sobre to SobreFragment::class.java,
            R.id.nav_calculadora to JuroCompostoFragment::class.java).forEach { (item, tela) ->
            assertTrue(tela.isInstance(Tela.abrir(activity, item)))
        }
    }

    @Test
    fun novidadesAparecemUmaVezPorVersao() {
        // With novidades set, VersaoAtual is not pre-written, so the dialog shows and "1.0" is
        // then stored.
        Tela.iniciar(novidades = true)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("1.0", Tela.prefs().getString("VersaoAtual", ""))

        // The second start reads the stored "1.0", so the count of shown dialogs stays at one.
        Tela.iniciar(novidades = true)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
