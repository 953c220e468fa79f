/*
 * Robolectric tests for the settings screen opened from MainActivity's drawer. Each test opens the
 * screen through Tela, changes a field, switch or radio, and checks the value written to
 * preferences. The defaults test then reopens the calculator to see the values applied. Text
 * fields save after a debounce on a background thread, so those values are polled, while switch
 * values are read right away.
 */
package midetia.calculadorajuroscompostos

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import midetia.calculadorajuroscompostos.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Configurações, opened from the drawer of MainActivity; each choice lands in PREF_FILE. */
@RunWith(RobolectricTestRunner::class)
class ConfigurarTest {

    /**
     * The default night mode is static, process-wide state, so it is reset to follow-system after
     * each test.
     */
    @After
    fun noturnoPadrao() = AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)

    private fun configurar(): View = Tela.abrir(Tela.iniciar(), R.id.nav_configuracoes).requireView()

    /** A theme change may recreate MainActivity, so views are taken from the one now resumed. */
    private fun atual() = ActivityLifecycleMonitorRegistry.getInstance()
        .getActivitiesInStage(Stage.RESUMED).single() as MainActivity

    /**
     * Looked up on every call from the resumed activity, so a recreated screen's switch is used
     * rather than a stale one.
     */
    private fun switch(id: Int) = atual().supportFragmentManager
        .findFragmentById(R.id.container)!!.requireView().findViewById<CompoundButton>(id)

    private fun switches() = listOf(switch(R.id.swTemaEscuro).isChecked, switch(R.id.swTemaPadrao).isChecked)

    /** Waits for the 100 ms debounce, which writes from a background thread. */
    private fun salvo(chave: String, valor: String) {
        // Polls every 10 ms for up to 3 s and then asserts, so a timeout reports the last stored
        // value.
        val fim = System.currentTimeMillis() + 3000
        while (Tela.prefs().getString(chave, null) != valor && System.currentTimeMillis() < fim) Thread.sleep(10)
        assertEquals(valor, Tela.prefs().getString(chave, null))
    }

    private fun digitarNoFim(campo: EditText, texto: String) {
        // The caret is put at the end so the typed digit shifts in from the right.
        campo.setSelection(campo.length())
        Tela.digitar(campo, texto)
    }

    @Test
    fun padroesSaoSalvosEACalculadoraAbreComEles() {
        val tela = configurar()
        val juros = tela.findViewById<EditText>(R.id.etValoBaseJuros)
        assertEquals("0,110%", juros.text.toString())
        juros.setText("12345678901,234%") // an integer part past the Int range
        assertEquals("12345678901,234%", juros.text.toString())
        juros.setText("0,110%")
        digitarNoFim(juros, "5")
        assertEquals("1,105%", juros.text.toString())
        digitarNoFim(tela.findViewById(R.id.etConfigValorTempo), "2")
        for (id in listOf(R.id.rbConfigAno, R.id.rbConfigAnual, R.id.rbConfigFinanciamento))
            tela.findViewById<View>(id).performClick()
        salvo("ValoBaseJuros", "1,105%")
        // Appending 2 to the period field gives the saved 12.
        salvo("ValoTempoPadrao", "12")
        val p = Tela.prefs()
        // Each getBoolean default is the opposite of the expected value, so a key that was not
        // written fails instead of passing by default.
        assertEquals(listOf(true, false, false),
            listOf(p.getBoolean("CalcularPorAno", false), p.getBoolean("CalcularMensal", true), p.getBoolean("Aplicacao", true)))

        // The calculator opened afterwards starts from the saved rate, period and radio choices.
        val calc = (Tela.abrir(atual(), R.id.nav_calculadora) as JuroCompostoFragment).requireView()
        assertEquals("1,105%", calc.findViewById<EditText>(R.id.etJuros).text.toString())
        assertEquals("12", calc.findViewById<EditText>(R.id.etTempoAplicado).text.toString())
        assertTrue(calc.findViewById<CompoundButton>(R.id.rbAno).isChecked)
        assertTrue(calc.findViewById<CompoundButton>(R.id.rbAnual).isChecked)
    }

    @Test
    fun temaSalvoEAplicadoAoIniciarEAoTrocar() {
        // Starting in light mode with dark saved shows that opening the settings applies the saved
        // theme.
        AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
        Tela.prefs().edit().putString(PREFERENCIA_TEMA, "dark").commit()
        configurar()
        assertEquals(MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(listOf(true, false), switches())

        // From dark, the first swTemaPadrao click gives default and the second gives light;
        // swTemaEscuro returns to dark.
        for ((id, tema, modo) in listOf(
            Triple(R.id.swTemaPadrao, "default", MODE_NIGHT_FOLLOW_SYSTEM),
            Triple(R.id.swTemaPadrao, "light", MODE_NIGHT_NO),
            Triple(R.id.swTemaEscuro, "dark", MODE_NIGHT_YES))) {
            switch(id).performClick()
            // Checked before waiting, so the preference is written before any recreation the mode
            // change may cause.
            assertEquals(tema, Tela.prefs().getString(PREFERENCIA_TEMA, null)) // before any recreate
            Tela.esperar()
            assertEquals(tema, Tela.prefs().getString(PREFERENCIA_TEMA, null))
            assertEquals(modo, AppCompatDelegate.getDefaultNightMode())
            // swTemaEscuro is on only for dark and swTemaPadrao only for default; light leaves
            // both off.
            assertEquals(listOf(tema == "dark", tema == "default"), switches())
        }
    }

    @Test
    fun biometriaSalvaAEscolha() {
        val biometria = configurar().findViewById<CompoundButton>(R.id.swBiometria)
        biometria.performClick()
        assertTrue(Tela.prefs().getBoolean("validarBiometria", false))
        biometria.performClick()
        assertEquals(false, Tela.prefs().getBoolean("validarBiometria", true))
    }

    @Test
    fun limparHistoricoSoComSim() {
        val app = RuntimeEnvironment.getApplication()
        // One stored history entry is enough to tell a cleared list from a kept one.
        val item = ParametroHistorico(true, true, 1.0, 1.0, 0.0, 0.0, 0L, 0.0, 0.0, 0.0, "", "", "", "", "", "", "", "")
        Utils.saveArrayList(listOf(item), Utils.keyListaDeHistorico, app)
        val botao = configurar().findViewById<View>(R.id.btnLimparHistorico)

        // No comes first, so the entry still exists when Yes is checked to clear it.
        for ((resposta, restantes) in listOf(AlertDialog.BUTTON_NEGATIVE to listOf(item), AlertDialog.BUTTON_POSITIVE to emptyList())) {
            botao.performClick()
            Tela.esperar()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(resposta).performClick()
            Tela.esperar()
            assertEquals(restantes, Utils.getArrayList(Utils.keyListaDeHistorico, app))
        }
    }
}
