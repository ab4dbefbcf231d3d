/*
 * Gathers shared values for the app: the fixed card list for the AI feature entries, a SHA-256
 * text digest helper, and a few flags and constants read elsewhere. The only mutable state is the
 * two flags initialized and loadOnCurrentThread, which callers set and read. rlcEntryList and
 * shaTxt are independent, so they need no call order.
 */
package app.data

import android.text.TextUtils
import app.debug.DebugLog
import app.model.AiFunctionBean
import b7.o_2
import b7.t_2
import com.future.me.face.R
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** 允许使用的 SHA 算法列表 */
val shaAlgorithms = arrayOf(
    "SHA-256",
    "SHA-384",
    "SHA-512"
)

object HashHelper {

    // Volatile, so a value written on one thread is visible to readers on any other thread.
    @Volatile
    var initialized: Boolean = false

    val noDecision: t_2 = t_2("NO_DECISION")

    @JvmField
    val emptyOfQueue: Array<e7.b<*>> = arrayOf()

    // Builds a new list on every call, so callers may reorder or edit it freely. Entries keep the
    // order written here, with leading numbers 5, 4, 3, 2, 6, 1, so the list is not sorted by that
    // number.
    fun rlcEntryList(): ArrayList<AiFunctionBean> {
        val list = ArrayList<AiFunctionBean>()
        list.add(
            AiFunctionBean(
                5,
                R.string.RLCAging,
                R.string.RLCAgingSubtitle,
                R.drawable.card_ai_aging,
                R.raw.rlc_entry_aging
            )
        )
        list.add(
            AiFunctionBean(
                4,
                R.string.RLCPalm,
                R.string.RLCPalmSubtitle,
                R.drawable.card_ai_palm,
                R.raw.rlc_entry_palm
            )
        )
        list.add(
            AiFunctionBean(
                3,
                R.string.RLCBaby,
                R.string.RLCBabySubtitle,
                R.drawable.card_ai_baby,
                R.raw.rlc_entry_baby
            )
        )
        list.add(
            AiFunctionBean(
                2,
                R.string.RLCGender,
                R.string.RLCGenderSubtitle,
                R.drawable.card_ai_convert_gender,
                R.raw.rlc_entry_gender
            )
        )
        list.add(
            AiFunctionBean(
                6,
                R.string.RLCHeartRate,
                R.string.RLCHeartRateSubtitle,
                R.drawable.card_ai_heartrate,
                R.raw.rlc_entry_heart
            )
        )
        list.add(
            AiFunctionBean(
                1,
                R.string.RLCPaint,
                R.string.RLCPaintSubtitle,
                R.drawable.card_ai_face_swap,
                R.raw.rlc_entry_paint
            )
        )
        return list
    }

    // Returns "" for null or empty content. Otherwise it UTF-8 encodes the text, digests it with
    // SHA-256 into 32 bytes and returns o_2.a of those bytes. Either caught exception also yields
    // "", so callers cannot tell a failure from empty input by the result alone.
    fun shaTxt(content: String?): String {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty("SHA-256")) {
            DebugLog.error("SHA", "content or algorithm is null.")
            return ""
        }

        // 只允许安全算法
        var legal = false
        for (safe in shaAlgorithms) {
            if (safe == "SHA-256") {
                legal = true
                break
            }
        }
        if (!legal) {
            DebugLog.error("SHA", "algorithm is not safe or legal")
            return ""
        }

        // This cannot be null here, because the isEmpty check above already returned for null.
        val msg = content!!
        return try {
            val md = MessageDigest.getInstance("SHA-256")
            md.update(msg.toByteArray(charset("UTF-8")))
            val mdByte = md.digest()
            o_2.a(mdByte)
        } catch (e: UnsupportedEncodingException) {
            DebugLog.error("SHA", "Error in generate SHA UnsupportedEncodingException")
            ""
        } catch (e: NoSuchAlgorithmException) {
            DebugLog.error("SHA", "Error in generate SHA NoSuchAlgorithmException")
            ""
        }
    }

    /** Whether an interstitial preload calls loadAd on the calling (main) thread rather than a new one. */
    @JvmField
    var loadOnCurrentThread: Boolean = true

}
