/*
 * Wraps the footer_inicial layout, a LinearLayout root with one required button, in a ViewBinding.
 * Both inflate methods build the view and then call bind. bind finds the button by id and throws
 * if it is absent, so any returned binding holds a non-null button.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterInicialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btVerGrafico;

  private FooterInicialBinding(@NonNull LinearLayout rootView, @NonNull Button btVerGrafico) {
    this.rootView = rootView;
    this.btVerGrafico = btVerGrafico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterInicialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterInicialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and attaching happens in the next step only when asked.
    // With attachToParent true, parent must be non-null or addView cannot be called.
    View root = inflater.inflate(R.layout.footer_inicial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterInicialBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path while id still holds
    // the id of the missing view.
    missingId: {
      id = R.id.bt_ver_grafico;
      Button btVerGrafico = ViewBindings.findChildViewById(rootView, id);
      if (btVerGrafico == null) {
        break missingId;
      }

      return new FooterInicialBinding((LinearLayout) rootView, btVerGrafico);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
