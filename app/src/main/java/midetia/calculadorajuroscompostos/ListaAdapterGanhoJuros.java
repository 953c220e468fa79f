/*
 * Feeds a list of GanhoJuros to an ArrayAdapter, one card_lista_calculado row per entry. getView
 * takes the entry at the position, inflates a new row each call and fills three TextViews. These
 * show the gained amount, the current amount, and a month/year label built from the entry's
 * Calendar.
 */
package midetia.calculadorajuroscompostos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

public class ListaAdapterGanhoJuros extends ArrayAdapter<GanhoJuros> {

    /**
     * The same list is passed to super, so the positions getView indexes agree with the adapter's
     * count.
     */
    private ArrayList<GanhoJuros> lista;
    private Context context;

    public ListaAdapterGanhoJuros(Context context, ArrayList<GanhoJuros> lista) {
        super(context, 0, lista);
        this.context = context;
        this.lista = lista;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GanhoJuros listaJuros = lista.get(position);

        View view = LayoutInflater.from(context).inflate(R.layout.card_lista_calculado, null);

        TextView tvMes = view.findViewById(R.id.tvMesIcard);
        TextView tvValorGanho = view.findViewById(R.id.tvValorGanhoJurosIcard);
        TextView tvValorAtual = view.findViewById(R.id.tvValorAtualIcard);

        //setando valores
        tvValorGanho.setText(listaJuros.getValorganho());
        tvValorAtual.setText(listaJuros.getValoratual());
        // Calendar.MONTH is zero-based and obterNomeMes takes 1 to 12, so January is 0 + 1.
        tvMes.setText(Utils.INSTANCE.obterNomeMes(listaJuros.getMesdata().get(Calendar.MONTH) + 1, context) + "/" + listaJuros.getMesdata().get(Calendar.YEAR));
        return view;
    }
}
