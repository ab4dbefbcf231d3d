/*
 * Counts test labels in memory, starting from the counts saved in preferences, and holds three
 * ARGB colour strings.
 */
package app.data

import app.debug.PrefsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object TestCounter {

    val arrTestColors = arrayListOf(
        "#FF338AE2",
        "#FF5FCCA6",
        "#FFF25D5D"
    )

    var labels = HashMap<String?, Int>()

    fun increaseTestLabels(label: String?) {
        if (labels[label] != null) {
            labels[label] = labels[label]!! + 1
        } else {
            labels[label] = 1
        }
    }

    /**
     * Runs after the labels initializer above, so the saved counts replace the empty map.
     * Increments here are kept only in memory.
     */
    init {
        val json1 = PrefsUtils.getString2("me_test_labels")
        if (json1 != null && json1.isNotEmpty()) {
            labels = Gson().fromJson(json1, object : TypeToken<HashMap<String?, Int?>?>() {}.type)
        }
    }

}
