/*
 * Checks how the home list interleaves meditation and quiz rows, by binding every position of a
 * real adapter and reading the title each row shows.
 */
package app.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.calranix.relax.heart.bean.MeditationBean
import com.calranix.relax.heart.common.bean.QuizBean
import com.future.me.face.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeListAdapterTest {

    private fun rows(meditations: Int, quizzes: Int): List<String> {
        val context = RuntimeEnvironment.getApplication()
        val adapter = HomeListAdapter(
            context,
            List(meditations) { MeditationBean("M$it", "", mutableListOf()) },
            List(quizzes) { QuizBean("Q$it", "", 0, emptyList()) }
        )
        val parent = FrameLayout(context)
        // Each position gets a holder of its own view type; the title is looked up under the
        // meditation id first, then the quiz id, so either kind of row yields its bean's name.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            val title = holder.itemView.findViewById<TextView>(R.id.item_home_meditation_list_title)
                ?: holder.itemView.findViewById<TextView>(R.id.item_home_quiz_list_title)
            title!!.text.toString()
        }
    }

    @Test
    fun rowsAlternateWhileBothListsLastThenTheLongerOneFollows() {
        // Two and three alternate for two pairs, then the spare quiz follows; with no quizzes the
        // meditations stand alone.
        assertEquals(listOf("M0", "Q0", "M1", "Q1", "Q2"), rows(2, 3))
        assertEquals(listOf("M0", "Q0", "M1", "Q1", "M2"), rows(3, 2))
        assertEquals(listOf("M0", "M1"), rows(2, 0))
    }
}
