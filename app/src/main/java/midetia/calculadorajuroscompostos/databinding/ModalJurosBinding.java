package midetia.calculadorajuroscompostos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.modal_juros. The layout declares no variables, so the binding
 * holds only its root.
 */
public abstract class ModalJurosBinding extends ViewDataBinding {
  protected ModalJurosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
