/*
 * Binds the fragment_sobre layout to typed fields. The fields are four RelativeLayout rows, the
 * four TextViews numbered to match them, an app-name text view and a version text view. inflate
 * builds the tree and calls bind, which finds all ten views under the root before calling the
 * private constructor. A missing view throws, so a returned binding never holds null fields. The
 * rows and their text views are matched only by their number suffixes; the code itself never links
 * a row to a text view.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSobreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Rows 1 to 4 are separate fields with no array or list. Adding a fifth item means a new field,
   * a new constructor parameter and a new lookup in bind.
   */
  @NonNull
  public final RelativeLayout rltvItemMenu1;

  @NonNull
  public final RelativeLayout rltvItemMenu2;

  @NonNull
  public final RelativeLayout rltvItemMenu3;

  @NonNull
  public final RelativeLayout rltvItemMenu4;

  /**
   * The text view with the same number as a row is a separate field found by its own id; it is not
   * read out of the row.
   */
  @NonNull
  public final TextView tvItemMenu1;

  @NonNull
  public final TextView tvItemMenu2;

  @NonNull
  public final TextView tvItemMenu3;

  @NonNull
  public final TextView tvItemMenu4;

  /**
   * tvNomeApp and tvVersao are found last, so they are reported missing only if all eight menu
   * views were found.
   */
  @NonNull
  public final TextView tvNomeApp;

  @NonNull
  public final TextView tvVersao;

  private FragmentSobreBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rltvItemMenu1, @NonNull RelativeLayout rltvItemMenu2,
      @NonNull RelativeLayout rltvItemMenu3, @NonNull RelativeLayout rltvItemMenu4,
      @NonNull TextView tvItemMenu1, @NonNull TextView tvItemMenu2, @NonNull TextView tvItemMenu3,
      @NonNull TextView tvItemMenu4, @NonNull TextView tvNomeApp, @NonNull TextView tvVersao) {
    this.rootView = rootView;
    this.rltvItemMenu1 = rltvItemMenu1;
    this.rltvItemMenu2 = rltvItemMenu2;
    this.rltvItemMenu3 = rltvItemMenu3;
    this.rltvItemMenu4 = rltvItemMenu4;
    this.tvItemMenu1 = tvItemMenu1;
    this.tvItemMenu2 = tvItemMenu2;
    this.tvItemMenu3 = tvItemMenu3;
    this.tvItemMenu4 = tvItemMenu4;
    this.tvNomeApp = tvNomeApp;
    this.tvVersao = tvVersao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSobreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSobreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to parent by hand. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sobre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSobreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failure reports which view is missing.
    int id;
    // Lookups go rows 1 to 4, then text views 1 to 4, then app name and version. The first one not
    // found ends the block, and only that one is reported.
    missingId: {
      id = R.id.rltvItemMenu1;
      RelativeLayout rltvItemMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rltvItemMenu1 == null) {
        break missingId;
      }

      id = R.id.rltvItemMenu2;
      RelativeLayout rltvItemMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rltvItemMenu2 == null) {
        break missingId;
      }

      id = R.id.rltvItemMenu3;
      RelativeLayout rltvItemMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (rltvItemMenu3 == null) {
        break missingId;
      }

      id = R.id.rltvItemMenu4;
      RelativeLayout rltvItemMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (rltvItemMenu4 == null) {
        break missingId;
      }

      id = R.id.tvItemMenu1;
      TextView tvItemMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMenu1 == null) {
        break missingId;
      }

      id = R.id.tvItemMenu2;
      TextView tvItemMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMenu2 == null) {
        break missingId;
      }

      id = R.id.tvItemMenu3;
      TextView tvItemMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMenu3 == null) {
        break missingId;
      }

      id = R.id.tvItemMenu4;
      TextView tvItemMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMenu4 == null) {
        break missingId;
      }

      id = R.id.tvNomeApp;
      TextView tvNomeApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeApp == null) {
        break missingId;
      }

      id = R.id.tvVersao;
      TextView tvVersao = ViewBindings.findChildViewById(rootView, id);
      if (tvVersao == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. All ten views share two types, so
      // swapped arguments of the same type would still compile. The cast requires a FrameLayout
      // root.
      return new FragmentSobreBinding((FrameLayout) rootView, rltvItemMenu1, rltvItemMenu2,
          rltvItemMenu3, rltvItemMenu4, tvItemMenu1, tvItemMenu2, tvItemMenu3, tvItemMenu4,
          tvNomeApp, tvVersao);
    }
    // For example, if rltvItemMenu3 is absent, the block breaks with id still set to
    // R.id.rltvItemMenu3. That resource name then ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
