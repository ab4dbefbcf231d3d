/*
 * Feeds a banner list that appears endless: it reports Integer.MAX_VALUE items and wraps each
 * position onto items with a modulo, so the banners repeat in order.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.PurchaseProBean
import com.calranix.relax.heart.databinding.ViewPurchaseCheckBannerItemBinding

class PurchaseCheckBannerAdapter(private val context: Context,private val items:List<PurchaseProBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    class PurchaseCheckBannerHolder(var binding: ViewPurchaseCheckBannerItemBinding): RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PurchaseCheckBannerHolder
        // Needs a non-empty items list. With 3 items, position 7 shows items[7 % 3], which is
        // items[1]; with no items, the modulo divides by zero and throws ArithmeticException.
        viewHolder.binding.purchaseCheckBannerItemImage.setImageResource(items[position%items.size].banner)
        viewHolder.binding.purchaseCheckBannerItemTitle.text = context.getString(items[position%items.size].title)
        viewHolder.binding.purchaseCheckBannerItemDescription.text = context.getString(items[position%items.size].description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewPurchaseCheckBannerItemBinding.inflate(LayoutInflater.from(context),parent,false)
        return PurchaseCheckBannerHolder(binding)
    }

}
