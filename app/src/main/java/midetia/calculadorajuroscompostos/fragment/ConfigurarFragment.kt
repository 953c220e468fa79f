/*
 * Settings screen that loads every option from the PREF_FILE shared preferences into its switches,
 * text fields and radio buttons, then attaches listeners that write each change back. Saved values
 * are restored before the listeners are attached, so that restoring them does not immediately
 * store them again. The two theme switches call each other's listeners through setChecked, and
 * together they store one of the TipoTema values and apply the matching night mode. Edits to the
 * two text fields pass through RxJava PublishSubjects debounced by 100 ms before they are saved.
 * Clearing the history asks for confirmation first, then overwrites the stored list through Utils.
 */
package midetia.calculadorajuroscompostos.fragment

import midetia.calculadorajuroscompostos.PREFERENCIA_TEMA
import midetia.calculadorajuroscompostos.PREF_FILE
import midetia.calculadorajuroscompostos.ParametroHistorico
import midetia.calculadorajuroscompostos.R
import midetia.calculadorajuroscompostos.Utils
import midetia.calculadorajuroscompostos.databinding.FragmentConfigurarBinding
import midetia.calculadorajuroscompostos.entity.TipoTema

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.subjects.PublishSubject

class ConfigurarFragment : Fragment() {

    private var _fragmentConfigurarBinding: FragmentConfigurarBinding? = null
    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    private val binding get() = _fragmentConfigurarBinding!!

    /**
     * Set in onViewCreated before any listener or subscription below can read it.
     */
    lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _fragmentConfigurarBinding = FragmentConfigurarBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * On "Sim", the history is replaced by an empty list stored under the same key rather than
     * removed. Either answer shows a snackbar on the activity's content view.
     */
    fun chamarAlert() {

        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle("Excluir histórico")
        builder.setMessage("Deseja realmente excluir a lista de histórico atual?")

        builder.setPositiveButton("Sim") { _, _ ->

            val listaVazia = mutableListOf<ParametroHistorico>()
            Utils.saveArrayList(listaVazia, Utils.keyListaDeHistorico, requireContext())

            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                "Lista de histórico excluída!",
                Snackbar.LENGTH_LONG
            ).setAction("Action", null).show()
        }
        builder.setNegativeButton("Não") { _, _ ->
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                "Operação cancelada pelo usuário!",
                Snackbar.LENGTH_LONG
            ).setAction("Action", null).show()

        }

        builder.show()
    }

    /**
     * The keyboard is hidden before the confirmation dialog opens.
     */
    fun limparHistorico(view: View) {
        Utils.hideSoftKeyBoard(requireActivity(), view)
        chamarAlert()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferences = requireActivity().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        binding.btnLimparHistorico.setOnClickListener { limparHistorico(it) }

        if (preferences != null) {
            // The biometric flag is keyed by a string resource, not a constant, and defaults to
            // off.
            var usarBiometria = preferences.getBoolean(this.getString(R.string.validarBiometria), false)

            binding.swBiometria.setChecked(usarBiometria)
            // Any stored value other than default or dark, including light, leaves both switches
            // off; that state is how light mode is shown.
            var valorTema = preferences.getString(PREFERENCIA_TEMA, TipoTema.DEFAULT_MODE.valor)
            if (valorTema == TipoTema.DEFAULT_MODE.valor) {
                binding.swTemaEscuro.setChecked(false)
                binding.swTemaPadrao.setChecked(true)
            }else if(valorTema == TipoTema.DARK_MODE.valor){
                binding.swTemaEscuro.setChecked(true)
                binding.swTemaPadrao.setChecked(false)
            }else{
                binding.swTemaEscuro.setChecked(false)
                binding.swTemaPadrao.setChecked(false)
            }

            // The listener is attached after setChecked, so restoring the saved value does not
            // write it again. commit writes synchronously.
            binding.swBiometria.setOnCheckedChangeListener { buttonView, isChecked ->
                val editor = preferences.edit()
                editor.putBoolean(this.getString(R.string.validarBiometria), isChecked)
                editor.commit()

            }


            // Checking dark unchecks the default switch, and that fires its listener with false;
            // because dark is checked by then, that listener saves dark and sets night mode again.
            binding.swTemaEscuro.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    val editor = preferences.edit()
                    editor.putString(PREFERENCIA_TEMA, TipoTema.DARK_MODE.valor)
                    editor.commit()
                    binding.swTemaPadrao.setChecked(false)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }else if(binding.swTemaPadrao.isChecked.not()){
                    // When the default switch turned this one off, its choice stands.
                    val editor = preferences.edit()
                    editor.putString(PREFERENCIA_TEMA, TipoTema.LIGHT_MODE.valor)
                    editor.commit()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            }

            // Checking default calls setChecked(false) on dark, whose listener then does nothing
            // because default is already checked. Unchecking default directly stores dark or light
            // depending on the dark switch.
            binding.swTemaPadrao.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    val editor = preferences.edit()
                    editor.putString(PREFERENCIA_TEMA, TipoTema.DEFAULT_MODE.valor)
                    editor.commit()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    binding.swTemaEscuro.setChecked(false)
                }else{
                    if(binding.swTemaEscuro.isChecked){
                        val editor = preferences.edit()
                        editor.putString(PREFERENCIA_TEMA, TipoTema.DARK_MODE.valor)
                        editor.commit()
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    }else{
                        val editor = preferences.edit()
                        editor.putString(PREFERENCIA_TEMA, TipoTema.LIGHT_MODE.valor)
                        editor.commit()
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    }
                }
            }
        }
        // Each edit is pushed into this subject. debounce saves only a value that has not been
        // followed by another within 100 ms; it emits on RxJava's computation scheduler, so the
        // save runs off the main thread.
        val subjectJuros: PublishSubject<String> = PublishSubject.create<String>()

        val obsJuros: Observable<String> = subjectJuros.debounce(100, TimeUnit.MILLISECONDS).onBackpressureLatest()
        obsJuros.subscribe{
                valor -> preferences.edit().putString("ValoBaseJuros", valor).apply()
        }

        // Falls back to "0,110%"; a stored value without the percent sign gets one appended before
        // it is shown.
        var valorJuros = preferences.getString("ValoBaseJuros", "0,110%")

        if (valorJuros!!.contains("%").not()){
            valorJuros += "%"
        }

        // Set before the watcher is added, so the initial value is neither reformatted nor saved.
        binding.etValoBaseJuros.setText(valorJuros)

        binding.etValoBaseJuros.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                if (s == null) return
                // The watcher removes itself so that its own setText below does not call
                // afterTextChanged again; it is added back after formatting.
                binding.etValoBaseJuros.removeTextChangedListener(this)

                var valorCom3CasasDecimais = s.toString()
                // The sign is missing only when the user deleted it. In that case the last digit
                // is also dropped, so "1,234%" minus the sign becomes "123", shown as "0,123%".
                val percent = valorCom3CasasDecimais.contains("%")

                // Only digits should remain here; they are read as a whole number of thousandths.
                // A character other than a digit, comma, dot or "%" makes toBigInteger below throw
                // NumberFormatException.
                valorCom3CasasDecimais = valorCom3CasasDecimais.replace(",","")
                    .replace(".","")
                    .replace("%","")

                if(percent.not() && valorCom3CasasDecimais.isNotEmpty()){
                    valorCom3CasasDecimais = valorCom3CasasDecimais.substring(0, valorCom3CasasDecimais.length-1)
                }

                // Example: typing 5 after "0,110%" gives "01105"; the last three digits "105"
                // become the decimals and "01" becomes "1", giving "1,105%".
                if(valorCom3CasasDecimais.length>3){
                    val decPart = valorCom3CasasDecimais.substring(valorCom3CasasDecimais.length - 3, valorCom3CasasDecimais.length)
                    // toBigInteger strips leading zeros, so "01" becomes "1", whatever the length.
                    val intPart = valorCom3CasasDecimais.substring(0, valorCom3CasasDecimais.length - 3).toBigInteger().toString()
                    valorCom3CasasDecimais = "$intPart,$decPart"
                }else if(valorCom3CasasDecimais.isEmpty()){
                    valorCom3CasasDecimais = "0,000"
                }else if(valorCom3CasasDecimais.length==1){
                    valorCom3CasasDecimais = "0,00$valorCom3CasasDecimais"
                }else if(valorCom3CasasDecimais.length==2){
                    valorCom3CasasDecimais = "0,0$valorCom3CasasDecimais"
                }else if(valorCom3CasasDecimais.length==3){
                    valorCom3CasasDecimais = "0,$valorCom3CasasDecimais"
                }

                binding.etValoBaseJuros.setText("$valorCom3CasasDecimais%")
                // Puts the cursor just before "%", so the next digit typed goes in front of the
                // sign.
                binding.etValoBaseJuros.setSelection(valorCom3CasasDecimais.length)

                binding.etValoBaseJuros.addTextChangedListener(this)

                // The formatted text, including "%", is what gets stored and later reloaded above.
                subjectJuros.onNext("$valorCom3CasasDecimais%")


            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // The same debounced-save pattern as for the interest rate, but the time value is stored
        // exactly as typed, with no formatting.
        val subjectTempo: PublishSubject<String> = PublishSubject.create<String>()

        val obsTempo: Observable<String> = subjectTempo.debounce(100, TimeUnit.MILLISECONDS).onBackpressureLatest()
        obsTempo.subscribe{
                valor -> preferences.edit().putString("ValoTempoPadrao", valor).apply()
        }

        // Defaults to "1" when nothing has been stored yet.
        var valorTempo = preferences.getString("ValoTempoPadrao", "1")

        binding.etConfigValorTempo.setText(valorTempo)



        binding.etConfigValorTempo.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                if (s == null) return
                // Both this callback and onTextChanged push the same text for each edit; the
                // debounce merges the pair into a single save.
                subjectTempo.onNext(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                subjectTempo.onNext(s.toString())
            }
        })

        // A missing key restores the month option; "Aplicacao" below defaults to application mode.
        if(preferences.getBoolean("CalcularPorAno", false)){
            binding.rbConfigAno.setChecked(true)
        }else{
            binding.rbConfigMes.setChecked(true)
        }

        if(preferences.getBoolean("Aplicacao", true)){
            binding.rbConfigAplicacao.setChecked(true)
        }else{
            binding.rbConfigFinanciamento.setChecked(true)
        }

        // Only one button of each pair has a listener. Selecting the other button is saved only
        // because it unchecks this one, which calls this listener with false.
        binding.rbConfigAplicacao.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                preferences.edit().putBoolean("Aplicacao", true).apply()
            }else{
                preferences.edit().putBoolean("Aplicacao", false).apply()
            }
        }

        binding.rbConfigAno.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                preferences.edit().putBoolean("CalcularPorAno", true).apply()
            }else{
                preferences.edit().putBoolean("CalcularPorAno", false).apply()
            }
        }



        // The monthly option is selected when the key is missing; only rbConfigMensal writes this
        // key.
        if(preferences.getBoolean("CalcularMensal", true)){
            binding.rbConfigMensal.setChecked(true)
        }else{
            binding.rbConfigAnual.setChecked(true)
        }

        binding.rbConfigMensal.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                preferences.edit().putBoolean("CalcularMensal", true).apply()
            }else{
                preferences.edit().putBoolean("CalcularMensal", false).apply()
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding when the view is destroyed. The debounced subscriptions are not
        // tied to this, so they can still save a pending value.
        _fragmentConfigurarBinding = null
    }

}
