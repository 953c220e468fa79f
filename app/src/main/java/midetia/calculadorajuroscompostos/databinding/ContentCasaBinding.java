package midetia.calculadorajuroscompostos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.content_casa. The layout declares no variables, so the binding
 * holds only its root.
 */
public abstract class ContentCasaBinding extends ViewDataBinding {
  protected ContentCasaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
