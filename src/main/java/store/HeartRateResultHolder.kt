package store

import app.ads4.HoroscopeApi
import app.debug.AssetReader
import com.calranix.relax.heart.heartrate.bean.HeartRateResultBean
import com.calranix.relax.heart.heartrate.bean.HeartRateResultStatusBean
import com.google.gson.Gson

/**
 * The heart-rate verdict texts for the app's language, read once from the asset
 * heart_rate_result.json (shape HeartRateResultBean). Languages the asset or this list lacks fall
 * back to English; a missing or broken asset gives null.
 */
object HeartRateResultHolder {

    val statusBean: HeartRateResultStatusBean? by lazy {
        val json = AssetReader.read("heart_rate_result.json") ?: return@lazy null
        val bean = try {
            Gson().fromJson(json, HeartRateResultBean::class.java)
        } catch (e: RuntimeException) {
            null
        } ?: return@lazy null
        // Gson leaves the languages the asset does not carry null.
        val forLanguage: HeartRateResultStatusBean? = when (HoroscopeApi.language) {
            "zh" -> bean.zh
            "ar" -> bean.ar
            "da" -> bean.da
            "nl" -> bean.nl
            "fr" -> bean.fr
            "de" -> bean.de
            "it" -> bean.it
            "ms" -> bean.ms
            "no", "nb" -> bean.no
            "sv" -> bean.sv
            "th" -> bean.th
            "ko" -> bean.ko
            "es" -> bean.es
            "pt" -> bean.pt
            "ja" -> bean.ja
            else -> bean.en
        }
        forLanguage ?: bean.en
    }
}
