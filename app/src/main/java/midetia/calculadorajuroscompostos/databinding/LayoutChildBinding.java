/*
 * Binds the child row layout, which has the same six TextView ids as the info layout, under a
 * LinearLayout root. Callers either inflate through one of the two overloads or pass an existing
 * view to bind. Each route returns a binding whose fields are all non-null or throws an exception
 * naming the first missing id.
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

public final class LayoutChildBinding implements ViewBinding {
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

  private LayoutChildBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewMes,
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
  public static LayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, leaving the new root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; this method adds the root itself when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. Because id is set before each
    // search, the throw after the block always reports that first failure, never a later one.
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

      // Reached only when all six lookups succeed; the cast requires the layout_child root to be a
      // LinearLayout.
      return new LayoutChildBinding((LinearLayout) rootView, textViewMes, textViewValorAtual,
          textViewValorGanhoJuros, tvMesI, tvValorAtualI, tvValorGanhoJurosI);
    }
    // The numeric id is resolved to its resource name so the message identifies the view that
    // layout_child lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
