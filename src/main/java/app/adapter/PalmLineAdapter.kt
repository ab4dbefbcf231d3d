/*
 * Renders palm line results. Each row shows a Glide-loaded icon, a title resource, content text,
 * and the integer score both as text and as a progress value. A label background and text are
 * chosen from score ranges. Every branch sets both the background and the text, so recycled rows
 * never mix the styles of two labels. The adapter takes a read-only list and has no click
 * handling.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.PalmLineBean
import com.bumptech.glide.Glide
import com.calranix.relax.heart.databinding.ItemPalmLineBinding
import com.future.me.face.R

class PalmLineAdapter(val context: Context, val items: List<PalmLineBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PalmLineViewHolder(
            ItemPalmLineBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val palmLineViewHolder = holder as PalmLineViewHolder
        val score: Int = items[position].score
        Glide.with(context)
            .load(items[position].iconRes)
            .into(palmLineViewHolder.binding.itemPalmLineIcon)
        palmLineViewHolder.binding.itemPalmLineTitle.setText(items[position].title)
        palmLineViewHolder.binding.itemPalmLineContent.text = items[position].content
        // Appending an empty string adds nothing, so the shown text is just the score's digits.
        palmLineViewHolder.binding.itemPalmLineScore.text = score.toString() + ""
        // The raw score is passed straight to setProgress; how full the bar looks depends on that
        // view's own range.
        palmLineViewHolder.binding.palmLineProgress.setProgress(score)
        // Ranges are half-open: 51..<60 is bad and 60..<80 is general. Score 55 gives bad, 60 and
        // 79 give general, and 85 goes to good. A score of 50 or lower also falls through to good,
        // because the first range starts at 51.
        if (score in 51..<60) {
            palmLineViewHolder.binding.itemPalmLineLable.setBackgroundResource(R.drawable.ic_label_bad)
            palmLineViewHolder.binding.itemPalmLineLable.setText(R.string.RLCPalmResultBad)
        } else if (score in 60..<80) {
            palmLineViewHolder.binding.itemPalmLineLable.setBackgroundResource(R.drawable.ic_label_general)
            palmLineViewHolder.binding.itemPalmLineLable.setText(R.string.RLCPalmResultGeneral)
        } else {
            palmLineViewHolder.binding.itemPalmLineLable.setBackgroundResource(R.drawable.ic_label_good)
            palmLineViewHolder.binding.itemPalmLineLable.setText(R.string.RLCPalmResultGood)
        }
    }

    class PalmLineViewHolder(val binding: ItemPalmLineBinding) :
        RecyclerView.ViewHolder(binding.root)
}
