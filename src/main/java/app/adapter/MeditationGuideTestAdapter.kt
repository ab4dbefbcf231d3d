/*
 * Lists the answer choices for one step of the meditation guide test. Each row is a text item that
 * takes a selected or unselected text colour and background drawable from its bean's select flag.
 * setList replaces the whole list and rebinds it. Tap handling is delegated to
 * MeditationGuideTestClickListener, which gets the adapter and the row position. The adapter also
 * exposes onSelect, an Int-taking callback.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.MeditationGuideSelectLambda
import app.model.MeditationGuideTestItemBean
import com.calranix.relax.heart.databinding.ViewMeditationGuideTestItemBinding
import com.future.me.face.R

class MeditationGuideTestAdapter(
    val context: Context,
    var items: List<MeditationGuideTestItemBean>,
    onSelect: MeditationGuideSelectLambda,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constructor's MeditationGuideSelectLambda is assigned to a Function1<Int, Unit>, so that
     * type has to be a Function1<Int, Unit> or a subtype of it for this assignment to compile.
     */
    val onSelect: Function1<Int, Unit> = onSelect

    override fun getItemCount(): Int = items.size

    /** Shows the next question's choices. */
    fun setList(list: List<MeditationGuideTestItemBean>) {
        items = list
        // notifyDataSetChanged rebinds every row. That also refreshes each choice's select
        // styling; without it the previous question's rows would stay on screen.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GuideTestViewHolder(
            ViewMeditationGuideTestItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as GuideTestViewHolder
        h.binding.meditationGuideTestItemText.text = context.getString(items[position].title)
        // The adapter keeps no selected index of its own. Changing the highlighted choice means
        // updating the beans' select flags and rebinding.
        if (items[position].select) {
            h.binding.meditationGuideTestItemText.setTextColor(ContextCompat.getColor(context, R.color.white))
            h.binding.meditationGuideTestItemText.setBackgroundResource(R.drawable.bg_744ded_radius_8)
        } else {
            h.binding.meditationGuideTestItemText.setTextColor(ContextCompat.getColor(context, R.color.color_352A1C))
            h.binding.meditationGuideTestItemText.setBackgroundResource(R.drawable.bg_e7e0e0_radius_8)
        }
        // A new click listener is attached on each bind, so a recycled view always reports its
        // current position.
        h.binding.meditationGuideTestItemText.setOnClickListener(
            MeditationGuideTestClickListener(this, position)
        )
    }

    class GuideTestViewHolder(val binding: ViewMeditationGuideTestItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
