/*
 * Gives each question a page with its text and a vertical list of choices laid out by a
 * NonScrollingLinearLayoutManager. Each bind builds a fresh QuizTestChoiceAdapter and a
 * ChoiceClickHandler tied to that page's position, so choosing an answer calls onAnswerSelected
 * with the question position and the answer index.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calranix.relax.heart.adapter.NonScrollingLinearLayoutManager
import com.calranix.relax.heart.common.bean.QuestionsBean
import com.calranix.relax.heart.databinding.ViewQuizTestVpItemBinding

class QuizTestPagerAdapter(
    private val context: Context,
    private val questions: List<QuestionsBean>,
    val onAnswerSelected: (Int, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class QuizTestHolder(var binding: ViewQuizTestVpItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val testHolder = holder as QuizTestHolder
        testHolder.binding.quizTestVpItemTitle.text = questions[position].question


        val recyclerView = testHolder.binding.quizTestVpItemRecycler
        val itemDatas = questions[position].choices



        val layoutManager = NonScrollingLinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager

        val adapter = QuizTestChoiceAdapter(context, itemDatas)
        recyclerView.adapter = adapter

        // Added only once per list, so a recycled page does not stack spacing on every bind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(QuizTestSpacingDecoration())
        }

        // position is captured at bind time and is reported with every answer from this page.
        adapter.choiceListener = ChoiceClickHandler(adapter,this,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewQuizTestVpItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return QuizTestHolder(binding)
    }

}
