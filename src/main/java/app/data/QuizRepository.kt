/*
 * Holds the shared quiz list, finds a topic by id across all quizzes, and sets each topic's two
 * drawable ids from its type and position.
 */
package app.data

import com.calranix.relax.heart.RelaxApp
import com.calranix.relax.heart.common.bean.QuizBean
import com.calranix.relax.heart.common.bean.TopicBean
import java.util.Locale

object QuizRepository {

    val quizList = ArrayList<QuizBean>()

    /**
     * Scans the quizzes and their topics in list order and returns the first topic with that id,
     * or null if none matches.
     */
    fun findTopicById(topicId: Int): TopicBean? {
        quizList.forEach { quizBean ->
            quizBean.data.forEach { topicBean ->
                if (topicBean.id == topicId) {
                    return topicBean
                }
            }
        }
        return null
    }

    /**
     * 按话题类型和序号为每个话题设置首页图和详情图资源
     */
    fun assignTopicImages(data: List<QuizBean>) {
        data.forEach { baseQuizBean ->
            val size = baseQuizBean.data.size
            for (i in 0 until size) {
                // The index i restarts at 0 for each quiz. For example, the first topic of type
                // "Love" gets rlc_test_home_love0 and rlc_test_love0, and either id is 0 when no
                // such drawable exists.
                baseQuizBean.data.get(i).resHomeImage =
                    RelaxApp.instance().resources.getIdentifier(
                        "rlc_test_home_${baseQuizBean.data.get(i).type.lowercase(Locale.getDefault())}${i}",
                        "drawable",
                        RelaxApp.instance().packageName
                    )
                baseQuizBean.data.get(i).resImage =
                    RelaxApp.instance().resources.getIdentifier(
                        "rlc_test_${baseQuizBean.data.get(i).type.lowercase(Locale.getDefault())}${i}",
                        "drawable",
                        RelaxApp.instance().packageName
                    )
            }
        }
    }

}
