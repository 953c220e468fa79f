/*
 * Ties the views of the fragment_home layout to typed fields. inflate builds the view tree from
 * the layout resource and passes it to bind. bind looks up the sigil image and the two text views
 * under the root and hands them, with the root, to the private constructor. Every path to an
 * instance goes through bind, so each field holds a found view. A failed lookup throws instead of
 * returning a partial binding.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHouseSigil;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHouseSigil,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.ivHouseSigil = ivHouseSigil;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so this method can add the root itself. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failure reports which view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The constructor
    // runs only once all three views are found.
    missingId: {
      id = R.id.iv_houseSigil;
      ImageView ivHouseSigil = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseSigil == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeBinding((FrameLayout) rootView, ivHouseSigil, textView, textView2);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
