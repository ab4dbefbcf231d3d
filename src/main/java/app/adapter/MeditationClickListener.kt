package app.adapter

import android.view.View

/** A meditation cover tapped: the adapter's listener gets that meditation. */
class MeditationClickListener(private val adapter: MeditationAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onItemClick(adapter.items[position])
    }
}
