package midetia.calculadorajuroscompostos

import android.Manifest
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfTest {
    private val activity = Tela.iniciar()

    @Test
    fun semCalculoNadaACompartilhar() {
        Tela.menu(activity, R.menu.toolbar, "Enviar Lista")
        assertEquals(activity.getString(R.string.nada_corpatilhar), Tela.snackbar(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun pedePermissaoDepoisGeraEPartilhaOPdf() {
        Tela.calcular(activity, "40")
        Tela.menu(activity, R.menu.toolbar, "Enviar Lista")
        assertEquals(activity.getString(R.string.get_permissao), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Tela.menu(activity, R.menu.toolbar, "Enviar Lista")
        val pdf = File(activity.filesDir, "external_files/simulado.pdf").readText(Charsets.ISO_8859_1)
        // 36 rows on the first page, the other 4 on the second.
        assertEquals(2, Regex("/Type\\s*/Page\\b").findAll(pdf).count())

        val escolha = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, escolha.action)
        val envio = escolha.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, envio.action)
        assertEquals("application/pdf", envio.type)
        val uri = envio.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://midetia.calculadorajuroscompostos/external_files/simulado.pdf", uri.toString())
    }
}
