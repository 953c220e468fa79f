/*
 * Binds the formulario_calcular layout to typed fields: a LinearLayout root holding a card, four
 * text fields with their TextInputLayout wrappers, and four radio buttons. inflate builds the view
 * tree and passes it to bind, which looks up the thirteen child views in a fixed order. bind stops
 * at the first missing view and throws a NullPointerException that names that view's id. On
 * success, the private constructor stores the root and all thirteen references once, so none of
 * them is null and none changes afterwards.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class FormularioCalcularBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the supplied view to be a LinearLayout,
   * otherwise a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView ccValores;

  @NonNull
  public final EditText etInicial;

  @NonNull
  public final TextInputLayout etInicialLayout;

  @NonNull
  public final TextInputLayout etInicialLayout2;

  @NonNull
  public final EditText etJuros;

  @NonNull
  public final EditText etMensal;

  @NonNull
  public final TextInputLayout etMensalLayout;

  @NonNull
  public final TextInputLayout etPeriodoLayout;

  @NonNull
  public final EditText etTempoAplicado;

  @NonNull
  public final RadioButton rbAno;

  @NonNull
  public final RadioButton rbAnual;

  @NonNull
  public final RadioButton rbMensal;

  @NonNull
  public final RadioButton rbMes;

  private FormularioCalcularBinding(@NonNull LinearLayout rootView, @NonNull CardView ccValores,
      @NonNull EditText etInicial, @NonNull TextInputLayout etInicialLayout,
      @NonNull TextInputLayout etInicialLayout2, @NonNull EditText etJuros,
      @NonNull EditText etMensal, @NonNull TextInputLayout etMensalLayout,
      @NonNull TextInputLayout etPeriodoLayout, @NonNull EditText etTempoAplicado,
      @NonNull RadioButton rbAno, @NonNull RadioButton rbAnual, @NonNull RadioButton rbMensal,
      @NonNull RadioButton rbMes) {
    this.rootView = rootView;
    this.ccValores = ccValores;
    this.etInicial = etInicial;
    this.etInicialLayout = etInicialLayout;
    this.etInicialLayout2 = etInicialLayout2;
    this.etJuros = etJuros;
    this.etMensal = etMensal;
    this.etMensalLayout = etMensalLayout;
    this.etPeriodoLayout = etPeriodoLayout;
    this.etTempoAplicado = etTempoAplicado;
    this.rbAno = rbAno;
    this.rbAnual = rbAnual;
    this.rbMensal = rbMensal;
    this.rbMes = rbMes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormularioCalcularBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormularioCalcularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and addView below attaches the view only when
    // attachToParent is true, which needs a non-null parent. Passing the parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.formulario_calcular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormularioCalcularBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was not
    // found. For example, if etJuros is absent, the first four lookups succeed, id stays
    // R.id.etJuros, and the message ends with that id's resource name.
    missingId: {
      id = R.id.ccValores;
      CardView ccValores = ViewBindings.findChildViewById(rootView, id);
      if (ccValores == null) {
        break missingId;
      }

      id = R.id.etInicial;
      EditText etInicial = ViewBindings.findChildViewById(rootView, id);
      if (etInicial == null) {
        break missingId;
      }

      id = R.id.etInicial_layout;
      TextInputLayout etInicialLayout = ViewBindings.findChildViewById(rootView, id);
      if (etInicialLayout == null) {
        break missingId;
      }

      id = R.id.etInicial_layout2;
      TextInputLayout etInicialLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (etInicialLayout2 == null) {
        break missingId;
      }

      id = R.id.etJuros;
      EditText etJuros = ViewBindings.findChildViewById(rootView, id);
      if (etJuros == null) {
        break missingId;
      }

      id = R.id.etMensal;
      EditText etMensal = ViewBindings.findChildViewById(rootView, id);
      if (etMensal == null) {
        break missingId;
      }

      id = R.id.etMensal_layout;
      TextInputLayout etMensalLayout = ViewBindings.findChildViewById(rootView, id);
      if (etMensalLayout == null) {
        break missingId;
      }

      id = R.id.etPeriodo_layout;
      TextInputLayout etPeriodoLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPeriodoLayout == null) {
        break missingId;
      }

      id = R.id.etTempoAplicado;
      EditText etTempoAplicado = ViewBindings.findChildViewById(rootView, id);
      if (etTempoAplicado == null) {
        break missingId;
      }

      id = R.id.rbAno;
      RadioButton rbAno = ViewBindings.findChildViewById(rootView, id);
      if (rbAno == null) {
        break missingId;
      }

      id = R.id.rbAnual;
      RadioButton rbAnual = ViewBindings.findChildViewById(rootView, id);
      if (rbAnual == null) {
        break missingId;
      }

      id = R.id.rbMensal;
      RadioButton rbMensal = ViewBindings.findChildViewById(rootView, id);
      if (rbMensal == null) {
        break missingId;
      }

      id = R.id.rbMes;
      RadioButton rbMes = ViewBindings.findChildViewById(rootView, id);
      if (rbMes == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The argument order must follow the
      // constructor's parameter list, because several parameters share a type and a swap would
      // still compile.
      return new FormularioCalcularBinding((LinearLayout) rootView, ccValores, etInicial,
          etInicialLayout, etInicialLayout2, etJuros, etMensal, etMensalLayout, etPeriodoLayout,
          etTempoAplicado, rbAno, rbAnual, rbMensal, rbMes);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
