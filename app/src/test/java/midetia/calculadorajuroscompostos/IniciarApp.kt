package midetia.calculadorajuroscompostos

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric (its host here), as the README's start command: saves the
 * window as app/target/app.png and prints the texts on screen. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IniciarApp {
    @Test
    fun iniciar() {
        val activity = Tela.iniciar(novidades = true)
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/app.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window saved as app/target/app.png; texts on screen:")
        fun textos(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) println("  " + v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) textos(v.getChildAt(i))
        }
        activity.window.decorView.rootView.let { textos(it) }
    }
}
