/*
 * Data-binding base for the historico layout. It holds five @Bindable variables: a presenter, a
 * bind listener, a history parameter and two click listeners. Each variable has a concrete getter,
 * while the matching setters are abstract, so a concrete subclass implements them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.historico, and both bind
 * overloads end in ViewDataBinding.bind. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.ParametroHistorico;
import midetia.calculadorajuroscompostos.R;
import midetia.calculadorajuroscompostos.Utils;
import midetia.calculadorajuroscompostos.activity.MainActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HistoricoBinding extends ViewDataBinding {
  @Bindable
  protected MainActivity mPresenter;

  @Bindable
  protected Utils mBindListener;

  @Bindable
  protected ParametroHistorico mParametro;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnClickListener mOnClickListenerDetalhes;

  /**
   * Protected, so instances come only from subclasses; the arguments go to ViewDataBinding
   * unchanged.
   */
  protected HistoricoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract, so what happens on a set is up to the concrete subclass. Its getter
   * returns the matching protected field, which is null until something assigns it.
   */
  public abstract void setPresenter(@Nullable MainActivity presenter);

  @Nullable
  public MainActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setBindListener(@Nullable Utils bindListener);

  @Nullable
  public Utils getBindListener() {
    return mBindListener;
  }

  public abstract void setParametro(@Nullable ParametroHistorico parametro);

  @Nullable
  public ParametroHistorico getParametro() {
    return mParametro;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListenerDetalhes(@Nullable View.OnClickListener onClickListenerDetalhes);

  @Nullable
  public View.OnClickListener getOnClickListenerDetalhes() {
    return mOnClickListenerDetalhes;
  }

  @NonNull
  public static HistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both inflate paths share
    // one call into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.historico into root and attaches it when attachToRoot is
    // true. The result is typed as HistoricoBinding through the explicit type argument.
    return ViewDataBinding.<HistoricoBinding>inflateInternal(inflater, R.layout.historico, root, attachToRoot, component);
  }

  @NonNull
  public static HistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but always with a null root and no attachment.
    return ViewDataBinding.<HistoricoBinding>inflateInternal(inflater, R.layout.historico, null, false, component);
  }

  @NonNull
  public static HistoricoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoricoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // the binding built for R.layout.historico is a HistoricoBinding.
    return (HistoricoBinding)bind(component, view, R.layout.historico);
  }
}
