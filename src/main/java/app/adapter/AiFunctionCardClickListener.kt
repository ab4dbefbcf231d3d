package app.adapter

import android.view.View

/** A feature card tapped: the adapter's listener gets that card's item. */
class AiFunctionCardClickListener(private val adapter: AiFunctionAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onItemClick(adapter.items[position])
    }
}
