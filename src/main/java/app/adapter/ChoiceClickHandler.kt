/*
 * Keeps a single choice selected: it clears every choice's select flag, sets the tapped one and
 * redraws the list, then reports the question position and answer index to the pager.
 */
package app.adapter

class ChoiceClickHandler(
    private val adapter: QuizTestChoiceAdapter,
    private val parentAdapter: QuizTestPagerAdapter,
    private val position: Int,
) : QuizTestChoiceAdapter.ChoiceSelectionListener {
    override fun onChoiceSelected(choiceIndex: Int, answerIndex: Int) {
        adapter.choices.forEach { it.select = false }
        adapter.choices[choiceIndex].select = true
        adapter.notifyDataSetChanged()

        // 回调
        parentAdapter.onAnswerSelected(position, answerIndex)
    }
}
