package midetia.calculadorajuroscompostos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.activity_historico_detalhes. The layout declares no variables, so
 * the binding holds only its root.
 */
public abstract class ActivityHistoricoDetalhesBinding extends ViewDataBinding {
  protected ActivityHistoricoDetalhesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
