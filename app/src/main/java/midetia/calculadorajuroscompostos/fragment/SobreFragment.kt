/*
 * Shows an about screen with a version label, a year-and-app-name label and four menu items whose
 * taps go to abrirUrl. The binding exists only between onCreateView and onDestroyView, and
 * onViewCreated fills it after inflation. Every listener passes a fixed index from 0 to 3, and
 * abrirUrl either opens a web address with ACTION_VIEW or starts LicencasActivity.
 */
package midetia.calculadorajuroscompostos.fragment

import midetia.calculadorajuroscompostos.R
import midetia.calculadorajuroscompostos.activity.LicencasActivity
import midetia.calculadorajuroscompostos.databinding.FragmentSobreBinding
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.Calendar

class SobreFragment : Fragment() {

    private var _fragmentSobreBinding : FragmentSobreBinding? = null
    /**
     * Non-null access to the binding. It throws if read before onCreateView sets the field or
     * after onDestroyView clears it.
     */
    private val binding get() = _fragmentSobreBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _fragmentSobreBinding = FragmentSobreBinding.inflate(inflater,container, false)
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
         * Pegando versão do app
         */
        var versaoApp: String = ""
        try {
            // If the lookup fails, versaoApp stays empty and the label shows only the prefix and
            // ": ". A null versionName is rendered as "null" by the template.
            versaoApp = "${requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName}"
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }

        val calendar = Calendar.getInstance()
        val APP_NAME = resources.getString(R.string.app_nome)
        val APP_YEAR = calendar.get(Calendar.YEAR)

        binding.tvVersao.text = resources.getString(R.string.texto_versao) + ": " + versaoApp
        // The year is read from the device calendar each time the view is created; it is not
        // stored.
        binding.tvNomeApp.text = "@" + APP_YEAR + " " + APP_NAME
        // Each index is wired twice, to the text and to its row container, so a tap on either one
        // opens the same target.
        binding.tvItemMenu1.setOnClickListener { abrirUrl(0) }
        binding.tvItemMenu2.setOnClickListener { abrirUrl(1) }
        binding.tvItemMenu3.setOnClickListener { abrirUrl(2) }
        binding.tvItemMenu4.setOnClickListener { abrirUrl(3) }
        binding.rltvItemMenu1.setOnClickListener { abrirUrl(0) }
        binding.rltvItemMenu2.setOnClickListener { abrirUrl(1) }
        binding.rltvItemMenu3.setOnClickListener { abrirUrl(2) }
        binding.rltvItemMenu4.setOnClickListener { abrirUrl(3) }
    }
    /**
     * Index 0 opens the store listing for this package, 1 starts LicencasActivity, and 2 and 3
     * open fixed web addresses. Any other index does nothing.
     */
    protected fun abrirUrl(position: Int) {
        when (position) {
            0 -> {

                // Stays empty if the lookup fails, which leaves the id parameter of the store
                // address blank.
                var PNAME: String = ""
                try {
                    PNAME = requireActivity().packageManager
                        .getPackageInfo(requireActivity().packageName, 0).packageName
                } catch (ex: PackageManager.NameNotFoundException) {
                    ex.printStackTrace()
                }
                val uri =
                    Uri.parse("https://play.google.com/store/apps/details?id=$PNAME")
                val intent1 = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent1)
            }

            1 -> startActivity(Intent(requireActivity(), LicencasActivity::class.java))
            2 -> {
                val uri2 =
                    Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                val intent2 = Intent(Intent.ACTION_VIEW, uri2)
                startActivity(intent2)
            }
            3 -> {

                /*
                 * Adicionar URL da pagina do Facebook do App
                 */
                val uri3 = Uri.parse("https://www.facebook.com/examplepage")
                val intent3 = Intent(Intent.ACTION_VIEW, uri3)
                startActivity(intent3)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view so the destroyed hierarchy is not held. The getter
        // throws from here until the next onCreateView.
        _fragmentSobreBinding = null
    }
}
