package app.adapter

import android.view.View

/** A style thumbnail tapped: it becomes the highlighted one and the listener hears its index. */
class PaintThumbClickListener(private val adapter: PaintThumbAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedIndex = position
        adapter.notifyDataSetChanged()
        adapter.listener?.onThumbSelected(position)
    }
}
