/*
 * Simulates compound interest for an initial amount, a monthly deposit, a rate and a period, and
 * shows the month-by-month result as a list, a line chart and a summary. CalcularJuros is the hub:
 * the text watchers, the unit radio buttons and the unit dialogs all call it, and each run
 * rebuilds listaValorCalculado and the three total strings. gravarHistorico, shareLista and
 * gerarPDF later read those results, and each refuses to act while RentabilidadeMensalFinal is
 * empty. onCreateView must run before onViewCreated, because it creates the binding and loads the
 * preferences that supply the default inputs. gerarPDF draws the rows onto PDF pages, writes the
 * file to internal storage and hands it to a share chooser through FileProvider.
 */
package midetia.calculadorajuroscompostos

import midetia.calculadorajuroscompostos.databinding.FragmentJuroCompostoBinding

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument.Page
import android.graphics.pdf.PdfDocument.PageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes
import android.print.pdf.PrintedPdfDocument
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.logging.Logger
import kotlin.math.pow

class JuroCompostoFragment : Fragment() {

    /**
     * Backing field for binding. It is set in onCreateView and nulled in onDestroyView, so the
     * fragment does not keep views alive once its view is gone.
     */
    private var _fragmentJuroCompostoBinding: FragmentJuroCompostoBinding? = null

    /**
     * Assigned in onCreateView from PREF_FILE. It is read for the default inputs in onViewCreated,
     * for the stored version in exibirModalNovidades and for the "Aplicacao" column label in
     * gerarPDF. Reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    /**
     * Filled in onViewCreated with the first locale of the current configuration. The !! there
     * throws if that locale list is empty.
     */
    private lateinit var locale: Locale

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _fragmentJuroCompostoBinding!!


    fun gravarHistorico () {
        try {
            view?.let { Utils.hideSoftKeyBoard(requireActivity(), it) }
            // An empty RentabilidadeMensalFinal means the last calculation did not reach its last
            // month, because CalcularJuros clears it first and fills it only there.
            if (RentabilidadeMensalFinal == "") {
                Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.nada_salvar, Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show()
                return
            }

            val cal = Calendar.getInstance();
            // The two Boolean unit flags are stored next to the raw rate and time, so a saved
            // entry can tell whether "12" meant months or years and whether the rate was monthly
            // or annual. The eight empty strings fill the remaining constructor parameters.
            val parametro =  ParametroHistorico(
                    this.taxaDeJurosMensal,
                    this.tempoEmMes,
                    binding.idFormularioCalcular.etTempoAplicado.text.toString().toDouble(),
                    Utils.decimalToDouble(binding.idFormularioCalcular.etJuros.text.toString()
                        .replace(",", ".")
                        .replace("%", "")),
                    Utils.removerFormatacaoMoeda(binding.idFormularioCalcular.etInicial.text.toString()).toDouble(),
                    Utils.removerFormatacaoMoeda(binding.idFormularioCalcular.etMensal.text.toString()).toDouble(),
                    cal.timeInMillis,
                    Utils.removerFormatacaoMoeda(TotalAcumulado).toDouble(),
                    Utils.removerFormatacaoMoeda(TotalRendimento).toDouble(),
                    Utils.removerFormatacaoMoeda(RentabilidadeMensalFinal).toDouble(),
                    "", "", "", "", "", "", "", ""
            )

            val lista = Utils.getArrayList(Utils.keyListaDeHistorico, requireActivity())
            // The list is reloaded on every save, and a list that already holds 100 entries
            // refuses the new one. At size 99 the entry is saved as the 100th; at size 100 the
            // save is refused. The history is therefore capped at 100.
            if ( lista.size > 99) {
                Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.limite_historico, Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show()
                return
            }
            lista.add(parametro)
            Utils.saveArrayList(lista, Utils.keyListaDeHistorico, requireActivity())

            Utils.getArrayList(Utils.keyListaDeHistorico, requireActivity())

            Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.salvo_sucesso, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show()
        }catch (ex:Exception)  {
            Toast.makeText(requireActivity(), R.string.ops_algo_errado, Toast.LENGTH_LONG).show()
        }
    }



    /**
     * Replaces the chart data with one filled line whose points come from arr (x = month number, y
     * = accumulated balance), then restyles the axes and restarts the one-second X animation.
     * onViewCreated calls it with an empty list, so the chart shows its no-data text until the
     * first successful calculation.
     */
    fun grafico (arr: ArrayList<Entry>)  {
        //legenda
        val line1 = LineDataSet(arr, "Valor").apply {
            setDrawValues(false)
            setDrawFilled(true)
            lineWidth = 3f
            color = ColorTemplate.VORDIPLOM_COLORS[0]
        }
        //Fim legenda

        //eixo
        binding.idGrafico.lineChartView.xAxis.labelRotationAngle = 0f
        binding.idGrafico.lineChartView.xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextGrafico))

        binding.idGrafico.lineChartView.data = LineData(line1)
        binding.idGrafico.lineChartView.axisRight.isEnabled = false
        binding.idGrafico.lineChartView.axisLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextGrafico))

        // Entries run from x = 1 to x = arr.size, so this places the last point just inside the
        // axis. With 12 months the axis ends at 12.1; with an empty list it ends at 0.1.
        binding.idGrafico.lineChartView.xAxis.axisMaximum = arr.size + 0.1f
        //FIM eixo

        binding.idGrafico.lineChartView.setTouchEnabled(true)
        binding.idGrafico.lineChartView.setPinchZoom(true)
        binding.idGrafico.lineChartView.description.text = "Tempo"
        binding.idGrafico.lineChartView.description.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextGrafico))
        binding.idGrafico.lineChartView.setNoDataText("Sem registro!");
        binding.idGrafico.lineChartView.animateX(1000, Easing.EaseInExpo);

        // A new CustomMarker is created and attached on every call, so tapping a point shows the
        // marker layout for the current data.
        val marker = CustomMarker(requireContext(),  R.layout.marker_view)
        binding.idGrafico.lineChartView.marker = marker
    }


    /**
     * Builds a plain-text report with the title, the three totals, then one line per month, and
     * offers it through an ACTION_SEND chooser. It reads the same listaValorCalculado and total
     * strings as the PDF export, so it reflects the latest CalcularJuros run.
     */
    private fun shareLista () {
        if (RentabilidadeMensalFinal == "") {
            Snackbar.make(requireActivity().findViewById(android.R.id.content),
                R.string.nada_corpatilhar, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show()
            return
        }

        var buffer : String = resources.getString(R.string.app_name )+ "\n\n"
        buffer +=  resources.getString(R.string.total_acumulado )+ " " + TotalAcumulado + "\n"
        buffer +=  resources.getString(R.string.total_rendimento) + " " + TotalRendimento + "\n"
        buffer +=  resources.getString(R.string.rentabilidade_final) + " " + RentabilidadeMensalFinal + "\n\n\n"


        for (juro in listaValorCalculado) {
            // Calendar.MONTH is zero-based (January is 0), so adding 1 gives the 1 to 12 month
            // number that Utils.obterNomeMes receives.
            buffer += "${Utils.obterNomeMes(juro.mesdata[Calendar.MONTH] + 1, requireContext())}/${juro.mesdata[Calendar.YEAR]}\t\t" +
                    "${resources.getString(R.string.acumulado)} ${juro.valoratual}\t" +
                    "${resources.getString(R.string.rendimento)} ${juro.valorganho}\n\n"
        }

        var intent =  Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra( Intent.EXTRA_SUBJECT,
            resources.getString(R.string.app_name));
        intent.putExtra( Intent.EXTRA_TEXT,  buffer);

        startActivity(Intent.createChooser( intent,
            resources.getString(R.string.enviar_com)
        ));
    }


    /**
     * True means the typed rate is per month. False means it is per year, and CalcularJuros
     * converts it to the equivalent monthly rate. The flag also picks the "ao mês"/"ao ano" suffix
     * in the PDF and is stored with each history entry.
     */
    private var taxaDeJurosMensal : Boolean = true


    /**
     * Shows a dialog with monthly and annual choices. Tapping either one closes the dialog,
     * updates the rate field hint and taxaDeJurosMensal, and recalculates at once. When ativar is
     * false the method returns before building anything.
     */
    private fun exibirModalTaxaJuros (ativar: Boolean, svJuros: TextInputEditText) {
        if (!ativar) { return }

        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.modal_juros, null)

        val rb = dialogView.findViewById<RadioButton>(R.id.btn_modal_mensal)
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        rb.setOnClickListener {
            alertDialog.dismiss()

            binding.idFormularioCalcular.etInicialLayout2.hint = resources.getString(R.string.taxa_juros_mensal)
                taxaDeJurosMensal = true
                CalcularJuros()

        }

        val rbAnual = dialogView.findViewById<RadioButton>(R.id.btn_modal_anual)
        rbAnual.setOnClickListener {
            alertDialog.dismiss()
            binding.idFormularioCalcular.etInicialLayout2.hint = resources.getString(R.string.taxa_juros_anual)
            taxaDeJurosMensal = false
            CalcularJuros()
        }

        // Preselects the option that matches the current flag, so the dialog opens on the unit
        // already in use.
        if (taxaDeJurosMensal) {
            rbAnual.isChecked = false
            rb.isChecked = true
        } else {
            rbAnual.isChecked = true
            rb.isChecked = false
        }
    }



    /**
     * Shows the "what's new" dialog once per app versionName. The stored "VersaoAtual" starts as
     * an empty string, so the first launch differs and shows it. The new version is written before
     * the dialog appears, so closing the dialog right away still counts as seen.
     */
    private fun exibirModalNovidades () {
        val versaoAtual = this.preferences.getString("VersaoAtual", "")
        val versaoApp = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName

        if (versaoAtual == versaoApp ) { return }
        this.preferences.edit().putString("VersaoAtual", versaoApp).apply()

        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.modal_novidades, null)
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()

    }


    /**
     * True means etTempoAplicado counts months. False means years, and CalcularJuros multiplies
     * the value by 12 before simulating.
     */
    private var tempoEmMes : Boolean = true

    // Exibir o modal de seleção de período (meses x anos).
    private fun exibirModalPeriodo (ativar: Boolean, svPeriodo: TextInputEditText) {
        if (!ativar) { return }

        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.modal_tempo, null)

        val rb = dialogView.findViewById<RadioButton>(R.id.btn_modal_meses)
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        // Each choice sets the hint and the flag before CalcularJuros runs, because the
        // calculation reads tempoEmMes to decide whether to multiply the period by 12.
        rb.setOnClickListener {
            alertDialog.dismiss()
            binding.idFormularioCalcular.etPeriodoLayout.hint =
                resources.getString(R.string.tempo_meses)
            tempoEmMes = true
            CalcularJuros()
        }

        val rbAnual = dialogView.findViewById<RadioButton>(R.id.btn_modal_anos)
        rbAnual.setOnClickListener {
            alertDialog.dismiss()
            binding.idFormularioCalcular.etPeriodoLayout.hint = resources.getString(R.string.tempo_anos)
            tempoEmMes = false
            CalcularJuros()
        }

        if(tempoEmMes){
            rbAnual.isChecked = false
            rb.isChecked = true
        }else{
            rbAnual.isChecked = true
            rb.isChecked = false
        }
    }





    /**
     * Direction of the next visualizar toggle. True means the next tap expands the result list and
     * hides the form.
     */
    private var exibirLista : Boolean = true
    /**
     * Rows of the latest calculation, one per simulated month. CalcularJuros swaps in a fresh list
     * before computing. The list click handler reads this list by position, so it has to match
     * what the adapter shows.
     */
    var listaValorCalculado: ArrayList<GanhoJuros> = ArrayList()
    /**
     * The three formatted currency totals are written only when the simulation reaches its final
     * month. An empty RentabilidadeMensalFinal is the "no result" marker checked before saving,
     * sharing or exporting.
     */
    var TotalAcumulado: String = ""
    var TotalRendimento: String = ""
    var RentabilidadeMensalFinal: String = ""

    /**
     * Only reached because onCreateView calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Items are matched by their displayed title, not by id, so a title that differs from these
     * literals falls through to super. "Premium" is consumed without doing anything, and "Enviar
     * Lista" runs the PDF export rather than the text share.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.title) {
            "Premium" -> { return true }
            "Salvar Lista" -> {gravarHistorico(); return true}
            "Enviar Lista" -> {gerarPDF(); return true}
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before anything in onViewCreated or the listeners touches
        // binding.
        _fragmentJuroCompostoBinding = FragmentJuroCompostoBinding.inflate(inflater, container,false)

        setHasOptionsMenu(true)

        // Mode 0 is Context.MODE_PRIVATE. Preferences are loaded here so they are ready when
        // onViewCreated reads the defaults.
        requireActivity().getSharedPreferences(PREF_FILE, 0).also {
            this.preferences = it
        }
        return binding.root
    }

    /**
     * Switches between the input form and the expanded result list. The branch follows
     * exibirLista, which flips at the end, so taps alternate. The arrow icon points up while the
     * list is expanded.
     */
    private fun visualizar (context:Context, v: View) {
        Utils.hideSoftKeyBoard(context = context, v)

        if (exibirLista) {
            binding.vfFormularioCalcular.setDisplayedChild(1)
            binding.vfFormularioCalcular.visibility = View.GONE
            binding.vfListaResultado.setDisplayedChild(1)
            binding.idResumo.btnDetalhar.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
        } else {
            binding.vfFormularioCalcular.visibility = View.VISIBLE
            binding.vfFormularioCalcular.setDisplayedChild(0)
            binding.vfListaResultado.setDisplayedChild(0)
            binding.idResumo.btnDetalhar.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
        }

        exibirLista = !exibirLista
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    /**
     * Wires the listeners, loads the default inputs from preferences, starts the currency masks
     * and sets up the flipper animations, the empty chart and the "what's new" check. The rate
     * text is set before its watcher is attached, so the stored value is not reshaped by the
     * digit-shift logic. The radio listeners are attached before the isChecked calls below, so
     * those calls can fire them, and each firing recalculates with the flag it sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        locale = ConfigurationCompat.getLocales(resources.configuration).get(0)!!
        
        binding.idResumo.btnDetalhar.setOnClickListener { visualizar(requireContext().applicationContext, it) }
        // Tapping a result row opens the details of the month at that same index in
        // listaValorCalculado.
        binding.idResultado.lvGanho.setOnItemClickListener { _, _, position, _ -> exibirInfo(listaValorCalculado[position]) }

        // A checked rbAno means years, so tempoEmMes is its negation; a checked rbAnual means an
        // annual rate, so taxaDeJurosMensal is its negation. Every change recalculates.
        binding.idFormularioCalcular.rbAno.setOnCheckedChangeListener { _, isChecked -> tempoEmMes = !isChecked; CalcularJuros() }
        binding.idFormularioCalcular.rbAnual.setOnCheckedChangeListener { _, isChecked -> taxaDeJurosMensal = !isChecked; CalcularJuros() }


        // The fallback is "0,110%". A stored value without "%" gets one appended, and a dot
        // becomes a comma, so "0.5" is shown as "0,5%".
        var txtJuros =  preferences.getString("ValoBaseJuros", "0,110%")!!
        if (!txtJuros.contains("%")) {txtJuros = "$txtJuros%"}
        binding.idFormularioCalcular.etJuros.setText(txtJuros.replace(".",","))

        // "CalcularPorAno" and "CalcularMensal" pick the initial units. The flags are set directly
        // as well as through the radio buttons, so they hold even if no check-change event fires.
        if (preferences.getBoolean("CalcularPorAno", false)) {
            tempoEmMes = false
            binding.idFormularioCalcular.rbAno.isChecked = true
            binding.idFormularioCalcular.rbMes.isChecked = false
        }else{
            tempoEmMes = true
            binding.idFormularioCalcular.rbAno.isChecked = false
            binding.idFormularioCalcular.rbMes.isChecked = true
        }

        val txtPeriodo =  preferences.getString("ValoTempoPadrao", "1")!!
        binding.idFormularioCalcular.etTempoAplicado.setText(txtPeriodo)

        if (preferences.getBoolean("CalcularMensal", true)) {
            taxaDeJurosMensal = true
            binding.idFormularioCalcular.rbAnual.isChecked = false
            binding.idFormularioCalcular.rbMensal.isChecked = true
        }else{
            taxaDeJurosMensal = false
            binding.idFormularioCalcular.rbAnual.isChecked = true
            binding.idFormularioCalcular.rbMensal.isChecked = false
        }

        // getCurrencyInstance uses the default locale, so this shows a zero amount in the local
        // currency. The cursor goes to the end so typed digits are appended.
        var aplicacao : String = NumberFormat.getCurrencyInstance().format(0L)
        binding.idFormularioCalcular.etInicial.setText(aplicacao)
        binding.idFormularioCalcular.etInicial.setSelection(aplicacao.length)

        binding.idResumo.tvMensagemFinal.setText(resources.getString(R.string.informe_valores))
        if (binding.vfResultadoAlerta.displayedChild == 1) {
            binding.vfResultadoAlerta.setDisplayedChild(0)
        }
        // Currency mask for the initial amount: digits are read as cents and the field is
        // reformatted after every edit. The watcher removes itself before setText so that its own
        // change does not trigger afterTextChanged again, then re-attaches itself and
        // recalculates.
        binding.idFormularioCalcular.etInicial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) {
                    return
                }
                binding.idFormularioCalcular.etInicial.removeTextChangedListener(this)

                // When the field holds only the currency symbol, everything else has been deleted,
                // so it is treated as zero. Other text goes through parseToBigDecimal, where the
                // digits 1234 become 12.34.
                val parsed = editable.toString().let { if (it != NumberFormat.getCurrencyInstance().currency.symbol) parseToBigDecimal(it) else parseToBigDecimal("0") }
                val formated = NumberFormat.getCurrencyInstance().format(parsed)

                binding.idFormularioCalcular.etInicial.setText(formated)
                binding.idFormularioCalcular.etInicial.setSelection(formated.length)

                binding.idFormularioCalcular.etInicial.addTextChangedListener(this)
                CalcularJuros()
            }

        })



        aplicacao = NumberFormat.getCurrencyInstance().format(0L)
        binding.idFormularioCalcular.etMensal.setText(aplicacao)
        binding.idFormularioCalcular.etMensal.setSelection(aplicacao.length)

        // Same cents mask and self-detaching watcher as the initial amount, applied to the monthly
        // deposit.
        binding.idFormularioCalcular.etMensal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) {
                    return
                }

                binding.idFormularioCalcular.etMensal.removeTextChangedListener(this)

                val parsed = editable.toString().let { if (it != NumberFormat.getCurrencyInstance().currency.symbol) parseToBigDecimal(it) else parseToBigDecimal("0") }
                val formated = NumberFormat.getCurrencyInstance().format(parsed)

                binding.idFormularioCalcular.etMensal.setText(formated)
                binding.idFormularioCalcular.etMensal.setSelection(formated.length)

                binding.idFormularioCalcular.etMensal.addTextChangedListener(this)
                CalcularJuros()
            }

        })

        binding.idFormularioCalcular.etJuros.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

                if (editable == null) {
                    return
                }

                binding.idFormularioCalcular.etJuros.removeTextChangedListener(this)

                val hasPorcentSymbol = editable.toString().contains("%")

                // Digit-shift entry: separators and "%" are stripped, and the last three digits
                // become the decimals. Typing 4 into "0,123%" gives "01234", which becomes
                // "1,234%"; toBigInteger on the integer part drops the leading zero.
                var cleanString: String =
                    editable.toString().replace(",", "").replace(".", "").replace("%", "")
                // A missing "%" means the user deleted the sign with backspace. Dropping the last
                // digit makes that backspace act on the digits: "1,234" becomes "1234", then
                // "123", then "0,123%".
                if (!hasPorcentSymbol && cleanString.isNotEmpty()) {
                    cleanString = cleanString.substring(0, cleanString.length - 1)
                }

                val formated: String =
                    if (cleanString.length > 3) {
                        cleanString.substring(cleanString.length - 3, cleanString.length).let {
                            (cleanString.substring(0, cleanString.length - 3).toBigInteger()).toString() + "," + it
                        }
                    } else if (cleanString.isEmpty()) {
                        "0,000"
                    } else if (cleanString.length == 1) {
                        "0,00$cleanString"
                    } else if (cleanString.length == 2) {
                        "0,0$cleanString"
                    } else if (cleanString.length == 3) {
                        "0,$cleanString"
                    } else {cleanString}

                binding.idFormularioCalcular.etJuros.setText(formated + "%")
                // The cursor is placed before the "%", so the next typed digit lands ahead of the
                // sign and the sign stays in the text.
                binding.idFormularioCalcular.etJuros.setSelection(formated.length)
                binding.idFormularioCalcular.etJuros.addTextChangedListener(this)

                CalcularJuros()

            }
        })

        // The period field has no mask. Every change recalculates straight away.
        binding.idFormularioCalcular.etTempoAplicado.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                CalcularJuros()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // ViewFlipper animations. vfResultadoAlerta swaps the "enter values" prompt for the
        // results, vfListaResultado and vfFormularioCalcular swap the form and the expanded list.
        binding.vfResultadoAlerta.setOutAnimation(context, android.R.anim.fade_out)
        binding.vfResultadoAlerta.setInAnimation(context, android.R.anim.fade_in)

        binding.vfListaResultado.setOutAnimation(context, R.anim.translate_botton)
        binding.vfListaResultado.setInAnimation(context, R.anim.translate)

        binding.vfFormularioCalcular.setOutAnimation(context, R.anim.fade_out_animation)
        binding.vfFormularioCalcular.setInAnimation(context, R.anim.fade_in_animation)
        binding.vfFormularioCalcular.setDisplayedChild(0)
        binding.vfListaResultado.setDisplayedChild(0)

        // Starts with an empty chart, so its no-data text shows until the first result.
        grafico(ArrayList())
        exibirModalNovidades()
    }


    /**
     * Shows one month's accumulated value, its month/year and the interest earned that month in an
     * appcompat dialog with a single close button. The blank title keeps a title area without
     * visible text.
     */
    private fun exibirInfo(ganho: GanhoJuros) {

        var inflater: LayoutInflater = layoutInflater
        var msg: View = inflater.inflate(R.layout.info, null)

        msg.findViewById<TextView>(R.id.tvValorAtualI).setText(ganho.valoratual)

        msg.findViewById<TextView>(R.id.tvMesI).text = "${
            Utils.obterNomeMes(ganho.mesdata[Calendar.MONTH] + 1, requireContext())
        }" + "/" + "${ganho.mesdata[Calendar.YEAR]}"

        msg.findViewById<TextView>(R.id.tvValorGanhoJurosI).text = ganho.valorganho

        var dialog =
            context?.let {
                androidx.appcompat.app.AlertDialog.Builder(it)
            }
        dialog?.setTitle(" ")
        dialog?.setView(msg)
        dialog?.setPositiveButton(R.string.fechar
        ) { _, _ ->
        }
        dialog?.create()!!.show()
    }

    /**
     * Reads a currency string as a count of cents. The currency symbol, commas, dots and
     * whitespace are removed, and what remains is divided by 100. With the symbol "$", "$1,234.56"
     * becomes "123456", then 1234.56 at scale 2. Empty text counts as "0", and leftovers that
     * BigDecimal cannot parse return 0.00.
     */
    private fun parseToBigDecimal(value: String, scale: Int = 2): BigDecimal {
        val replaceable = String.format("[%s,.\\s]", NumberFormat.getCurrencyInstance().currency.symbol)
        val cleanString = value.replace(replaceable.toRegex(), "").let { if (it.isEmpty()) "0" else it}

        return try {
            // divide with a RoundingMode keeps the dividend's scale, so the result keeps the two
            // decimals set by setScale.
            BigDecimal(cleanString).setScale(scale, RoundingMode.FLOOR).divide(BigDecimal(100), RoundingMode.FLOOR)
        }catch ( ex:Exception) {
            BigDecimal("0").setScale(scale, RoundingMode.FLOOR).divide(BigDecimal(100), RoundingMode.FLOOR)
        }
    }

    /**
     * Rebuilds the whole result from the current form. It clears the previous list and totals,
     * parses the four inputs and stops with the prompt when nothing can be computed. Otherwise it
     * converts the units, simulates month by month, then refreshes the list adapter, the summary
     * and the chart. Any exception, such as a field that does not parse, shows the error toast,
     * and the totals stay empty.
     */
    fun CalcularJuros() {

        try {
            listaValorCalculado = ArrayList() // limpando lista
            // The totals go with it, so saving or exporting never takes an earlier result.
            TotalAcumulado = ""; TotalRendimento = ""; RentabilidadeMensalFinal = ""

            binding.idResumo.tvMensagemFinal.setText("")
            binding.idResumo.tvMensagemFinalAcumulado.setText("")


            val aplicacao: Double
            aplicacao = if (binding.idFormularioCalcular.etInicial.text.toString().length == 0) {
                0.0
            } else {
                Utils.removerFormatacaoMoeda(binding.idFormularioCalcular.etInicial.text.toString()).toDouble()
            }

            val juros: Double
            if (binding.idFormularioCalcular.etJuros.text.toString().length == 0) {
                juros = 0.0
            } else {
                // The rate field holds a percent such as "1,234%", which becomes 1.234 here. It is
                // divided by 100 further down.
                juros = binding.idFormularioCalcular.etJuros.text.toString().replace(",", ".").replace("%", "").toDouble()
            }

            var nParcelas: Double
            nParcelas = if (binding.idFormularioCalcular.etTempoAplicado.text.toString().length == 0) {
                0.0
            } else {
                binding.idFormularioCalcular.etTempoAplicado.text.toString().toDouble()
            }

            var valorMensal: Double
            if (binding.idFormularioCalcular.etMensal.text.toString().length == 0) {
                valorMensal = 0.0
            } else valorMensal =
                Utils.removerFormatacaoMoeda(binding.idFormularioCalcular.etMensal.text.toString()).toDouble()

            // se um dos tres campos estiver vazio limpar lista
            if ((valorMensal == 0.0 && aplicacao == 0.0) || juros == 0.0 || nParcelas == 0.0) {

                val listaValorCalculado = ArrayList<GanhoJuros>()
                val adapterGanhoJuros =
                    ListaAdapterGanhoJuros(
                        context,
                        listaValorCalculado
                    )
                binding.idResultado.lvGanho.adapter = adapterGanhoJuros

                binding.idResumo.tvMensagemFinal.setText(
                    resources.getString(R.string.informe_valores)
                )

                if (binding.vfResultadoAlerta.displayedChild == 1) {
                    binding.vfResultadoAlerta.setDisplayedChild(0)

                }

                return
            }

            // Switches from the prompt to the results view the first time inputs become valid.
            if (binding.vfResultadoAlerta.displayedChild == 0) {
                binding.vfResultadoAlerta.setDisplayedChild(1)

            }
            // caso a opção seja ANOS multiplicar por 12 para o loop pegar os 12 meses.
            if (!tempoEmMes) {
                nParcelas *= 12.0

            }

            // Turns the percent into a fraction. An annual rate becomes the equivalent monthly
            // compound rate: 12% a year gives 1.12^(1/12) - 1 ≈ 0.009489, about 0.9489% a month.
            var jurosFinal: Double = juros / 100

            if (!taxaDeJurosMensal) {
                jurosFinal = (1 + jurosFinal).pow(1.0 / 12.0) - 1
            }


            // The 840-month cap is checked after the year conversion, so 80 years (960 months) is
            // cut to 840 and the user gets a toast.
            val maxTempo = 840
            if (nParcelas > maxTempo) {
                nParcelas = maxTempo.toDouble()
                Toast.makeText(requireActivity(), R.string.limite_tempo,  Toast.LENGTH_LONG).show()

            }

            // totalAcumulado is the balance at the start of each month. totalInvestido adds up the
            // initial amount and every deposit.
            var totalAcumulado = aplicacao
            var totalInvestido = aplicacao
            val arr = ArrayList<Entry>()

            var i = 1
            while (i <= nParcelas) {
                var acumulado: Double
                var totalRendimento: Double
                var valorGanhoMes: Double

                // Interest is charged on the opening balance, and the month's deposit is added
                // after it without earning interest that month. With 1000 initial, 100 monthly and
                // 1%: month 1 earns 10 and ends at 1110; month 2 earns 11.10 and ends at 1221.10.
                // Invested is 1200 by then, so the total earnings are 21.10.
                totalRendimento = jurosFinal * totalAcumulado
                totalInvestido += valorMensal
                acumulado = totalAcumulado + totalRendimento + valorMensal
                valorGanhoMes = totalRendimento
                val juroObjeto = GanhoJuros()
                juroObjeto.valoratual = NumberFormat.getCurrencyInstance().format(acumulado)
                juroObjeto.valorganho = NumberFormat.getCurrencyInstance().format(valorGanhoMes)
                juroObjeto.mesatual = "$i"
                // The row date is today plus i months, so month 1 is labelled with the next
                // calendar month.
                juroObjeto.mesdata = Calendar.getInstance().also { it.add(Calendar.MONTH, i) }
                juroObjeto.expandido = false
                listaValorCalculado.add(juroObjeto)

                arr.add(Entry(i.toFloat(), acumulado.toFloat()))
                // The summary views and the TotalAcumulado, TotalRendimento and
                // RentabilidadeMensalFinal fields are written only on the last iteration, so a
                // fractional nParcelas such as 1.5 ends on month 1.
                if (i + 1 > nParcelas) { // Quando for a última parcela, exibir o resultado.
                    binding.idResumo.tvMensagemFinal.setText(NumberFormat.getCurrencyInstance().format(valorGanhoMes))
                    binding.idResumo.tvMensagemFinalAcumulado.setText(NumberFormat.getCurrencyInstance().format(acumulado))
                    // Total earnings are the final balance minus everything invested, which is the
                    // deposits plus the initial amount.
                    binding.idResumo.tvMensagemFinalGanhoTotal.setText(NumberFormat.getCurrencyInstance().format((acumulado - totalInvestido)))

                    this.TotalAcumulado = NumberFormat.getCurrencyInstance().format(acumulado)
                    this.TotalRendimento = NumberFormat.getCurrencyInstance().format((acumulado - totalInvestido))
                    this.RentabilidadeMensalFinal = NumberFormat.getCurrencyInstance().format(valorGanhoMes)

                }
                // Carries the closing balance forward. It equals acumulado, so the next month
                // earns interest on it.
                totalAcumulado += totalRendimento + valorMensal
                i++
            }

            // A new adapter is built on the new list on every run, so the list view and the row
            // clicks both use the same data.
            val adapterGanhoJuros =
                ListaAdapterGanhoJuros(context, listaValorCalculado)
            binding.idResultado.lvGanho.adapter = adapterGanhoJuros

            binding.idGrafico.lineChartView.visibility = View.VISIBLE
            grafico(arr)
        }catch (ex:Exception) {
            Toast.makeText(requireActivity(), R.string.ops_algo_errado, Toast.LENGTH_LONG).show()
        }

    }



    /**
     * Exports the latest result as a PDF and shares it. Each page is 1100 by 1510 points. The
     * first page holds the orange title band, the input summary, the column headers and up to 36
     * rows; later pages hold up to 50 rows. The result line and the footer band go on the last
     * page.
     */
    fun gerarPDF() {
        if (RentabilidadeMensalFinal == "") {
            Snackbar.make(requireActivity().findViewById(android.R.id.content),
                R.string.nada_corpatilhar, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show()
            return
        }
        // When the permission is missing (before Android 13), a request is started and the export
        // stops. The user has to choose the menu item again after granting it.
        if (!getPermission()) {
            Toast.makeText(requireActivity(), R.string.get_permissao, Toast.LENGTH_LONG).show()
            return
        }

        var pageNumber = 1


        // Color, US letter, 300 by 300 resolution, no margins. The page size actually drawn comes
        // from the PageInfo built below.
        val printAttrs = PrintAttributes.Builder().
        setColorMode(PrintAttributes.COLOR_MODE_COLOR).
        setMediaSize(PrintAttributes.MediaSize.NA_LETTER).
        setResolution(PrintAttributes.Resolution("zooey", Context.PRINT_SERVICE, 300, 300)).
        setMinMargins(PrintAttributes.Margins.NO_MARGINS).
        build()

        //Create a new document
        val document = PrintedPdfDocument(requireActivity(), printAttrs)

        //Define size and numer of the page
        val pageInfo = PageInfo.Builder(1100, 1510, pageNumber).create()
        var page: Page? = document.startPage(pageInfo)
        var canvas = page?.canvas

        //Draw content
        val paint = Paint()
        paint.color = Color.BLACK
        //Normal title:
        paint.textSize = 76f
        paint.strokeWidth = 0f
        // The same orange paint fills the title band here and the footer band at the end.
        paint.setARGB(255, 246, 146, 29)

        //Invert title:
        canvas?.drawRect( 0f , 0f,
            pageInfo.pageWidth.toFloat(),
            120f , paint)
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        canvas?.drawText( getResources().getString(R.string.app_relatorio_name), (pageInfo.pageWidth / 2).toFloat(), 72f, paint)


        paint.color = Color.BLACK
        paint.textAlign =  Paint.Align.LEFT
        paint.textSize = 24f
        paint.style = Paint.Style.FILL

        canvas?.drawText("", 354f, 97f, paint)

        canvas?.drawText("VALOR INICIAL",80f,203f, paint)
        canvas?.drawText(  binding.idFormularioCalcular.etInicial.text.toString(), 400f,203f, paint)
        canvas?.drawText("VALOR MENSAL",80f, 243f, paint)
        canvas?.drawText(  binding.idFormularioCalcular.etMensal.text.toString(), 400f, 243f, paint)
        canvas?.drawText("TAXA DE JUROS",80f, 283f, paint)
    
        if (taxaDeJurosMensal) {
            canvas?.drawText(  binding.idFormularioCalcular.etJuros.text.toString() + " ao mês", 400f, 283f, paint)
        } else {
            canvas?.drawText(  binding.idFormularioCalcular.etJuros.text.toString() + " ao ano", 400f, 283f, paint)
        }
        canvas?.drawText("TEMPO",80f, 323f, paint)
        if (tempoEmMes) {
            canvas?.drawText(  binding.idFormularioCalcular.etTempoAplicado.text.toString() + " mês(es)", 400f, 323f, paint)
        } else {
            canvas?.drawText(  binding.idFormularioCalcular.etTempoAplicado.text.toString() + " ano(s)", 400f, 323f, paint)
        }

        canvas?.drawText("PERÍODO",80f, 403f, paint)
        canvas?.drawText("ACUMULADO",420f, 403f, paint)

        // The preference "Aplicacao" decides whether the third column is headed "RENDIMENTO" or
        // "JUROS". The values under it are the same either way.
        if (preferences.getBoolean("Aplicacao", true)) {
            canvas?.drawText("RENDIMENTO",760f, 403f, paint)
        } else {
            canvas?.drawText("JUROS",760f, 403f, paint)
        }
        canvas?.drawLine(10.0f, 403f + 3,  pageInfo.pageWidth.toFloat() - 10, 403f + 3, paint)

        // itemcount numbers the rows on a page. Starting at 15 and breaking when it reaches 51
        // leaves the first page 36 rows (15 to 50), placed from y = 433 down to y = 1483 under the
        // headers. Later pages restart at 1 with y = 0, so they hold rows 1 to 50, down to y =
        // 1500.
        var itemcount = 15
        var x = 403f
        for( juros in listaValorCalculado) {

            val periodo = "${Utils.obterNomeMes(juros.mesdata[Calendar.MONTH] + 1, requireContext())}/${juros.mesdata[Calendar.YEAR]}"
            x += 30f
            // Fazer o efeito linha zebrada
            if (itemcount % 2 == 0) {
                paint.strokeWidth = 0f
                paint.color = Color.LTGRAY
                canvas?.drawRect(
                    10f,
                    x + 5,
                    pageInfo.pageWidth.toFloat() - 10,
                    x - 25,
                    paint
                )
                paint.color = Color.BLACK
            }

            canvas?.drawText( periodo, 80f, x, paint)
            canvas?.drawText( juros.valoratual, 420f, x, paint)
            canvas?.drawText( juros.valorganho, 760f, x, paint)

            if (++itemcount == 51) {
                itemcount = 1
                pageNumber++

                val pageInfo = PageInfo.Builder(1100, 1510, pageNumber).create()
                document.finishPage(page)
                page = document.startPage(pageInfo)
                canvas = page?.canvas
                x = 0f
            }

        }

        // The result line sits 80 below the last row, on whichever page is open when the loop
        // ends, or at the top of a new page where it would reach the footer band.
        x += 33f + 47f
        // Example: 30 rows on page one end at y = 1303, and the result line goes at 1383, within
        // the limit of 1470. If rows ended at 1400, the line would reach 1480, so it moves to y =
        // 80 on a new page.
        if (x > pageInfo.pageHeight - 40f) {
            document.finishPage(page)
            page = document.startPage(PageInfo.Builder(1100, 1510, ++pageNumber).create())
            canvas = page?.canvas
            x = 80f
        }
        canvas?.drawText("RESULTADO", 80f, x, paint)
        canvas?.drawText(  TotalAcumulado, 420f, x, paint)
        canvas?.drawText( TotalRendimento, 760f, x, paint)


        //Normal title:
        paint.strokeWidth = 0f
        paint.setARGB(255, 246, 146, 29)

        //Invert title:
        canvas?.drawRect( 0f, pageInfo.pageHeight.toFloat(),
            pageInfo.pageWidth.toFloat(),
            pageInfo.pageHeight.toFloat() - 40f, paint)
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.LEFT
        canvas?.drawText(resources.getString(R.string.app_name), 10f , pageInfo.pageHeight.toFloat() - 5, paint)

        paint.color = Color.BLACK

        //End the page

        document.finishPage(page)
        //Write PDF file to somewhere
        try {
            // The file goes to internal storage under filesDir/external_files/simulado.pdf and
            // replaces the previous export. mkdir returning false because the folder exists does
            // no harm.
            val downloadPdfFilesDir = File(requireActivity().filesDir, "external_files")
            downloadPdfFilesDir.mkdir()

            val file = File(downloadPdfFilesDir.path, "simulado.pdf")

            // writeTo fills the stream, and close then releases the document's pages. use closes
            // the stream even if writing throws.
            FileOutputStream(file).use { os ->
                document.writeTo(os)
                document.close()
                os.flush()
            }

            sharePDF(file)

        } catch (e: IOException) {
            document.close()
            Toast.makeText(requireActivity(), R.string.erro_gera_pdf,  Toast.LENGTH_LONG).show()
            Logger.getLogger(JuroCompostoFragment::class.java.name).severe(e.message)
        }
    }


    /**
     * Wraps the file in a content Uri from FileProvider and offers it to other apps through a
     * chooser. The authority passed is the package name, so it must match the provider declared
     * for the app, and the file must sit in one of that provider's configured paths. Otherwise
     * getUriForFile throws IllegalArgumentException.
     */
    fun sharePDF(f: File) {

        try {

            val uri = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().packageName,
                f
            )
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, "Share"))

        } catch (e: IOException) {
            Toast.makeText(requireActivity(), R.string.erro_gera_pdf,  Toast.LENGTH_LONG).show()
            Logger.getLogger(JuroCompostoFragment::class.java.name).severe(e.message)
        }
    }

    /**
     * Looks up a MediaStore image row whose DATA column equals absPath and returns its content
     * Uri. When no row matches, it inserts a row with that path and returns the new Uri, or null
     * when the insert yields none. An empty path with no matching row returns null without
     * inserting.
     */
    private fun getContentUri( context: Context, absPath: String): Uri? {
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(absPath),
            null
        )
        return if (cursor != null && cursor.moveToFirst()) {
            val id =
                cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Integer.toString(id))
        } else {
            if (absPath.isEmpty()) {
                return null
            }
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, absPath)
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values)
        }
    }

    /**
     * Returns true when writing can go ahead. Below Android 13 without the storage permission, it
     * starts a permission request with request code 2 and returns false at once, without waiting
     * for the answer.
     */
    fun getPermission(): Boolean {
        // se storage permissão negada; from Android 13 it is never granted, and the PDF goes to
        // private storage, which needs none
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission( requireActivity(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED
        ) {
            // requisitar permissão de uso de storage
            ActivityCompat.requestPermissions( requireActivity(), arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE ), 2  )

            return false

        } else {
            // permissão já concedida
            return true
        }
    }

    /**
     * After this, reading binding throws NullPointerException through its !!, so code that runs
     * after the view is gone cannot use the views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _fragmentJuroCompostoBinding = null
    }
}
