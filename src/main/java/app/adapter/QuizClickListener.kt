package app.adapter

import android.view.View

/**
 * A quiz cover tapped: the adapter's listener gets that quiz (home list), and so does onUnlock,
 * the quiz list screen's listener that QuizAdapter2 hands on.
 */
class QuizClickListener(private val adapter: QuizAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onItemClick(adapter.topics[position])
        adapter.onUnlock?.onTopicSelected(adapter.topics[position])
    }
}
