package app.adapter

import android.view.View

/** A quiz cover tapped: the adapter's listener gets that quiz. */
class QuizClickListener(private val adapter: QuizAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onItemClick(adapter.topics[position])
    }
}
