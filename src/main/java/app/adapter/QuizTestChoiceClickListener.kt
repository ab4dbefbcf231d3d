package app.adapter

import android.view.View

/** A quiz choice tapped: the choice listener hears its index and the score it adds. */
class QuizTestChoiceClickListener(private val adapter: QuizTestChoiceAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.choiceListener?.onChoiceSelected(position, adapter.choices[position].score)
    }
}
