/*
 * Robolectric tests for the premium, about and licences screens opened from the drawer.
 * Loja.respostasDeTeste sets whether a purchase and a rewarded video succeed. The premium screen's
 * state comes from two preferences: PURCHASE_KEY and the PREMIUM_KEY timestamp. After each click
 * the tests re-read the fragment view, because the screen refreshes in place.
 */
package midetia.calculadorajuroscompostos

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import midetia.calculadorajuroscompostos.activity.LicencasActivity
import midetia.calculadorajuroscompostos.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import standin.loja.Loja
import java.util.Calendar

/** The purchase screen, the about screen and the licences screen, reached from the drawer. */
@RunWith(RobolectricTestRunner::class)
class CompraSobreTest {
    /**
     * Resets both answers to failure after each test; comprarSoGuardaQuandoPago and
     * videoSoDaPremiumQuandoPremiado expect that state on their first click.
     */
    @After fun respostasPadrao() = Loja.respostasDeTeste(false, false)

    private fun MainActivity.tela(): View = supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
    private fun View.vis(id: Int) = findViewById<View>(id).visibility
    private fun View.texto(id: Int) = findViewById<TextView>(id).text.toString()
    private fun clicar(a: MainActivity, id: Int) { a.tela().findViewById<View>(id).performClick(); Tela.esperar() }

    @Test fun telaSegueCompraEHoraDoPremium() {
        val a = Tela.iniciar()
        // A null horasAtras removes the timestamp; otherwise the timestamp is set that many hours
        // back, at 3,600,000 ms per hour. commit writes synchronously, so the screen opened next
        // reads the new values.
        fun abrir(horasAtras: Long?, comprado: Boolean = false): View {
            val e = Tela.prefs().edit().putBoolean(PURCHASE_KEY, comprado)
            if (horasAtras == null) e.remove(PREMIUM_KEY)
            else e.putLong(PREMIUM_KEY, System.currentTimeMillis() - horasAtras * 3_600_000)
            e.commit()
            return Tela.abrir(a, R.id.nav_premium).requireView()
        }
        // With no timestamp, the video offer shows and the countdown is hidden.
        abrir(null).run {
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
                listOf(vis(R.id.tv_ver_video), vis(R.id.iv_video), vis(R.id.tv_premium_dia_time)))
        }
        // One hour after the reward, premium is active and the countdown shows.
        abrir(1).run {
            assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE),
                listOf(vis(R.id.tv_e_premium_dia), vis(R.id.tv_ver_video), vis(R.id.iv_video), vis(R.id.tv_premium_dia_time)))
        }
        // At 48 hours a waiting message replaces the video offer; at 73 hours, below, the offer is
        // back. Only these points are pinned, not the exact cut-offs.
        abrir(48).run {
            assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE),
                listOf(vis(R.id.tv_aguarde_premium_dia), vis(R.id.tv_e_premium_dia), vis(R.id.tv_ver_video), vis(R.id.iv_video)))
        }
        abrir(73).run {
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
                listOf(vis(R.id.tv_ver_video), vis(R.id.iv_video), vis(R.id.tv_e_premium_dia), vis(R.id.tv_aguarde_premium_dia)))
        }
        // A purchase takes precedence over an active reward: the buy button, the video offer and
        // the premium-day text all hide.
        abrir(1, comprado = true).run {
            assertEquals(a.getString(R.string.texto_comprado), texto(R.id.tv_desc_compra))
            assertEquals(listOf(View.GONE, View.GONE, View.GONE),
                listOf(vis(R.id.btn_comprar), vis(R.id.tv_ver_video), vis(R.id.tv_e_premium_dia)))
        }
    }

    /**
     * With the default failing answer, a toast appears and PURCHASE_KEY is not written at all, not
     * merely set to false.
     */
    @Test fun comprarSoGuardaQuandoPago() {
        val a = Tela.iniciar()
        Tela.abrir(a, R.id.nav_premium)
        clicar(a, R.id.btn_comprar)
        assertEquals(a.getString(R.string.compra_nao_concluida), ShadowToast.getTextOfLatestToast())
        assertFalse(Tela.prefs().contains(PURCHASE_KEY))

        // Turns on only the purchase answer; the screen then updates in place without being
        // reopened.
        Loja.respostasDeTeste(true, false)
        clicar(a, R.id.btn_comprar)
        assertTrue(Tela.prefs().getBoolean(PURCHASE_KEY, false))
        assertEquals(a.getString(R.string.texto_comprado), a.tela().texto(R.id.tv_desc_compra))
        assertEquals(View.GONE, a.tela().vis(R.id.btn_comprar))
    }

    @Test fun videoSoDaPremiumQuandoPremiado() {
        val a = Tela.iniciar()
        Tela.abrir(a, R.id.nav_premium)
        clicar(a, R.id.tv_ver_video)
        assertEquals(a.getString(R.string.premium_nao_concedido), ShadowToast.getTextOfLatestToast())
        assertFalse(Tela.prefs().contains(PREMIUM_KEY))

        Loja.respostasDeTeste(false, true)
        // Taking the time before and after the click shows that the stored value is the click time
        // in milliseconds.
        val antes = System.currentTimeMillis()
        clicar(a, R.id.tv_ver_video)
        assertTrue(Tela.prefs().getLong(PREMIUM_KEY, 0) in antes..System.currentTimeMillis())
        assertEquals(View.VISIBLE, a.tela().vis(R.id.tv_e_premium_dia))
        assertEquals(View.GONE, a.tela().vis(R.id.tv_ver_video))
    }

    @Test fun sobreMostraVersaoEAbreCadaItem() {
        val a = Tela.iniciar()
        val v = Tela.abrir(a, R.id.nav_sobre).requireView()
        assertEquals(a.getString(R.string.texto_versao) + ": 1.0", v.texto(R.id.tvVersao))
        assertEquals("@${Calendar.getInstance().get(Calendar.YEAR)} " + a.getString(R.string.app_nome), v.texto(R.id.tvNomeApp))

        // nextStartedActivity removes the intent it returns, so each call sees only the intent its
        // own click started.
        fun abre(id: Int): Intent { v.findViewById<View>(id).performClick(); return shadowOf(a).nextStartedActivity }
        // Each item's text and its row must open the same target.
        listOf(
            Triple(R.id.tvItemMenu1, R.id.rltvItemMenu1, "https://play.google.com/store/apps/details?id=midetia.calculadorajuroscompostos"),
            Triple(R.id.tvItemMenu3, R.id.rltvItemMenu3, "https://play.google.com/store/apps/dev?id="),
            Triple(R.id.tvItemMenu4, R.id.rltvItemMenu4, "https://www.facebook.com/"),
        ).forEach { (texto, linha, url) ->
            for (id in listOf(texto, linha)) abre(id).run {
                assertEquals(Intent.ACTION_VIEW, action)
                // Links are checked by prefix, and the actual data string is the failure message.
                assertTrue(dataString, dataString!!.startsWith(url))
            }
        }
        // Item 2 opens LicencasActivity through an explicit component instead of a view intent.
        for (id in listOf(R.id.tvItemMenu2, R.id.rltvItemMenu2))
            assertEquals(LicencasActivity::class.java.name, abre(id).component?.className)
    }

    @Test fun licencasListaAsBibliotecasEUpFecha() {
        val act = Robolectric.buildActivity(LicencasActivity::class.java).setup().get()
        // The ListView is taken as the first child of android.R.id.content.
        val lista = act.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as ListView }
        val itens = (0 until lista.adapter.count).map { lista.adapter.getItem(it).toString() }
        val nomes = listOf("AndroidX", "Material Components", "Lottie", "Gson", "RxJava", "MPAndroidChart")
        assertEquals(nomes.size, itens.size)
        // zip pairs items by position, so library order matters as well as the names and the word
        // License.
        nomes.zip(itens).forEach { (nome, item) -> assertTrue(item, item.startsWith(nome) && item.contains("License")) }

        // Home is handled, returns true and finishes the activity.
        assertTrue(act.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(act.isFinishing)
    }
}
