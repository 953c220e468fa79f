/*
 * Wraps the fragment_historico_vazio root as a FrameLayout. Both inflate overloads inflate the
 * layout and hand the root to bind, which checks it for null and casts it.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binds fragment_historico_vazio, shown when nothing is saved. It exposes only the root view; bind
 * performs no child lookups.
 */
public final class FragmentHistoricoVazioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHistoricoVazioBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoVazioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoVazioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout root rather than the parent.
    // Attaching is then done by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_historico_vazio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoVazioBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentHistoricoVazioBinding((FrameLayout) rootView);
  }
}
