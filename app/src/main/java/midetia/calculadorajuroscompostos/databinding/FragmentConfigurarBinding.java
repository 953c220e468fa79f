/*
 * Gives typed, non-null references to the settings screen's views. inflate builds
 * R.layout.fragment_configurar and hands the root to bind. bind looks up each required child by id
 * and throws at the first one it cannot find, so a binding exists only when all twelve children
 * were found. getRoot returns the ScrollView that holds them, for the fragment to use as its view.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to the settings controls of R.layout.fragment_configurar: three switches, the two
 * default-value fields, three pairs of radio buttons and the clear-history button.
 */
public final class FragmentConfigurarBinding implements ViewBinding {
  /**
   * The layout root itself is kept apart from the children, because bind casts it instead of
   * searching for it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLimparHistorico;

  @NonNull
  public final EditText etConfigValorTempo;

  @NonNull
  public final EditText etValoBaseJuros;

  @NonNull
  public final RadioButton rbConfigAno;

  @NonNull
  public final RadioButton rbConfigAnual;

  @NonNull
  public final RadioButton rbConfigAplicacao;

  @NonNull
  public final RadioButton rbConfigFinanciamento;

  @NonNull
  public final RadioButton rbConfigMensal;

  @NonNull
  public final RadioButton rbConfigMes;

  /**
   * The lookup is generic, so a view of another type under one of these ids fails with
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final SwitchCompat swBiometria;

  @NonNull
  public final SwitchCompat swTemaEscuro;

  @NonNull
  public final SwitchCompat swTemaPadrao;

  /**
   * Private, so bindings come only from bind, which has already checked every view.
   */
  private FragmentConfigurarBinding(@NonNull ScrollView rootView,
      @NonNull Button btnLimparHistorico, @NonNull EditText etConfigValorTempo,
      @NonNull EditText etValoBaseJuros, @NonNull RadioButton rbConfigAno,
      @NonNull RadioButton rbConfigAnual, @NonNull RadioButton rbConfigAplicacao,
      @NonNull RadioButton rbConfigFinanciamento, @NonNull RadioButton rbConfigMensal,
      @NonNull RadioButton rbConfigMes, @NonNull SwitchCompat swBiometria,
      @NonNull SwitchCompat swTemaEscuro, @NonNull SwitchCompat swTemaPadrao) {
    this.rootView = rootView;
    this.btnLimparHistorico = btnLimparHistorico;
    this.etConfigValorTempo = etConfigValorTempo;
    this.etValoBaseJuros = etValoBaseJuros;
    this.rbConfigAno = rbConfigAno;
    this.rbConfigAnual = rbConfigAnual;
    this.rbConfigAplicacao = rbConfigAplicacao;
    this.rbConfigFinanciamento = rbConfigFinanciamento;
    this.rbConfigMensal = rbConfigMensal;
    this.rbConfigMes = rbConfigMes;
    this.swBiometria = swBiometria;
    this.swTemaEscuro = swTemaEscuro;
    this.swTemaPadrao = swTemaPadrao;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the root itself is returned and not the parent. The
    // root is then added by hand when asked, and the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_configurar, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurarBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Any lookup that finds nothing breaks out of this block. That skips the constructor and
    // reaches the throw below.
    missingId: {
      id = R.id.btnLimparHistorico;
      // ViewBindings.findChildViewById searches below the root, not the root itself. It gives null
      // when the root is not a ViewGroup.
      Button btnLimparHistorico = ViewBindings.findChildViewById(rootView, id);
      if (btnLimparHistorico == null) {
        break missingId;
      }

      // Example: if btnLimparHistorico is present but etConfigValorTempo is not, the break here
      // leaves id at R.id.etConfigValorTempo, and the later checks never run.
      id = R.id.etConfigValorTempo;
      EditText etConfigValorTempo = ViewBindings.findChildViewById(rootView, id);
      if (etConfigValorTempo == null) {
        break missingId;
      }

      id = R.id.etValoBaseJuros;
      EditText etValoBaseJuros = ViewBindings.findChildViewById(rootView, id);
      if (etValoBaseJuros == null) {
        break missingId;
      }

      id = R.id.rbConfigAno;
      RadioButton rbConfigAno = ViewBindings.findChildViewById(rootView, id);
      if (rbConfigAno == null) {
        break missingId;
      }

      id = R.id.rbConfigAnual;
      RadioButton rbConfigAnual = ViewBindings.findChildViewById(rootView, id);
      if (rbConfigAnual == null) {
        break missingId;
      }

      id = R.id.rbConfigAplicacao;
      RadioButton rbConfigAplicacao = ViewBindings.findChildViewById(rootView, id);
      if (rbConfigAplicacao == null) {
        break missingId;
      }

      id = R.id.rbConfigFinanciamento;
      RadioButton rbConfigFinanciamento = ViewBindings.findChildViewById(rootView, id);
      if (rbConfigFinanciamento == null) {
        break missingId;
      }

      id = R.id.rbConfigMensal;
      RadioButton rbConfigMensal = ViewBindings.findChildViewById(rootView, id);
      if (rbConfigMensal == null) {
        break missingId;
      }

      id = R.id.rbConfigMes;
      RadioButton rbConfigMes = ViewBindings.findChildViewById(rootView, id);
      if (rbConfigMes == null) {
        break missingId;
      }

      id = R.id.swBiometria;
      SwitchCompat swBiometria = ViewBindings.findChildViewById(rootView, id);
      if (swBiometria == null) {
        break missingId;
      }

      id = R.id.swTemaEscuro;
      SwitchCompat swTemaEscuro = ViewBindings.findChildViewById(rootView, id);
      if (swTemaEscuro == null) {
        break missingId;
      }

      id = R.id.swTemaPadrao;
      SwitchCompat swTemaPadrao = ViewBindings.findChildViewById(rootView, id);
      if (swTemaPadrao == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; another root type throws
      // ClassCastException.
      return new FragmentConfigurarBinding((ScrollView) rootView, btnLimparHistorico,
          etConfigValorTempo, etValoBaseJuros, rbConfigAno, rbConfigAnual, rbConfigAplicacao,
          rbConfigFinanciamento, rbConfigMensal, rbConfigMes, swBiometria, swTemaEscuro,
          swTemaPadrao);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
