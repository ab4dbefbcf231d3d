package app.data

import app.debug.PrefsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The reward of unlocking a meditation with an ad: remembers the audio id in the unlocked list
 * (key_ad_meditation_list, which RelaxAdHelper reads) and then runs the block.
 */
class SessionEvent(private val audioId: String?, private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        addToList("key_ad_meditation_list", audioId, object : TypeToken<MutableList<String?>>() {})
        block()
    }
}

/** The same for a quiz: the quiz id goes into key_ad_quiz_list, then the block runs. */
class SessionConfig(private val adId: Int, private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        addToList("key_ad_quiz_list", adId, object : TypeToken<MutableList<Int>>() {})
        block()
    }
}

internal fun <T> addToList(key: String, id: T, type: TypeToken<MutableList<T>>) {
    val saved = PrefsUtils.getString2(key)
    val ids: MutableList<T> = if (saved.isNullOrEmpty()) mutableListOf() else Gson().fromJson(saved, type.type)
    if (!ids.contains(id)) {
        ids.add(id)
        PrefsUtils.putString(key, Gson().toJson(ids))
    }
}
