/*
 * Provides typed access to the history screen's views. inflate builds R.layout.fragment_historico
 * and passes the root to bind. bind requires the RecyclerView rvDespesas among the root's
 * descendants and throws, naming the id, when it is absent. getRoot returns the FrameLayout for
 * the fragment to show.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_historico, the saved-history list: a FrameLayout holding the RecyclerView
 * rvDespesas.
 */
public final class FragmentHistoricoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDespesas;

  private FragmentHistoricoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDespesas) {
    this.rootView = rootView;
    this.rvDespesas = rvDespesas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_historico, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, a missing rvDespesas is the only way to reach the throw.
      id = R.id.rvDespesas;
      RecyclerView rvDespesas = ViewBindings.findChildViewById(rootView, id);
      if (rvDespesas == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException.
      return new FragmentHistoricoBinding((FrameLayout) rootView, rvDespesas);
    }
    // id still holds R.id.rvDespesas, so the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
