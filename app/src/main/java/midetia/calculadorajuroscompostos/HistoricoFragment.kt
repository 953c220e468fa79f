/*
 * Shows the stored calculation history, newest first, or an empty-state layout when nothing is
 * stored. onCreateView loads the list through Utils and chooses which binding to inflate.
 * onViewCreated and onResume then attach a HistoricoAdapter built over the same historicos list.
 * The "Deletar Lista" menu item asks for confirmation, stores an empty list and rebinds the
 * RecyclerView to it.
 */
package midetia.calculadorajuroscompostos

import midetia.calculadorajuroscompostos.databinding.FragmentHistoricoBinding
import midetia.calculadorajuroscompostos.databinding.FragmentHistoricoVazioBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar

class HistoricoFragment : Fragment() {
    private var _binding: FragmentHistoricoBinding? = null
    private var _bindingVazio: FragmentHistoricoVazioBinding? = null
    /**
     * This is assigned in onCreateView before any other use. It is handed to the adapter itself,
     * not as a copy, so deletions made in the adapter show up here.
     */
    lateinit var historicos: MutableList<ParametroHistorico>

    private val binding: FragmentHistoricoBinding
        get() = _binding!!

    private val bindingVazio: FragmentHistoricoVazioBinding
        get() = _bindingVazio!!

    override fun onOptionsItemSelected(item:MenuItem ): Boolean {
        // The item is matched by its title text, not by its id. If the title in toolbar_lista
        // changes, this branch stops matching and the call falls through to super.
        when(item.title){
            "Deletar Lista"   ->
            {
                limparLista()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_lista, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun limparLista(){
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.excluir_historico)
        builder.setMessage(R.string.remover_lista_historico)

        // The empty list replaces both the stored history and historicos. initDespesas(true) is
        // then called so that a new, empty adapter is attached even though the count is zero.
        builder.setPositiveButton(R.string.sim){ dialog, which ->
            val newList: MutableList<ParametroHistorico> = mutableListOf()
            Utils.saveArrayList(newList, Utils.keyListaDeHistorico, requireContext());
            historicos = newList
            initDespesas(true)
            Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.lista_de_historico_excluida, Snackbar.LENGTH_LONG).setAction("Action", null).show()
        }

        builder.setNegativeButton(R.string.nao){ dialog, which ->
            Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.operaçãocanceladapelousuário, Snackbar.LENGTH_LONG).setAction("Action", null).show()
        }

        builder.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val list = Utils.getArrayList(Utils.keyListaDeHistorico, requireContext())

        // The options menu, and with it the delete action, is enabled only on this non-empty path.
        if(list.count() > 0){
            setHasOptionsMenu(true)
            // The list is sorted ascending by timestamp and then reversed, so the newest record
            // comes first. For example, timestamps 100, 300, 200 become 300, 200, 100.
            historicos = list.sortedBy{it.dataHoraRegistro}.asReversed().toMutableList()
            _binding = FragmentHistoricoBinding.inflate(inflater, container, false)

            return binding.root
        }
        else{
            // The empty list is still assigned so the lateinit field is initialised before
            // initDespesas reads it.
            historicos = list
            _bindingVazio = FragmentHistoricoVazioBinding.inflate(inflater, container, false)

            return bindingVazio.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDespesas(false)
    }

    override fun onResume() {
        super.onResume()

        // This does not reload storage. It attaches a fresh adapter over the current historicos,
        // so the first display builds an adapter twice, once here and once in onViewCreated.
        initDespesas(false)
    }

    private fun initDespesas(limpandoLista: Boolean) {
        try {
            // When the list is empty and not being cleared, nothing is attached, because only the
            // empty-state binding exists and binding would throw.
            if(historicos.count() > 0 || limpandoLista){
                binding.rvDespesas.setHasFixedSize(true)
                binding.rvDespesas.layoutManager = LinearLayoutManager(requireContext())
                binding.rvDespesas.adapter = HistoricoAdapter(historicos, requireContext())
            }
        }
        catch (e: Exception) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the bindings so the destroyed view is not held.
        _binding = null
        _bindingVazio = null
    }
}
