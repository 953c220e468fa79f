/*
 * Robolectric tests of the history feature: saving a result from the toolbar, the cap of 100
 * entries, the list of saved entries, deleting one entry or all of them, and opening an entry's
 * details. Each test gets a new MainActivity from Tela.iniciar. The stored list is seeded and read
 * back through Utils.saveArrayList and Utils.getArrayList under keyListaDeHistorico, so each test
 * checks both what the screen shows and what was stored. Rows are read with
 * findViewHolderForAdapterPosition, which only finds them after the RecyclerView has been measured
 * and laid out.
 */
package midetia.calculadorajuroscompostos

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import midetia.calculadorajuroscompostos.activity.MainActivity
import midetia.calculadorajuroscompostos.ui.HistoricoDetalhesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoricoTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own activity with the
     * news dialog already marked as seen.
     */
    private val activity = Tela.iniciar()

    private fun salvos() = Utils.getArrayList(Utils.keyListaDeHistorico, activity)

    /**
     * Both booleans take mensal, and data becomes dataHoraRegistro. The amounts match what
     * Tela.calcular with "2" produces, so seeded entries and saved entries show the same figures.
     */
    private fun parametro(data: Long, mensal: Boolean) = ParametroHistorico(mensal, mensal, 2.0, 1.0, 1000.0, 100.0,
        data, 1221.1, 21.1, 11.1, "", "", "", "", "", "", "", "")

    /** Opens Histórico with two saved entries and returns the rows, newest first. */
    private fun abrirComDois(): RecyclerView {
        // The timestamps 1000 and 2000 fix the order: the list shows newest first, so row 0 is the
        // yearly entry saved at 2000.
        Utils.saveArrayList(listOf(parametro(1000L, true), parametro(2000L, false)), Utils.keyListaDeHistorico, activity)
        val lista = Tela.abrir(activity, R.id.nav_historico).requireView().findViewById<RecyclerView>(R.id.rvDespesas)
        // Without measure and layout no view holders exist. A 3000-pixel height leaves room for
        // both rows.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        return lista
    }

    /**
     * The !! fails the test if the row at position i was not laid out.
     */
    private fun linha(lista: RecyclerView, i: Int) = lista.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun salvarGuardaOQueATelaMostra() {
        // With no result on screen, saving reports nada_salvar and stores nothing.
        Tela.menu(activity, R.menu.toolbar, "Salvar Lista")
        assertEquals(activity.getString(R.string.nada_salvar), Tela.snackbar(activity))
        assertEquals(0, salvos().size)

        // 1000 grows 1% to 1010, and the 100 deposit makes 1110. 1% of 1110 is 11.1, giving
        // 1221.1, which is 21.1 above the 1200 paid in.
        Tela.calcular(activity, "2")
        Tela.menu(activity, R.menu.toolbar, "Salvar Lista")
        val salvo = salvos().single()
        assertEquals(listOf(1000.0, 100.0, 1221.1, 21.1, 11.1, 1.0, 2.0), with(salvo) {
            listOf(aplicacaoInicial, aplicacaoMensal, TotalAcumulado, TotalRendimento, RentabilidadeMensalFinal, taxaJuros, tempo) })
        assertEquals(activity.getString(R.string.salvo_sucesso), Tela.snackbar(activity))

        // Once a value is cleared, the earlier result is gone and nothing more is saved.
        activity.findViewById<EditText>(R.id.etJuros).setText("")
        Tela.menu(activity, R.menu.toolbar, "Salvar Lista")
        assertEquals(activity.getString(R.string.nada_salvar), Tela.snackbar(activity))
        assertEquals(1, salvos().size)
    }

    @Test
    fun comCemSalvosORegistroERecusado() {
        // Entries with timestamps 0 to 99 fill the history, so one more save is refused and the
        // stored count stays at 100.
        Utils.saveArrayList(List(100) { parametro(it.toLong(), true) }, Utils.keyListaDeHistorico, activity)
        Tela.calcular(activity, "2")
        Tela.menu(activity, R.menu.toolbar, "Salvar Lista")
        assertEquals(activity.getString(R.string.limite_historico), Tela.snackbar(activity))
        assertEquals(100, salvos().size)
    }

    @Test
    fun listaOsSalvosDoMaisNovoAoMaisAntigo() {
        val lista = abrirComDois()
        fun texto(i: Int, id: Int) = linha(lista, i).findViewById<TextView>(id).text.toString()
        // The newest entry's timestamp is formatted through the same Utils helper the screen uses.
        assertEquals(Utils.converterMilliSecondsToData(2000L), texto(0, R.id.tv_data_hora))
        assertEquals("1.0% ao ano", texto(0, R.id.taxaJuros))
        assertEquals("2 anos", texto(0, R.id.tempo))
        // The monthly entry reads "ao mês" and "meses" where the yearly one reads "ao ano" and
        // "anos".
        assertEquals("1.0% ao mês", texto(1, R.id.taxaJuros))
        assertEquals("2 meses", texto(1, R.id.tempo))
        assertEquals(Utils.formataDoubleEmMoeda(1221.1), texto(1, R.id.TotalAcumulado))
    }

    @Test
    fun semNadaSalvoMostraOVazio() {
        // With an empty history the fragment's view has no rvDespesas at all.
        assertNull(Tela.abrir(activity, R.id.nav_historico).requireView().findViewById<View>(R.id.rvDespesas))
    }

    @Test
    fun excluirUmRemoveEGuarda() {
        val lista = abrirComDois()
        val excluir = linha(lista, 0).findViewById<View>(R.id.bt_excluir)
        excluir.performClick()
        excluir.performClick() // a second tap before the row has left
        // Only the newest entry is removed from storage. The repeated tap does not also take the
        // older one.
        assertEquals(listOf(1000L), salvos().map { it.dataHoraRegistro })
        // The adapter shrinks along with storage.
        assertEquals(1, lista.adapter!!.itemCount)
    }

    @Test
    fun deletarListaPedeConfirmacao() {
        abrirComDois()
        // Deleting the whole list first opens an AlertDialog. The negative button keeps both
        // entries.
        Tela.menu(activity, R.menu.toolbar_lista, "Deletar Lista")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The click's work is posted to the main looper, so it has to run before the snackbar and
        // storage are checked.
        Tela.esperar()
        assertEquals(activity.getString(R.string.operaçãocanceladapelousuário), Tela.snackbar(activity))
        assertEquals(2, salvos().size)

        // The positive button empties the stored history.
        Tela.menu(activity, R.menu.toolbar_lista, "Deletar Lista")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Tela.esperar()
        assertEquals(activity.getString(R.string.lista_de_historico_excluida), Tela.snackbar(activity))
        assertEquals(0, salvos().size)
    }

    @Test
    fun detalhesRefazemOCalculoSalvo() {
        // This is a real calculation and save, not a seeded entry, so the details screen must redo
        // the same two-month result.
        Tela.calcular(activity, "2")
        Tela.menu(activity, R.menu.toolbar, "Salvar Lista")
        val lista = Tela.abrir(activity, R.id.nav_historico).requireView().findViewById<RecyclerView>(R.id.rvDespesas)
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        linha(lista, 0).performClick()
        // The intent names the entry only by its dataHoraRegistro extra. The same intent then
        // builds the details activity.
        val intent: Intent = shadowOf(activity as MainActivity).nextStartedActivity
        assertEquals(HistoricoDetalhesActivity::class.java.name, intent.component!!.className)
        assertEquals(salvos().single().dataHoraRegistro, intent.getLongExtra("dataHoraRegistro", 0))

        val detalhes = Robolectric.buildActivity(HistoricoDetalhesActivity::class.java, intent).setup().get()
        fun texto(id: Int) = detalhes.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("$11.10", "$1,221.10", "$21.10"),
            listOf(texto(R.id.tvMensagemFinal), texto(R.id.tvMensagemFinalAcumulado), texto(R.id.tvMensagemFinalGanhoTotal)))
        // One row for each of the two months.
        assertEquals(2, detalhes.findViewById<ListView>(R.id.lv_historico_detalhado).adapter.count)
        assertEquals(View.GONE, detalhes.findViewById<View>(R.id.ll_menu_expandir).visibility)
        // Up (home) is handled, so this returns true, and the activity finishes.
        assertTrue(detalhes.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(detalhes.isFinishing)
    }
}
