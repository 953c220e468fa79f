package midetia.calculadorajuroscompostos

import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.google.android.material.navigation.NavigationView
import midetia.calculadorajuroscompostos.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers: the app as a user reaches it (MainActivity, the drawer, the toolbar, the keyboard). */
object Tela {
    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences(PREF_FILE, 0)

    fun esperar() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the app; the news dialog of this version is marked seen unless [novidades]. */
    fun iniciar(novidades: Boolean = false): MainActivity {
        if (!novidades) prefs().edit().putString("VersaoAtual", "1.0").commit()
        // AppCompat's, Material's and FileProvider's statics outlive a test here: forget earlier tests' activities,
        // which a night-mode change would otherwise recreate, their snackbar, which a new one waits behind,
        // and the FileProvider roots, which name an earlier test's data folder.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { esperar() }
    }

    fun abrir(activity: MainActivity, item: Int): Fragment {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        esperar()
        return activity.supportFragmentManager.findFragmentById(R.id.container)!!
    }

    /** Chooses the toolbar item with this title, as the options menu hands it to the fragments. */
    fun menu(activity: MainActivity, menuRes: Int, titulo: String) {
        val menu: Menu = PopupMenu(activity, View(activity)).menu
        activity.menuInflater.inflate(menuRes, menu)
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == titulo }
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item)
        esperar()
    }

    /** Types [texto] one key at a time at the cursor. */
    fun digitar(campo: EditText, texto: String) {
        for (c in texto) campo.text.insert(campo.selectionEnd.coerceAtLeast(0), c.toString())
        esperar()
    }

    /** Fills the calculator: 1000 initial, 100 a month, 1% a month, for [meses] months. */
    fun calcular(activity: MainActivity, meses: String): View {
        val v = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        digitar(v.findViewById(R.id.etInicial), "100000")
        digitar(v.findViewById(R.id.etMensal), "10000")
        v.findViewById<EditText>(R.id.etJuros).setText("1,000%")
        v.findViewById<EditText>(R.id.etTempoAplicado).setText(meses)
        esperar()
        return v
    }

    /** The snackbar on screen, once a previous one has had time to leave (a long one stays 2.75 s). */
    fun snackbar(activity: MainActivity): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }
}
