/*
 * Fills one history card from a ParametroHistorico and wires its click listeners. Each setter that
 * affects the views stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits and refreshes only the groups of views whose
 * inputs changed. Bit 0x20 means "everything", so the first pass after construction writes every
 * text and listener. Money values go through Utils.formataDoubleEmMoeda and the timestamp through
 * Utils.converterMilliSecondsToData, while rate and period are shown as raw doubles next to unit
 * labels chosen from two boolean flags.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.ParametroHistorico;
import midetia.calculadorajuroscompostos.Utils;
import midetia.calculadorajuroscompostos.activity.MainActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HistoricoBindingImpl extends HistoricoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views reached only by id, so mapBindings gets null
        // for both and finds every view through the twelve numbered slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Index numbers follow the bindings slots: 1 shows the date, 4 and 5 the initial and monthly
     * amounts, 6 and 7 the rate and its unit, 9 and 10 the period and its unit, and 11 the
     * accumulated total.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    /**
     * Only this image button receives mOnClickListener; views 1, 3 and 8 share
     * mOnClickListenerDetalhes instead.
     */
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    public HistoricoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11, one per bound view, and the resulting array is handed
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HistoricoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        // Each view's tag is cleared once the view has been captured from bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the card is filled even before
        // any setter runs; with a null parametro it shows the zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: the three masks used in
                // executeBindings (0x22, 0x24, 0x30) all include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those passed to notifyPropertyChanged below (5 parametro, 4 details
        // listener, 3 listener); an unknown id changes nothing and returns false, so the caller
        // knows this layout lacks that variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setBindListener((Utils) variable);
        }
        else if (5 == variableId) {
            setParametro((ParametroHistorico) variable);
        }
        else if (4 == variableId) {
            setOnClickListenerDetalhes((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setPresenter((MainActivity) variable);
        }
        else if (3 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindListener(@Nullable Utils BindListener) {
        // Only stored: no dirty bit is set and no rebind is requested, since none of the bound
        // views reads this value.
        this.mBindListener = BindListener;
    }
    @Override
    public void setParametro(@Nullable ParametroHistorico Parametro) {
        this.mParametro = Parametro;
        synchronized(this) {
            // Bit 0x2 selects the text group in executeBindings; setting it under the lock means a
            // concurrent pass either sees it or leaves it for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnClickListenerDetalhes(@Nullable View.OnClickListener onClickListenerDetalhes) {
        this.mOnClickListenerDetalhes = onClickListenerDetalhes;
        synchronized(this) {
            // Bit 0x4 refreshes the shared details listener on views 1, 3 and 8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MainActivity Presenter) {
        // Stored without a dirty bit or rebind, because no view here reads the presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x10 refreshes only the listener on the image button, view 2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a setter that runs afterwards sets its bit
        // again and requests another pass, and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String parametroAplicacaoInicialText = null;
        String parametroDataText = null;
        String parametroAplicacaoMensalText = null;
        String parametroTaxaUnidadeText = null;
        String parametroTempoUnidadeText = null;
        String parametroTempoText = null;
        String parametroTotalAcumuladoText = null;
        String parametroTaxaJurosText = null;
        // The fields are read into locals once, so this pass works from one consistent set of
        // values even if a setter replaces a field meanwhile.
        ParametroHistorico parametro = mParametro;
        View.OnClickListener onClickListenerDetalhes = mOnClickListenerDetalhes;
        View.OnClickListener onClickListener = mOnClickListener;

        // Runs when parametro changed (0x2) or everything is invalid (0x20). For example,
        // taxaJuros 1.5 with taxaDeJurosMensal true gives "1.5" and "a.m", and tempo 12 with
        // tempoEmMes false gives "12.0" and "Anos".
        if ((dirtyFlags & 0x22L) != 0) {
            double parametroAplicacaoInicial = 0.0;
            long parametroDataHoraRegistro = 0L;
            double parametroAplicacaoMensal = 0.0;
            boolean parametroTaxaDeJurosMensal = false;
            boolean parametroTempoEmMes = false;
            double parametroTempo = 0.0;
            double parametroTotalAcumulado = 0.0;
            double parametroTaxaJuros = 0.0;

                    // A null parametro keeps the defaults: the formatters receive 0.0 and 0L, rate
                    // and period read "0.0", and the labels fall to "a.a" and "Anos".
                    if (parametro != null) {
                        // read parametro.aplicacaoInicial
                        parametroAplicacaoInicial = parametro.getAplicacaoInicial();
                        // read parametro.dataHoraRegistro
                        parametroDataHoraRegistro = parametro.getDataHoraRegistro();
                        // read parametro.aplicacaoMensal
                        parametroAplicacaoMensal = parametro.getAplicacaoMensal();
                        // read parametro.taxaDeJurosMensal
                        parametroTaxaDeJurosMensal = parametro.getTaxaDeJurosMensal();
                        // read parametro.tempoEmMes
                        parametroTempoEmMes = parametro.getTempoEmMes();
                        // read parametro.tempo
                        parametroTempo = parametro.getTempo();
                        // read parametro.totalAcumulado
                        parametroTotalAcumulado = parametro.getTotalAcumulado();
                        // read parametro.taxaJuros
                        parametroTaxaJuros = parametro.getTaxaJuros();
                    }
            if((dirtyFlags & 0x22L) != 0) {
                if(parametroTaxaDeJurosMensal) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(parametroTempoEmMes) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read Utils.formataDoubleEmMoeda(parametroAplicacaoInicial)
                    parametroAplicacaoInicialText = Utils.formataDoubleEmMoeda(parametroAplicacaoInicial);
                    // read Utils.converterMilliSecondsToData(parametroDataHoraRegistro)
                    parametroDataText = Utils.converterMilliSecondsToData(parametroDataHoraRegistro);
                    // read Utils.formataDoubleEmMoeda(parametroAplicacaoMensal)
                    parametroAplicacaoMensalText = Utils.formataDoubleEmMoeda(parametroAplicacaoMensal);
                    // read parametroTaxaDeJurosMensal ? "a.m" : "a.a"
                    parametroTaxaUnidadeText = ((parametroTaxaDeJurosMensal)) ? ("a.m") : ("a.a");
                    // read parametroTempoEmMes ? "Meses" : "Anos"
                    parametroTempoUnidadeText = ((parametroTempoEmMes)) ? ("Meses") : ("Anos");
                    // read Double.toString(parametroTempo)
                    parametroTempoText = Double.toString(parametroTempo);
                    // read Utils.formataDoubleEmMoeda(parametroTotalAcumulado)
                    parametroTotalAcumuladoText = Utils.formataDoubleEmMoeda(parametroTotalAcumulado);
                    // read Double.toString(parametroTaxaJuros)
                    parametroTaxaJurosText = Double.toString(parametroTaxaJuros);
        }
        // Listener groups don't depend on parametro: 0x30 comes from setOnClickListener or
        // invalidateAll, and 0x24 from setOnClickListenerDetalhes or invalidateAll. A null
        // listener is applied too, which removes the previous one.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView2.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The same details listener goes on the date text, the LinearLayout and the image, so
            // a tap on any of them triggers it.
            this.mboundView1.setOnClickListener(onClickListenerDetalhes);
            this.mboundView3.setOnClickListener(onClickListenerDetalhes);
            this.mboundView8.setOnClickListener(onClickListenerDetalhes);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Texts are written only under the same mask that computed them; outside it the locals
            // stay null and must not reach the views.
            TextViewBindingAdapter.setText(this.mboundView1, parametroDataText);
            TextViewBindingAdapter.setText(this.mboundView10, parametroTempoUnidadeText);
            TextViewBindingAdapter.setText(this.mboundView11, parametroTotalAcumuladoText);
            TextViewBindingAdapter.setText(this.mboundView4, parametroAplicacaoInicialText);
            TextViewBindingAdapter.setText(this.mboundView5, parametroAplicacaoMensalText);
            TextViewBindingAdapter.setText(this.mboundView6, parametroTaxaJurosText);
            TextViewBindingAdapter.setText(this.mboundView7, parametroTaxaUnidadeText);
            TextViewBindingAdapter.setText(this.mboundView9, parametroTempoText);
        }
    }
}
