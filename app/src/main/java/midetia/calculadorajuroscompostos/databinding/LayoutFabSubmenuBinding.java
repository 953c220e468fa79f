/*
 * Binds the floating-action-button submenu layout, keeping three TextViews, four
 * FloatingActionButtons and four LinearLayouts in final fields together with the FrameLayout root.
 * Both inflate overloads route through bind, which searches for eleven views in a fixed order. The
 * frame itself comes from the root rather than from a search. The result is either a binding with
 * every field set or a NullPointerException naming the first id that could not be found.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutFabSubmenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cvtEdit;

  @NonNull
  public final TextView cvtPhoto;

  @NonNull
  public final TextView cvtSave;

  @NonNull
  public final FloatingActionButton fabEdit;

  /**
   * Holds the same object as rootView; bind takes it straight from the root instead of searching
   * for it.
   */
  @NonNull
  public final FrameLayout fabFrame;

  @NonNull
  public final FloatingActionButton fabPhoto;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final FloatingActionButton fabSetting;

  @NonNull
  public final LinearLayout layoutFabEdit;

  @NonNull
  public final LinearLayout layoutFabPhoto;

  @NonNull
  public final LinearLayout layoutFabSave;

  @NonNull
  public final LinearLayout layoutFabSettings;

  private LayoutFabSubmenuBinding(@NonNull FrameLayout rootView, @NonNull TextView cvtEdit,
      @NonNull TextView cvtPhoto, @NonNull TextView cvtSave,
      @NonNull FloatingActionButton fabEdit, @NonNull FrameLayout fabFrame,
      @NonNull FloatingActionButton fabPhoto, @NonNull FloatingActionButton fabSave,
      @NonNull FloatingActionButton fabSetting, @NonNull LinearLayout layoutFabEdit,
      @NonNull LinearLayout layoutFabPhoto, @NonNull LinearLayout layoutFabSave,
      @NonNull LinearLayout layoutFabSettings) {
    this.rootView = rootView;
    this.cvtEdit = cvtEdit;
    this.cvtPhoto = cvtPhoto;
    this.cvtSave = cvtSave;
    this.fabEdit = fabEdit;
    this.fabFrame = fabFrame;
    this.fabPhoto = fabPhoto;
    this.fabSave = fabSave;
    this.fabSetting = fabSetting;
    this.layoutFabEdit = layoutFabEdit;
    this.layoutFabPhoto = layoutFabPhoto;
    this.layoutFabSave = layoutFabSave;
    this.layoutFabSettings = layoutFabSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the submenu root starts detached and carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind needs.
    // When attachToParent is true, the root is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_fab_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabSubmenuBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id holds the id being looked for, so a break leaves id at the first
    // missing view; the three TextViews are checked first, then the buttons, then the
    // LinearLayouts.
    missingId: {
      id = R.id.cvtEdit;
      TextView cvtEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvtEdit == null) {
        break missingId;
      }

      id = R.id.cvtPhoto;
      TextView cvtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvtPhoto == null) {
        break missingId;
      }

      id = R.id.cvtSave;
      TextView cvtSave = ViewBindings.findChildViewById(rootView, id);
      if (cvtSave == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      // The frame is the root itself, so it is assigned rather than searched for, and this step
      // can't trigger the break; the cast fails with ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout fabFrame = (FrameLayout) rootView;

      id = R.id.fabPhoto;
      FloatingActionButton fabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabPhoto == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.fabSetting;
      FloatingActionButton fabSetting = ViewBindings.findChildViewById(rootView, id);
      if (fabSetting == null) {
        break missingId;
      }

      id = R.id.layoutFabEdit;
      LinearLayout layoutFabEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabEdit == null) {
        break missingId;
      }

      id = R.id.layoutFabPhoto;
      LinearLayout layoutFabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabPhoto == null) {
        break missingId;
      }

      id = R.id.layoutFabSave;
      LinearLayout layoutFabSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabSave == null) {
        break missingId;
      }

      id = R.id.layoutFabSettings;
      LinearLayout layoutFabSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabSettings == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; rootView and fabFrame are passed as the
      // same object.
      return new LayoutFabSubmenuBinding((FrameLayout) rootView, cvtEdit, cvtPhoto, cvtSave,
          fabEdit, fabFrame, fabPhoto, fabSave, fabSetting, layoutFabEdit, layoutFabPhoto,
          layoutFabSave, layoutFabSettings);
    }
    // The id is resolved to its resource name, giving a message that points at the exact missing
    // submenu view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
