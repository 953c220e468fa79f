/*
 * Robolectric tests of "Enviar Lista", which writes the simulation to external_files/simulado.pdf
 * and shares it through a chooser. Pages are counted by matching "/Type /Page" in the file read as
 * ISO-8859-1, a charset that maps every byte to a character so the binary content reads without
 * error. Two tests change Build.VERSION.SDK_INT by reflection to pick the permission path. @After
 * puts back the value captured when the test instance was created.
 */
package midetia.calculadorajuroscompostos

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfTest {
    private val activity = Tela.iniciar()
    /**
     * The real SDK level is captured before any test changes it.
     */
    private val sdk = Build.VERSION.SDK_INT

    /**
     * The \b keeps "/Type /Pages", the page tree, out of the count.
     */
    private fun paginas() = Regex("/Type\\s*/Page\\b")
        .findAll(File(activity.filesDir, "external_files/simulado.pdf").readText(Charsets.ISO_8859_1)).count()

    @After
    fun voltaOSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    @Test
    fun semCalculoNadaACompartilhar() {
        // Without a result, nothing is written and no activity is started.
        Tela.menu(activity, R.menu.toolbar, "Enviar Lista")
        assertEquals(activity.getString(R.string.nada_corpatilhar), Tela.snackbar(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun antesDoAndroid13PedePermissaoDepoisGeraEPartilhaOPdf() {
        // S_V2 is API 32, below Android 13, where writing needs WRITE_EXTERNAL_STORAGE.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        Tela.calcular(activity, "40")
        Tela.menu(activity, R.menu.toolbar, "Enviar Lista")
        // The first attempt only toasts and requests the permission.
        assertEquals(activity.getString(R.string.get_permissao), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        // After the grant, the same menu item writes the PDF.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Tela.menu(activity, R.menu.toolbar, "Enviar Lista")
        // 36 rows on the first page, the other 4 on the second.
        assertEquals(2, paginas())

        // The chooser wraps an ACTION_SEND of application/pdf whose stream is a content URI for
        // the file under external_files.
        val escolha = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, escolha.action)
        val envio = escolha.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, envio.action)
        assertEquals("application/pdf", envio.type)
        val uri = envio.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://midetia.calculadorajuroscompostos/external_files/simulado.pdf", uri.toString())
    }

    @Test
    fun doAndroid13EmDianteGeraSemPermissaoEOResultadoNaoCobreORodape() {
        // This runs at the runner's own SDK level with no permission granted, and generation still
        // proceeds.
        Tela.calcular(activity, "33")
        Tela.menu(activity, R.menu.toolbar, "Enviar Lista")
        // 33 rows end at y=1393 on page 1; the result line 80 below would reach the footer band.
        assertEquals(2, paginas())
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
