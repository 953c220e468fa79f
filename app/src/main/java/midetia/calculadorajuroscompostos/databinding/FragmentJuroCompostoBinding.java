/*
 * Binds the fragment_juro_composto layout to typed fields. inflate builds the tree and calls bind,
 * which finds four included sub-layouts and four containers under the root. Each included
 * sub-layout is handed to its own binding class's bind as soon as it is found. That nested bind
 * checks its own required views and may throw its own missing-view error before the remaining
 * lookups here run. The finished object keeps the nested bindings, a LinearLayout and three
 * ViewFlippers as public final fields, none of them null.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentJuroCompostoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a plain view: the views inside the included form sub-layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final FormularioCalcularBinding idFormularioCalcular;

  /**
   * Nested binding over the included chart sub-layout; it is built by GraficoBinding.bind on the
   * view found under idGrafico.
   */
  @NonNull
  public final GraficoBinding idGrafico;

  @NonNull
  public final ListaResultadoBinding idResultado;

  @NonNull
  public final ResumoBinding idResumo;

  @NonNull
  public final LinearLayout layoutLista;

  @NonNull
  public final ViewFlipper vfFormularioCalcular;

  @NonNull
  public final ViewFlipper vfListaResultado;

  @NonNull
  public final ViewFlipper vfResultadoAlerta;

  private FragmentJuroCompostoBinding(@NonNull FrameLayout rootView,
      @NonNull FormularioCalcularBinding idFormularioCalcular, @NonNull GraficoBinding idGrafico,
      @NonNull ListaResultadoBinding idResultado, @NonNull ResumoBinding idResumo,
      @NonNull LinearLayout layoutLista, @NonNull ViewFlipper vfFormularioCalcular,
      @NonNull ViewFlipper vfListaResultado, @NonNull ViewFlipper vfResultadoAlerta) {
    this.rootView = rootView;
    this.idFormularioCalcular = idFormularioCalcular;
    this.idGrafico = idGrafico;
    this.idResultado = idResultado;
    this.idResumo = idResumo;
    this.layoutLista = layoutLista;
    this.vfFormularioCalcular = vfFormularioCalcular;
    this.vfListaResultado = vfListaResultado;
    this.vfResultadoAlerta = vfResultadoAlerta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJuroCompostoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJuroCompostoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_juro_composto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJuroCompostoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failure reports which view is missing.
    int id;
    // Lookups run in a fixed order: the four includes, then layout_lista, then the three flippers.
    // Only the first view that is not found is reported, because the first break leaves the block.
    missingId: {
      id = R.id.idFormularioCalcular;
      View idFormularioCalcular = ViewBindings.findChildViewById(rootView, id);
      if (idFormularioCalcular == null) {
        break missingId;
      }
      // The include is bound right after it is found. A required view missing inside the form
      // sub-layout therefore surfaces before idGrafico is even looked up.
      FormularioCalcularBinding binding_idFormularioCalcular = FormularioCalcularBinding.bind(idFormularioCalcular);

      id = R.id.idGrafico;
      View idGrafico = ViewBindings.findChildViewById(rootView, id);
      if (idGrafico == null) {
        break missingId;
      }
      GraficoBinding binding_idGrafico = GraficoBinding.bind(idGrafico);

      id = R.id.idResultado;
      View idResultado = ViewBindings.findChildViewById(rootView, id);
      if (idResultado == null) {
        break missingId;
      }
      ListaResultadoBinding binding_idResultado = ListaResultadoBinding.bind(idResultado);

      id = R.id.idResumo;
      View idResumo = ViewBindings.findChildViewById(rootView, id);
      if (idResumo == null) {
        break missingId;
      }
      ResumoBinding binding_idResumo = ResumoBinding.bind(idResumo);

      id = R.id.layout_lista;
      LinearLayout layoutLista = ViewBindings.findChildViewById(rootView, id);
      if (layoutLista == null) {
        break missingId;
      }

      id = R.id.vf_formulario_calcular;
      ViewFlipper vfFormularioCalcular = ViewBindings.findChildViewById(rootView, id);
      if (vfFormularioCalcular == null) {
        break missingId;
      }

      id = R.id.vf_lista_resultado;
      ViewFlipper vfListaResultado = ViewBindings.findChildViewById(rootView, id);
      if (vfListaResultado == null) {
        break missingId;
      }

      id = R.id.vf_resultado_alerta;
      ViewFlipper vfResultadoAlerta = ViewBindings.findChildViewById(rootView, id);
      if (vfResultadoAlerta == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentJuroCompostoBinding((FrameLayout) rootView, binding_idFormularioCalcular,
          binding_idGrafico, binding_idResultado, binding_idResumo, layoutLista,
          vfFormularioCalcular, vfListaResultado, vfResultadoAlerta);
    }
    // For example, if vf_lista_resultado is not found, id still holds R.id.vf_lista_resultado when
    // the block is left. The message then names that resource, not the flippers checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
