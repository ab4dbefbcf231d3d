/*
 * Receives the loaded quizzes and saves them as JSON. It then refills QuizRepository.quizList with
 * the image ids set and passes that shared list to callback.
 */
package app.data

import app.network.ImageLoadCallback
import app.debug.PrefsUtils
import com.calranix.relax.heart.common.bean.QuizBean
import com.google.gson.Gson

class QuizLoadCallback(val callback: (List<QuizBean>) -> Unit) :
    ImageLoadCallback<List<QuizBean>> {

    override fun onStart() {
    }

    override fun onSuccess(result: List<QuizBean>) {
        val list = QuizRepository.quizList
        PrefsUtils.putString("quiz_data", Gson().toJson(result))
        val array: ArrayList<QuizBean> = QuizRepository.quizList
        array.clear()
        val mutableResult = result as MutableList<QuizBean>
        QuizRepository.assignTopicImages(mutableResult)
        array.addAll(mutableResult)
        callback(array)
    }

    /**
     * On failure nothing changes: quizList keeps its old contents and callback is not called.
     */
    override fun onFailure() {

    }

}
