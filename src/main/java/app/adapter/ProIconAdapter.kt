/*
 * Shows purchase feature icons with their titles, choosing each item's size and icon from
 * RemoteConfig.isShiFlagged(): 72dp squares with smallIcon when it is true, and 100dp squares with
 * bigIcon otherwise.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads4.RemoteConfig
import app.model.PurchaseProBean
import com.calranix.relax.heart.databinding.ViewPurchaseProIconItemBinding
import org.xutils.common.util.DensityUtil

class ProIconAdapter(private val context: Context,private val items:List<PurchaseProBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    class ProIconHolder(var binding: ViewPurchaseProIconItemBinding): RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ProIconHolder.
        val viewHolder = holder as ProIconHolder
        // The root's layout params are edited in place; the requestLayout call below makes the new
        // size take effect on a recycled holder too.
        val layoutParams = viewHolder.binding.root.layoutParams
        if(RemoteConfig.isShiFlagged()){
            layoutParams.height = DensityUtil.dip2px(72f)
            layoutParams.width = DensityUtil.dip2px(72f)
            viewHolder.binding.purchaseProIconItemImage.setImageResource(items[position].smallIcon)
        }else{
            viewHolder.binding.purchaseProIconItemImage.setImageResource(items[position].bigIcon)
            layoutParams.height = DensityUtil.dip2px(100f)
            layoutParams.width = DensityUtil.dip2px(100f)
        }
        viewHolder.binding.root.requestLayout()

        // title is a string resource id, resolved through the context.
        viewHolder.binding.purchaseProIconItemTitle.text = context.getString(items[position].title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewPurchaseProIconItemBinding.inflate(LayoutInflater.from(context),parent,false)
        return ProIconHolder(binding)
    }

}
