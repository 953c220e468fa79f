/*
 * Exposes the seven widgets of the dialog_info layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind route ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_info, and the result is cast to this abstract type. The fields are filled once,
 * in the constructor, from views that the subclass DialogInfoBindingImpl locates, and nothing
 * reassigns them afterwards.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFalha;

  @NonNull
  public final Button btnFechar;

  @NonNull
  public final ImageView btnFeito;

  @NonNull
  public final ImageView btnFolga;

  @NonNull
  public final ImageView btnSemRegistro;

  @NonNull
  public final TextView labelDesInfo;

  @NonNull
  public final TextView labelInfo;

  /**
   * Receives views the subclass has already found and cast, passes the binding component, root and
   * local field count to ViewDataBinding first, then stores each widget.
   */
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFalha, Button btnFechar, ImageView btnFeito, ImageView btnFolga,
      ImageView btnSemRegistro, TextView labelDesInfo, TextView labelInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFalha = btnFalha;
    this.btnFechar = btnFechar;
    this.btnFeito = btnFeito;
    this.btnFolga = btnFolga;
    this.btnSemRegistro = btnSemRegistro;
    this.labelDesInfo = labelDesInfo;
    this.labelInfo = labelInfo;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no binding component get the library default, so this behaves the same as
    // the four-argument form given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate the layout detached, so no parent layout params are
    // applied and the caller must add the root to a hierarchy itself.
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  public static DialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for R.layout.dialog_info on this view, and the result is cast to
    // this type, so the view should be the root of that layout.
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}
