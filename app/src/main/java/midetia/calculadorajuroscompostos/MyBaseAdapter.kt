/*
 * Base RecyclerView adapter whose view type is each position's layout id, so it inflates that
 * data-binding layout and binds the position's object through MyViewHolder.bind.
 */
package midetia.calculadorajuroscompostos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class MyBaseAdapter  : RecyclerView.Adapter<MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val inflate:ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),viewType,parent,false)
        return MyViewHolder(inflate)
    }

    /**
     * Must return a data-binding layout id, since it doubles as the view type.
     */
    protected abstract fun getLayoutIdForPosition(position: Int): Int
    protected abstract fun getObjForPosition(position: Int): Any

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val obj:Any = getObjForPosition(position)
        holder.bind(obj)
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

}
