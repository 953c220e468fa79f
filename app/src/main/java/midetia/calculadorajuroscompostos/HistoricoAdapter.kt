/*
 * Shows saved ParametroHistorico records as RecyclerView rows inflated from content_historico,
 * with dates and money formatted through Utils and the rate and period units chosen by two boolean
 * flags. Tapping a row opens HistoricoDetalhesActivity and passes the record's dataHoraRegistro as
 * a Long extra. The delete button removes the record from itemList, saves the whole list under
 * Utils.keyListaDeHistorico and tells the RecyclerView which row went away. itemList is the same
 * list object the caller passed in, so deletions also change the caller's list.
 */
package midetia.calculadorajuroscompostos

import midetia.calculadorajuroscompostos.ui.HistoricoDetalhesActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class HistoricoAdapter(internal var itemList: MutableList<ParametroHistorico>, internal var ctx: Context) : RecyclerView.Adapter<HistoricoAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_data_hora: TextView = itemView.findViewById(R.id.tv_data_hora)
        var bt_excluir: ImageButton = itemView.findViewById(R.id.bt_excluir)
        var tv_vl_inicial: TextView = itemView.findViewById(R.id.tv_vl_inicial)
        var aplicacaoMensal: TextView = itemView.findViewById(R.id.aplicacaoMensal)
        var TotalAcumulado: TextView = itemView.findViewById(R.id.TotalAcumulado)
        var tempo: TextView = itemView.findViewById(R.id.tempo)
        var taxaJuros: TextView = itemView.findViewById(R.id.taxaJuros)

        init {
            itemView.setOnClickListener {
                val bundle = Bundle();
                val intent = Intent(ctx, HistoricoDetalhesActivity::class.java)

                // The record is found through the holder's position property, and its timestamp is
                // sent under the key "dataHoraRegistro".
                bundle.putLong("dataHoraRegistro", itemList[position].dataHoraRegistro);
                intent.putExtras(bundle);
                // NEW_TASK lets startActivity run from a Context that is not an Activity.
                // CLEAR_TOP reuses an existing detail activity in the task and closes the ones
                // above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ctx.startActivity(intent);
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.content_historico, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val historico: ParametroHistorico = itemList[position]
        holder.tv_data_hora.text= Utils.converterMilliSecondsToData(historico.dataHoraRegistro)
        holder.tv_vl_inicial.text = Utils.formataDoubleEmMoeda(historico.aplicacaoInicial)
        holder.aplicacaoMensal.text = Utils.formataDoubleEmMoeda(historico.aplicacaoMensal)
        holder.TotalAcumulado.text = Utils.formataDoubleEmMoeda(historico.TotalAcumulado)

        // For example, taxaJuros 1.5 with the monthly flag set shows "1.5% ao mês". Without the
        // flag it shows "1.5% ao ano".
        if(historico.taxaDeJurosMensal)
            holder.taxaJuros.text = "${historico.taxaJuros}% ao mês"
        else
            holder.taxaJuros.text = "${historico.taxaJuros}% ao ano"

        // toInt truncates rather than rounds, so a tempo of 2.7 with tempoEmMes false shows "2
        // anos".
        if (historico.tempoEmMes)
            holder.tempo.text = "${historico.tempo.toInt()} meses"
        else
            holder.tempo.text ="${historico.tempo.toInt()} anos"


        //ITEM EXCLUIR
        holder.bt_excluir.setOnClickListener {
            // The index is looked up by equality at click time because earlier deletions shift
            // positions after this row was bound. A second tap on a row already removed finds none.
            val idx = itemList.indexOf(historico)
            if (idx < 0) return@setOnClickListener
            itemList.removeAt(idx)
            // The whole remaining list is saved under the history key and replaces what was stored
            // before.
            val arrayListKey = Utils.keyListaDeHistorico
            val ctx = it.context

            // persist the updated list
            Utils.saveArrayList(itemList, arrayListKey, ctx)

            // idx comes from the lookup before removal, so it matches the row that was just taken
            // out.
            notifyItemRemoved(idx)
        }
    }
}
