package app.adapter

import android.view.View

/** A guide answer tapped: the adapter's onSelect hears its position. */
class MeditationGuideTestClickListener(private val adapter: MeditationGuideTestAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onSelect(position)
    }
}
