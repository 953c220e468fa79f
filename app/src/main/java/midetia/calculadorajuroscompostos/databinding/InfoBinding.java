/*
 * Binds the info layout: it inflates the layout on request and finds six TextViews by id, keeping
 * them in final fields beside the LinearLayout root. Both inflate overloads end in bind, which
 * either returns a complete binding or throws an exception naming the first id it could not find.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMes;

  @NonNull
  public final TextView textViewValorAtual;

  @NonNull
  public final TextView textViewValorGanhoJuros;

  @NonNull
  public final TextView tvMesI;

  @NonNull
  public final TextView tvValorAtualI;

  @NonNull
  public final TextView tvValorGanhoJurosI;

  private InfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewMes,
      @NonNull TextView textViewValorAtual, @NonNull TextView textViewValorGanhoJuros,
      @NonNull TextView tvMesI, @NonNull TextView tvValorAtualI,
      @NonNull TextView tvValorGanhoJurosI) {
    this.rootView = rootView;
    this.textViewMes = textViewMes;
    this.textViewValorAtual = textViewValorAtual;
    this.textViewValorGanhoJuros = textViewValorGanhoJuros;
    this.tvMesI = tvMesI;
    this.tvValorAtualI = tvValorAtualI;
    this.tvValorGanhoJurosI = tvValorGanhoJurosI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater and adds the view itself only when asked, so bind gets
    // the layout root rather than the parent. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of the labelled block leaves id
    // holding the first missing view. When several views are absent, this order decides which one
    // gets reported.
    missingId: {
      id = R.id.textViewMes;
      TextView textViewMes = ViewBindings.findChildViewById(rootView, id);
      if (textViewMes == null) {
        break missingId;
      }

      id = R.id.textViewValorAtual;
      TextView textViewValorAtual = ViewBindings.findChildViewById(rootView, id);
      if (textViewValorAtual == null) {
        break missingId;
      }

      id = R.id.textViewValorGanhoJuros;
      TextView textViewValorGanhoJuros = ViewBindings.findChildViewById(rootView, id);
      if (textViewValorGanhoJuros == null) {
        break missingId;
      }

      id = R.id.tvMesI;
      TextView tvMesI = ViewBindings.findChildViewById(rootView, id);
      if (tvMesI == null) {
        break missingId;
      }

      id = R.id.tvValorAtualI;
      TextView tvValorAtualI = ViewBindings.findChildViewById(rootView, id);
      if (tvValorAtualI == null) {
        break missingId;
      }

      id = R.id.tvValorGanhoJurosI;
      TextView tvValorGanhoJurosI = ViewBindings.findChildViewById(rootView, id);
      if (tvValorGanhoJurosI == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new InfoBinding((LinearLayout) rootView, textViewMes, textViewValorAtual,
          textViewValorGanhoJuros, tvMesI, tvValorAtualI, tvValorGanhoJurosI);
    }
    // Turns the numeric id into its resource name, in the package:id/name form, so the exception
    // message tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
