/*
 * Binds the group_header layout: a RelativeLayout root with an indicator image, a LinearLayout
 * list container and three text views. inflate builds the tree and calls bind, which finds the
 * five views in a fixed order and passes them to the private constructor. The first view not found
 * ends the lookups and throws with its resource name, so no partially filled binding is ever
 * returned.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivGroupIndicator is the first lookup in bind, so its absence is reported before any other view
   * is checked.
   */
  @NonNull
  public final ImageView ivGroupIndicator;

  @NonNull
  public final LinearLayout llLista;

  @NonNull
  public final TextView tvMes;

  @NonNull
  public final TextView tvValorAtual;

  @NonNull
  public final TextView tvValorGanhoJuros;

  private GroupHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGroupIndicator, @NonNull LinearLayout llLista, @NonNull TextView tvMes,
      @NonNull TextView tvValorAtual, @NonNull TextView tvValorGanhoJuros) {
    this.rootView = rootView;
    this.ivGroupIndicator = ivGroupIndicator;
    this.llLista = llLista;
    this.tvMes = tvMes;
    this.tvValorAtual = tvValorAtual;
    this.tvValorGanhoJuros = tvValorGanhoJuros;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand. A null parent with attachToParent true would fail at
    // addView, so callers must pair them.
    View root = inflater.inflate(R.layout.group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failure reports which view is missing.
    int id;
    // Order of checks: indicator, list container, then month, current value and interest-gained
    // text views. This order decides which name appears in the error when several views are
    // absent.
    missingId: {
      id = R.id.ivGroupIndicator;
      ImageView ivGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIndicator == null) {
        break missingId;
      }

      id = R.id.ll_lista;
      LinearLayout llLista = ViewBindings.findChildViewById(rootView, id);
      if (llLista == null) {
        break missingId;
      }

      id = R.id.tvMes;
      TextView tvMes = ViewBindings.findChildViewById(rootView, id);
      if (tvMes == null) {
        break missingId;
      }

      id = R.id.tvValorAtual;
      TextView tvValorAtual = ViewBindings.findChildViewById(rootView, id);
      if (tvValorAtual == null) {
        break missingId;
      }

      id = R.id.tvValorGanhoJuros;
      TextView tvValorGanhoJuros = ViewBindings.findChildViewById(rootView, id);
      if (tvValorGanhoJuros == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // before the constructor runs.
      return new GroupHeaderBinding((RelativeLayout) rootView, ivGroupIndicator, llLista, tvMes,
          tvValorAtual, tvValorGanhoJuros);
    }
    // For example, if only tvValorAtual is absent, id holds R.id.tvValorAtual after the break, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
