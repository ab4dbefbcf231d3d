/*
 * Loads the meditation catalogue once and keeps it in memory. It reads JSON from preferences first
 * and falls back to a language-specific asset, which it then saves to preferences. Each item's
 * image name becomes a drawable id, and its lock flag comes from its position and VIP status.
 */
package app.data

import android.text.TextUtils
import app.debug.AssetReader
import app.analytics.Analytics
import app.debug.PrefsUtils
import app.ads4.HoroscopeApi
import app.ads4.VipStatus
import com.calranix.relax.heart.RelaxApp
import com.calranix.relax.heart.bean.MeditationBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

object MeditationDataLoader {

    var meditationList: ArrayList<MeditationBean> = ArrayList()

    fun getMeditationData(): ArrayList<MeditationBean> {
        // An empty in-memory list counts as not loaded, so a parse that yields no items is
        // repeated on the next call.
        if (meditationList.isNotEmpty()) return meditationList
        var json1 = PrefsUtils.getString2("meditation_data")
        if (TextUtils.isEmpty(json1)) {
            val assetFile =
                if ("ja" == HoroscopeApi.language) "rlc_meditation_data_ja.json" else "rlc_meditation_data.json"
            json1 = AssetReader.read(assetFile)
            PrefsUtils.putString("meditation_data", json1)
        }
        if (!TextUtils.isEmpty(json1)) {
            val type = object : TypeToken<List<MeditationBean>>() {}.type
            val gson = Gson()
            val list: List<MeditationBean> = gson.fromJson(json1!!, type)
            val mList = meditationList
            list.forEach { bean ->
                bean.data.forEachIndexed { index, dateBean ->
                    val arr = dateBean.image.split(".")[0].lowercase(Locale.getDefault()).split(" ")
                    var resStr = ""
                    if (arr.size == 1) {
                        resStr = arr[0]
                    } else {
                        resStr = arr[0] + "_" + arr[1]
                    }
                    Analytics.instance().log("ceshi   +$resStr")
                    dateBean.resImage =
                        RelaxApp.instance().resources.getIdentifier(
                            "ic_$resStr",
                            "drawable",
                            RelaxApp.instance().packageName
                        )
                    // 前两项免费，其余非会员锁定
                    if (index >= 2) {
                        // This is set once at load. Because the cached list is returned
                        // afterwards, these flags keep the VIP state from load time.
                        dateBean.is_locked = !VipStatus.isVip()
                    } else {
                        dateBean.is_locked = false
                    }
                }
            }
            mList.addAll(list)
            return meditationList
        }
        return ArrayList()
    }

}
