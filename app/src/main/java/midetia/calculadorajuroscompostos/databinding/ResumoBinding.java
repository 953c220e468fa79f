/*
 * Wraps the inflated resumo view. Both inflate overloads inflate without attaching, add the root
 * to parent only when asked, and pass it to bind. bind looks up the five child views in a fixed
 * order before building the binding. Any lookup that returns null breaks out of the labeled block,
 * and the resource name of that id becomes the NullPointerException message.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds resumo, the result summary: the three totals and the arrow that expands the month list.
 */
public final class ResumoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDetalhar;

  @NonNull
  public final LinearLayout llMenuExpandir;

  @NonNull
  public final TextView tvMensagemFinal;

  @NonNull
  public final TextView tvMensagemFinalAcumulado;

  @NonNull
  public final TextView tvMensagemFinalGanhoTotal;

  /**
   * Every view is required, and bind creates this only after all five lookups succeed, so no field
   * is null.
   */
  private ResumoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDetalhar,
      @NonNull LinearLayout llMenuExpandir, @NonNull TextView tvMensagemFinal,
      @NonNull TextView tvMensagemFinalAcumulado, @NonNull TextView tvMensagemFinalGanhoTotal) {
    this.rootView = rootView;
    this.btnDetalhar = btnDetalhar;
    this.llMenuExpandir = llMenuExpandir;
    this.tvMensagemFinal = tvMensagemFinal;
    this.tvMensagemFinalAcumulado = tvMensagemFinalAcumulado;
    this.tvMensagemFinalGanhoTotal = tvMensagemFinalGanhoTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while attach is false lets the root take layout params from it; attaching with
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.resumo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumoBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so it names the view that failed when the block is left
    // early.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; if btnDetalhar and tvMensagemFinal
      // were both absent, only btnDetalhar would be reported.
      id = R.id.btnDetalhar;
      ImageView btnDetalhar = ViewBindings.findChildViewById(rootView, id);
      if (btnDetalhar == null) {
        break missingId;
      }

      id = R.id.ll_menu_expandir;
      LinearLayout llMenuExpandir = ViewBindings.findChildViewById(rootView, id);
      if (llMenuExpandir == null) {
        break missingId;
      }

      id = R.id.tvMensagemFinal;
      TextView tvMensagemFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvMensagemFinal == null) {
        break missingId;
      }

      id = R.id.tvMensagemFinalAcumulado;
      TextView tvMensagemFinalAcumulado = ViewBindings.findChildViewById(rootView, id);
      if (tvMensagemFinalAcumulado == null) {
        break missingId;
      }

      id = R.id.tvMensagemFinalGanhoTotal;
      TextView tvMensagemFinalGanhoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMensagemFinalGanhoTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ResumoBinding((LinearLayout) rootView, btnDetalhar, llMenuExpandir,
          tvMensagemFinal, tvMensagemFinalAcumulado, tvMensagemFinalGanhoTotal);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
