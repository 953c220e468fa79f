/*
 * Wraps the inflated lista_resultado view. Both inflate overloads end in bind, which finds lvGanho
 * under the root and builds the binding, and fails at once when the layout lacks that view. A
 * parent is needed only when attachToParent is true, because the root is then added to it.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds lista_resultado, the month-by-month result list.
 */
public final class ListaResultadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvGanho;

  private ListaResultadoBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGanho) {
    this.rootView = rootView;
    this.lvGanho = lvGanho;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaResultadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaResultadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout params for the root, and
    // the add happens only on request below.
    View root = inflater.inflate(R.layout.lista_resultado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaResultadoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.lvGanho;
      ListView lvGanho = ViewBindings.findChildViewById(rootView, id);
      if (lvGanho == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ListaResultadoBinding((LinearLayout) rootView, lvGanho);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
