/*
 * Binds the header_inicial layout, which exposes no child views: the binding holds only its
 * LinearLayout root. inflate builds the tree and calls bind, which just checks for null and casts.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HeaderInicialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderInicialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInicialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInicialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.header_inicial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInicialBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so the only check is on the root itself. A null root
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
    return new HeaderInicialBinding((LinearLayout) rootView);
  }
}
