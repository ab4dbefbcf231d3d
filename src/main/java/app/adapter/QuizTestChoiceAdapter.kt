/*
 * Draws one question's choices, each as a text button or as an image depending on whether its
 * image field is empty, and takes the selected look from the choice's select flag. Selection state
 * lives in the ChoicesBean objects themselves. ChoiceClickHandler, the ChoiceSelectionListener
 * that the pager installs, changes those flags and calls notifyDataSetChanged to redraw. Each bind
 * attaches a new QuizTestChoiceClickListener holding this adapter and the row position.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calranix.relax.heart.common.bean.ChoicesBean
import com.calranix.relax.heart.databinding.ViewQuizTestRecyclerItemBinding
import com.future.me.face.R
import org.xutils.x

class QuizTestChoiceAdapter(val context: Context,val choices:List<ChoicesBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ChoiceHolder(var binding: ViewQuizTestRecyclerItemBinding):RecyclerView.ViewHolder(binding.root)
    /**
     * Set by QuizTestPagerAdapter after the adapter is attached to its list.
     */
    var choiceListener:ChoiceSelectionListener?=null
    override fun getItemCount(): Int {
        return choices.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as ChoiceHolder
        
        // TextUtils.isEmpty is true for null or an empty string, so either case shows the text
        // form.
        if(TextUtils.isEmpty(choices[position].image)){
            // Both visibilities are set on every bind because a reused holder may have shown the
            // other form.
            viewholder.binding.quizTestRecyclerItemText.visibility = View.VISIBLE
            viewholder.binding.quizTestRecyclerItemImageCons.visibility = View.GONE

            viewholder.binding.quizTestRecyclerItemText.text = choices[position].title


            if(choices[position].select){
                viewholder.binding.quizTestRecyclerItemText.setTextColor(ContextCompat.getColor(context,R.color.white))
                viewholder.binding.quizTestRecyclerItemText.setBackgroundResource(R.drawable.bg_744ded_radius_8)
            }else{
                viewholder.binding.quizTestRecyclerItemText.setTextColor(ContextCompat.getColor(context,R.color.color_352A1C))
                viewholder.binding.quizTestRecyclerItemText.setBackgroundResource(R.drawable.bg_e7e0e0_radius_8)
            }
        }else{
            viewholder.binding.quizTestRecyclerItemText.visibility = View.GONE
            viewholder.binding.quizTestRecyclerItemImageCons.visibility = View.VISIBLE
            x.image().bind(viewholder.binding.quizTestRecyclerItemImage,choices[position].image)

            // In image form, selection is shown by the overlay view rather than by colours.
            if(choices[position].select){
                viewholder.binding.quizTestRecyclerItemSel.visibility = View.VISIBLE
            }else{
                viewholder.binding.quizTestRecyclerItemSel.visibility = View.GONE
            }
        }


        viewholder.binding.root.setOnClickListener(QuizTestChoiceClickListener(this,position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewQuizTestRecyclerItemBinding.inflate(LayoutInflater.from(context),parent,false)
        return ChoiceHolder(binding)
    }
    /**
     * choiceIndex picks the row to mark as selected; answerIndex is what ChoiceClickHandler passes
     * up to the pager.
     */
    interface ChoiceSelectionListener {
        fun onChoiceSelected(choiceIndex: Int, answerIndex: Int)
    }
}
