package midetia.calculadorajuroscompostos

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a data binding; bind hands the item to the layout's "parametro" variable at once.
 */
class MyViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(obj: Any) {
        binding.setVariable(BR.parametro, obj)
        binding.executePendingBindings()
    }
}
