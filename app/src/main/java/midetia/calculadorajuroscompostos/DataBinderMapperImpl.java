/*
 * Links twelve layouts to their binding classes and back. getDataBinder turns a known layout id
 * into a compact code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other
 * way, from such a tag to the layout id, and convertBrIdToString turns a BR number into its name.
 * The switch, both lookup tables and BR must stay in step. A layout or tag missing from one of
 * them yields 0, null or an exception.
 */
package midetia.calculadorajuroscompostos;

import midetia.calculadorajuroscompostos.databinding.ActivityHistoricoDetalhesBindingImpl;
import midetia.calculadorajuroscompostos.databinding.CardListaCalculadoBindingImpl;
import midetia.calculadorajuroscompostos.databinding.ContentCasaBindingImpl;
import midetia.calculadorajuroscompostos.databinding.ContentHabitoBindingImpl;
import midetia.calculadorajuroscompostos.databinding.ContentHistoricoBindingImpl;
import midetia.calculadorajuroscompostos.databinding.DialogAddItemBindingImpl;
import midetia.calculadorajuroscompostos.databinding.DialogInfoBindingImpl;
import midetia.calculadorajuroscompostos.databinding.HistoricoBindingImpl;
import midetia.calculadorajuroscompostos.databinding.ModalJurosBindingImpl;
import midetia.calculadorajuroscompostos.databinding.ModalNovidadesBindingImpl;
import midetia.calculadorajuroscompostos.databinding.ModalTempoBindingImpl;
import midetia.calculadorajuroscompostos.databinding.NavHeaderMainBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads as 0, which
   * getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYHISTORICODETALHES = 1;

  private static final int LAYOUT_CARDLISTACALCULADO = 2;

  private static final int LAYOUT_CONTENTCASA = 3;

  private static final int LAYOUT_CONTENTHABITO = 4;

  private static final int LAYOUT_CONTENTHISTORICO = 5;

  private static final int LAYOUT_DIALOGADDITEM = 6;

  private static final int LAYOUT_DIALOGINFO = 7;

  private static final int LAYOUT_HISTORICO = 8;

  private static final int LAYOUT_MODALJUROS = 9;

  private static final int LAYOUT_MODALNOVIDADES = 10;

  private static final int LAYOUT_MODALTEMPO = 11;

  private static final int LAYOUT_NAVHEADERMAIN = 12;

  /**
   * Sized for the twelve entries put in the static block below; its keys are the layout ids that
   * callers pass as layoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historico_detalhes, LAYOUT_ACTIVITYHISTORICODETALHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_lista_calculado, LAYOUT_CARDLISTACALCULADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_casa, LAYOUT_CONTENTCASA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_habito, LAYOUT_CONTENTHABITO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_historico, LAYOUT_CONTENTHISTORICO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_item, LAYOUT_DIALOGADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.historico, LAYOUT_HISTORICO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_juros, LAYOUT_MODALJUROS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_novidades, LAYOUT_MODALNOVIDADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_tempo, LAYOUT_MODALTEMPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id not in the table, so such an id skips the
    // switch and reaches the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it came from; a known layout whose view has no tag
      // cannot be checked, so this throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, a layoutId of R.layout.modal_juros gives code 9, and the tag must then be
      // exactly "layout/modal_juros_0". Any other tag throws IllegalArgumentException, even one
      // naming a different known layout, rather than building that other binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORICODETALHES: {
          if ("layout/activity_historico_detalhes_0".equals(tag)) {
            return new ActivityHistoricoDetalhesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historico_detalhes is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLISTACALCULADO: {
          if ("layout/card_lista_calculado_0".equals(tag)) {
            return new CardListaCalculadoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_lista_calculado is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCASA: {
          if ("layout/content_casa_0".equals(tag)) {
            return new ContentCasaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_casa is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHABITO: {
          if ("layout/content_habito_0".equals(tag)) {
            return new ContentHabitoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_habito is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHISTORICO: {
          if ("layout/content_historico_0".equals(tag)) {
            return new ContentHistoricoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_historico is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDITEM: {
          if ("layout/dialog_add_item_0".equals(tag)) {
            return new DialogAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORICO: {
          if ("layout/historico_0".equals(tag)) {
            return new HistoricoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for historico is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALJUROS: {
          if ("layout/modal_juros_0".equals(tag)) {
            return new ModalJurosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_juros is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALNOVIDADES: {
          if ("layout/modal_novidades_0".equals(tag)) {
            return new ModalNovidadesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_novidades is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALTEMPO: {
          if ("layout/modal_tempo_0".equals(tag)) {
            return new ModalTempoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_tempo is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table; each of the twelve codes either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so there is nothing to look up.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Whether or not the layout is known, this method
      // returns null unless that tag is missing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unlisted tag. For example, "layout/historico_0" yields
    // R.layout.historico, while "layout/other_0" yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are the BR constants, so 5 gives "parametro"; an id outside 0 to 6 gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added: a mapper from the androidx base adapters package,
    // returned as this mapper's only dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so this name table is filled only when convertBrIdToString first reads sKeys.
   * Its entries must match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindListener");
      sKeys.put(2, "handler");
      sKeys.put(3, "onClickListener");
      sKeys.put(4, "onClickListenerDetalhes");
      sKeys.put(5, "parametro");
      sKeys.put(6, "presenter");
    }
  }

  /**
   * Holds the same tag strings that the switch in getDataBinder compares against, keyed the other
   * way round. Like InnerBrLookup, it is filled on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_historico_detalhes_0", R.layout.activity_historico_detalhes);
      sKeys.put("layout/card_lista_calculado_0", R.layout.card_lista_calculado);
      sKeys.put("layout/content_casa_0", R.layout.content_casa);
      sKeys.put("layout/content_habito_0", R.layout.content_habito);
      sKeys.put("layout/content_historico_0", R.layout.content_historico);
      sKeys.put("layout/dialog_add_item_0", R.layout.dialog_add_item);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/historico_0", R.layout.historico);
      sKeys.put("layout/modal_juros_0", R.layout.modal_juros);
      sKeys.put("layout/modal_novidades_0", R.layout.modal_novidades);
      sKeys.put("layout/modal_tempo_0", R.layout.modal_tempo);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
    }
  }
}
