/*
 * Hosts the app's screens in one container behind a navigation drawer. onCreate reads the stored
 * theme from the preferences file and sets the night mode. It then wires the drawer toggle and the
 * drawer menu, where each choice replaces the container's fragment and the title through abrir.
 * Through ComunicarCompra it runs a purchase or a video through Loja. It stores a success in the
 * same preferences and shows a fresh purchase screen.
 */
package midetia.calculadorajuroscompostos.activity

import midetia.calculadorajuroscompostos.HistoricoFragment
import midetia.calculadorajuroscompostos.JuroCompostoFragment
import midetia.calculadorajuroscompostos.PREFERENCIA_TEMA
import midetia.calculadorajuroscompostos.PREF_FILE
import midetia.calculadorajuroscompostos.PREMIUM_KEY
import midetia.calculadorajuroscompostos.PURCHASE_KEY
import midetia.calculadorajuroscompostos.R
import midetia.calculadorajuroscompostos.entity.TipoTema
import midetia.calculadorajuroscompostos.fragment.ComprarFragment
import midetia.calculadorajuroscompostos.fragment.ConfigurarFragment
import midetia.calculadorajuroscompostos.fragment.SobreFragment
import midetia.modulopadrao.ComunicarCompra

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.google.android.material.navigation.NavigationView

import standin.loja.Loja

/**
 * The start: applies the stored theme, then shows the calculator; the drawer reaches every screen.
 * The purchase screen asks this activity to buy or to earn a premium day by a video.
 */
class MainActivity : AppCompatActivity(), ComunicarCompra {

    private lateinit var drawer: DrawerLayout
    private lateinit var toggle: ActionBarDrawerToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is first built with this theme. A missing key
        // falls back to DEFAULT_MODE, and any value other than dark or light follows the system.
        AppCompatDelegate.setDefaultNightMode(
            when (preferencias().getString(PREFERENCIA_TEMA, TipoTema.DEFAULT_MODE.valor)) {
                TipoTema.DARK_MODE.valor -> AppCompatDelegate.MODE_NIGHT_YES
                TipoTema.LIGHT_MODE.valor -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            })
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        drawer = findViewById(R.id.drawer_layout)
        // syncState makes the action-bar icon match the drawer's current open or closed state,
        // including after a restore.
        toggle = ActionBarDrawerToggle(this, drawer, R.string.abrir_menu, R.string.fechar_menu)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Any menu id other than the four listed opens the calculator. The tapped item's title
        // becomes the screen title, and the drawer closes.
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener { item ->
            abrir(when (item.itemId) {
                R.id.nav_historico -> HistoricoFragment()
                R.id.nav_configuracoes -> ConfigurarFragment()
                R.id.nav_premium -> ComprarFragment()
                R.id.nav_sobre -> SobreFragment()
                else -> JuroCompostoFragment()
            }, item.title)
            drawer.closeDrawer(GravityCompat.START)
            true
        }
        // The calculator is added only on a first start. After a restore, the fragment manager
        // brings back the fragment that was shown, and adding here would replace it.
        if (savedInstanceState == null) {
            abrir(JuroCompostoFragment(), getString(R.string.nav_calculadora))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    private fun abrir(fragment: Fragment, titulo: CharSequence?) {
        // replace drops the fragment already in the container, and the transaction is not put on
        // the back stack, so Back does not return to the previous screen.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        title = titulo
    }

    private fun preferencias() = getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    override fun comunicarIntencaoDeCompra() {
        if (!Loja.comprar(packageName)) {
            Toast.makeText(this, R.string.compra_nao_concluida, Toast.LENGTH_LONG).show()
            return
        }
        // The flag is written only after Loja.comprar reports success. A fresh ComprarFragment
        // then replaces the shown one under the current title.
        preferencias().edit().putBoolean(PURCHASE_KEY, true).apply()
        abrir(ComprarFragment(), title)
    }

    override fun comunicarIntencaoDePremium() {
        if (!Loja.assistirVideoPremiado()) {
            Toast.makeText(this, R.string.premium_nao_concedido, Toast.LENGTH_LONG).show()
            return
        }
        // Stores the current time in milliseconds. A later successful video overwrites the earlier
        // time.
        preferencias().edit().putLong(PREMIUM_KEY, System.currentTimeMillis()).apply()
        abrir(ComprarFragment(), title)
    }
}
