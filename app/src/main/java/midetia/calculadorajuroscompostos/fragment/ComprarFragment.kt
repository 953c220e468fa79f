/*
 * Shows the purchase and premium offer screen, driven by two values in the PREF_FILE shared
 * preferences: a purchase flag and the time in milliseconds of the last premium. onViewCreated
 * reads them once and shows or hides the views, so the screen does not refresh if the values
 * change while it is open. Clicks are forwarded to the host activity, cast to ComunicarCompra in
 * onCreateView; that cast must happen before any button can be pressed. The helpers viuAlgumVideo,
 * premiumDia and passouTresDias each read the stored timestamp again and compare it with the
 * current time.
 */
package midetia.calculadorajuroscompostos.fragment

import midetia.calculadorajuroscompostos.DIA_MILISSEGUNDOS
import midetia.calculadorajuroscompostos.PREF_FILE
import midetia.calculadorajuroscompostos.PREMIUM_KEY
import midetia.calculadorajuroscompostos.PURCHASE_KEY
import midetia.calculadorajuroscompostos.R
import midetia.calculadorajuroscompostos.Utils
import midetia.calculadorajuroscompostos.databinding.FragmentComprarBinding
import midetia.modulopadrao.ComunicarCompra

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ComprarFragment : Fragment() {

    private var _fragmentComprarBinding: FragmentComprarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !!.
     */
    private val binding get() = _fragmentComprarBinding!!
    /**
     * Assigned only in onCreateView, and only when an activity is attached; a click handler
     * running before that throws UninitializedPropertyAccessException.
     */
    private lateinit var comunicarCompra: ComunicarCompra

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun instantiateComunicarCompra(context: FragmentActivity) {
        // Throws ClassCastException if the host activity does not implement ComunicarCompra.
        this.comunicarCompra = context as ComunicarCompra
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        activity?.let {
            instantiateComunicarCompra(it)
        }
        _fragmentComprarBinding = FragmentComprarBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.btnComprar.setOnClickListener {
            comunicarCompra.comunicarIntencaoDeCompra()
        }

        binding.tvVerVideo.setOnClickListener {
            comunicarCompra.comunicarIntencaoDePremium()
        }

        // A recorded purchase overrides any premium timestamp: every offer view is hidden and the
        // description is replaced with the purchased text.
        if (getPurchaseValueFromPref()) {
            binding.tvPremiumDiaTime.visibility = (View.GONE)
            binding.btnComprar.visibility = (View.GONE)
            binding.tvVerVideo.visibility = (View.GONE)
            binding.ivVideo.visibility = (View.GONE)
            binding.tvEPremiumDia.visibility = (View.GONE)
            binding.tvDescCompra.setText(R.string.texto_comprado)

        } else {
            binding.btnComprar.visibility = (View.VISIBLE)
            binding.tvDescCompra.visibility = (View.VISIBLE)
            if (viuAlgumVideo()) {
                // The checks run in order. Within one DIA_MILISSEGUNDOS of the last premium,
                // premium is active. After three such periods the video offer returns. In between,
                // the user must wait.
                if (premiumDia()) {
                    binding.tvVerVideo.visibility = (View.GONE)
                    binding.ivVideo.visibility = (View.GONE)
                    binding.tvEPremiumDia.visibility = (View.VISIBLE)

                } else if (passouTresDias()) {
                    binding.tvVerVideo.visibility = (View.VISIBLE)
                    binding.ivVideo.visibility = (View.VISIBLE)
                    binding.tvEPremiumDia.visibility = (View.GONE)

                } else {
                    binding.tvVerVideo.visibility = (View.GONE)
                    binding.ivVideo.visibility = (View.GONE)
                    binding.tvAguardePremiumDia.visibility = (View.VISIBLE)
                }

                binding.tvPremiumDiaTime.visibility = (View.VISIBLE)
                // This branch is reached only when the timestamp is nonzero, so the shown date and
                // time come from a real stored value and are never the zero default.
                val milisegundosDoUltimoPremium =
                    getPremiumValueFromPref()
                binding.tvPremiumDiaTime.text =
                    "Data do último Prime: " + Utils.converterMilliSecondsToDataFormate(
                        milisegundosDoUltimoPremium
                    ) + " - " + Utils.converterMilliSecondsToHora(
                        milisegundosDoUltimoPremium
                    )

            } else {
                // No premium has been recorded yet, so there is no time to show and the video
                // offer is visible.
                binding.tvPremiumDiaTime.visibility = (View.GONE)
                binding.tvVerVideo.visibility = (View.VISIBLE)
                binding.ivVideo.visibility = (View.VISIBLE)
                binding.tvEPremiumDia.visibility = (View.GONE)
            }
        }
    }

    /**
     * The stored 0L default is treated as meaning no premium was ever granted. Any other value
     * counts as one, including a timestamp in the future.
     */
    fun viuAlgumVideo(): Boolean {
        val milisegundosDoUltimoPremium =
            getPremiumValueFromPref()

        return if (milisegundosDoUltimoPremium != 0L) {
            true
        } else
            false
    }

    /**
     * The difference is negative when the stored time lies in the future, so such a value also
     * counts as an active premium.
     */
    fun premiumDia(): Boolean {
        val milisegundosDoUltimoPremium =
            getPremiumValueFromPref()

        val diferenca = System.currentTimeMillis() - milisegundosDoUltimoPremium
        return if (diferenca <= DIA_MILISSEGUNDOS) {
            true
        } else
            false
    }

    /**
     * Example: at exactly 3 × DIA_MILISSEGUNDOS after the last premium the >= check is already
     * true, while at 2.9 periods it is false.
     */
    fun passouTresDias(): Boolean {
        val milisegundosDoUltimoPremium =
            getPremiumValueFromPref()
        val diferenca = System.currentTimeMillis() - milisegundosDoUltimoPremium

        // True once three periods of DIA_MILISSEGUNDOS have passed.
        return if (diferenca >= DIA_MILISSEGUNDOS * 3) {
            true
        } else
            false

    }

    /**
     * Falls back to 0L when the key is missing, which is the value viuAlgumVideo reads as never
     * having had a premium.
     */
    private fun getPremiumValueFromPref(): Long {
        return getPreferenceObject().getLong(PREMIUM_KEY, 0L)
    }

    private fun getPurchaseValueFromPref(): Boolean {
        return getPreferenceObject().getBoolean(PURCHASE_KEY, false)
    }

    /**
     * Opens the file again on every call through the application context; requireActivity throws
     * IllegalStateException when the fragment is not attached.
     */
    private fun getPreferenceObject(): SharedPreferences {
        return requireActivity().applicationContext.getSharedPreferences(
            PREF_FILE,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Returns a new editor. Nothing it holds is saved until apply or commit is called on it.
     */
    private fun getPreferenceEditObject(): SharedPreferences.Editor {
        val pref: SharedPreferences = requireActivity().applicationContext.getSharedPreferences(
            PREF_FILE,
            Context.MODE_PRIVATE
        )
        return pref.edit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not kept alive. The binding getter
        // throws from this point until the view is created again.
        _fragmentComprarBinding = null
    }

}
