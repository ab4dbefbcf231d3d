/*
 * On first access to the object, builds the palm-reading text lists for four lines and three
 * groups of trait string ids. Each JSON source is read from preferences, or else from a bundled
 * asset that is then written to preferences, so later runs parse the saved copy. The four lists
 * are then taken from the field matching the current language, with English for any other code.
 * Both steps happen once, in init, so a later language change is not picked up.
 */
package app.data

import android.text.TextUtils
import app.ads4.HoroscopeApi
import app.debug.AssetReader
import app.debug.PrefsUtils
import com.calranix.relax.heart.bean.PalmFingerResultBean
import com.future.me.face.R
import com.google.gson.Gson

object PalmLineData {

    /**
     * Each stays null unless all four JSON texts are non-empty and all four parse to non-null
     * beans. A bean whose field for the chosen language is null also leaves its list null.
     */
    var fateLines: List<String?>? = null
    var lifeLines: List<String?>? = null
    var loveLines: List<String?>? = null
    var careerLines: List<String?>? = null

    // 三组性格特征文案，每组五项
    var traitGroups: ArrayList<List<Int>>? = null

    /**
     * Runs once, when the object is first touched, so the preference reads and the JSON parsing
     * happen on whatever thread does that.
     */
    init {
        // json1 to json4 hold career, fate, life and love, in that order. The preference key and
        // asset name for each must stay paired, or one line would show another line's text.
        var json1 = PrefsUtils.getString2("career_line_result_data")
        if (TextUtils.isEmpty(json1)) {
            json1 = AssetReader.read("careerline.json")
            PrefsUtils.putString("career_line_result_data", json1)
        }
        var json2 = PrefsUtils.getString2("fate_line_result_data")
        if (TextUtils.isEmpty(json2)) {
            json2 = AssetReader.read("fateline.json")
            PrefsUtils.putString("fate_line_result_data", json2)
        }
        var json3 = PrefsUtils.getString2("life_line_result_data")
        if (TextUtils.isEmpty(json3)) {
            json3 = AssetReader.read("lifeline.json")
            PrefsUtils.putString("life_line_result_data", json3)
        }
        var json4 = PrefsUtils.getString2("love_line_result_data")
        if (TextUtils.isEmpty(json4)) {
            json4 = AssetReader.read("loveline.json")
            PrefsUtils.putString("love_line_result_data", json4)
        }
        // All four texts must be present; if any one is empty, none of the lists is set.
        if (!TextUtils.isEmpty(json1) && !TextUtils.isEmpty(json2) && !TextUtils.isEmpty(json3) && !TextUtils.isEmpty(
                json4
            )
        ) {
            // One Gson instance parses all four texts into PalmFingerResultBean, whose
            // per-language fields hold the lists picked below.
            val gson = Gson()
            val careerBean = gson.fromJson(json1, PalmFingerResultBean::class.java)
            val fateBean = gson.fromJson(json2, PalmFingerResultBean::class.java)
            val lifeBean = gson.fromJson(json3, PalmFingerResultBean::class.java)
            val loveBean = gson.fromJson(json4, PalmFingerResultBean::class.java)
            // Each parsed bean must be non-null; otherwise all four lists stay null, just as with
            // missing text.
            if (careerBean != null && fateBean != null && lifeBean != null && loveBean != null) {
                // Codes are matched exactly, so "ja" picks the ja field of each bean. A value such
                // as "pt-BR" or "zh-TW" matches no branch and falls to English.
                when (HoroscopeApi.language) {
                    "ar" -> {
                        careerLines = careerBean.ar
                        fateLines = fateBean.ar
                        loveLines = loveBean.ar
                        lifeLines = lifeBean.ar
                    }

                    "da" -> {
                        careerLines = careerBean.da
                        fateLines = fateBean.da
                        loveLines = loveBean.da
                        lifeLines = lifeBean.da
                    }

                    "de" -> {
                        careerLines = careerBean.de
                        fateLines = fateBean.de
                        loveLines = loveBean.de
                        lifeLines = lifeBean.de
                    }

                    "en" -> {
                        careerLines = careerBean.en
                        fateLines = fateBean.en
                        loveLines = loveBean.en
                        lifeLines = lifeBean.en
                    }

                    "es" -> {
                        careerLines = careerBean.es
                        fateLines = fateBean.es
                        loveLines = loveBean.es
                        lifeLines = lifeBean.es
                    }

                    "fr" -> {
                        careerLines = careerBean.fr
                        fateLines = fateBean.fr
                        loveLines = loveBean.fr
                        lifeLines = lifeBean.fr
                    }

                    "it" -> {
                        careerLines = careerBean.it
                        fateLines = fateBean.it
                        loveLines = loveBean.it
                        lifeLines = lifeBean.it
                    }

                    "ja" -> {
                        careerLines = careerBean.ja
                        fateLines = fateBean.ja
                        loveLines = loveBean.ja
                        lifeLines = lifeBean.ja
                    }

                    "ko" -> {
                        careerLines = careerBean.ko
                        fateLines = fateBean.ko
                        loveLines = loveBean.ko
                        lifeLines = lifeBean.ko
                    }

                    "ms" -> {
                        careerLines = careerBean.ms
                        fateLines = fateBean.ms
                        loveLines = loveBean.ms
                        lifeLines = lifeBean.ms
                    }

                    "nl" -> {
                        careerLines = careerBean.nl
                        fateLines = fateBean.nl
                        loveLines = loveBean.nl
                        lifeLines = lifeBean.nl
                    }

                    "no" -> {
                        careerLines = careerBean.no
                        fateLines = fateBean.no
                        loveLines = loveBean.no
                        lifeLines = lifeBean.no
                    }

                    "pt" -> {
                        careerLines = careerBean.pt
                        fateLines = fateBean.pt
                        loveLines = loveBean.pt
                        lifeLines = lifeBean.pt
                    }

                    "sv" -> {
                        careerLines = careerBean.sv
                        fateLines = fateBean.sv
                        loveLines = loveBean.sv
                        lifeLines = lifeBean.sv
                    }

                    "th" -> {
                        careerLines = careerBean.th
                        fateLines = fateBean.th
                        loveLines = loveBean.th
                        lifeLines = lifeBean.th
                    }

                    "zh" -> {
                        careerLines = careerBean.zh
                        fateLines = fateBean.zh
                        loveLines = loveBean.zh
                        lifeLines = lifeBean.zh
                    }

                    else -> {
                        careerLines = careerBean.en
                        fateLines = fateBean.en
                        loveLines = loveBean.en
                        lifeLines = lifeBean.en
                    }
                }
            }
        }

        // Three groups of five string resource ids, stored in this order in traitGroups.
        // RLCPassionate appears in both the second and third groups.
        val sjb = arrayListOf(
            R.string.RLCCourageous,
            R.string.RLCDetermined,
            R.string.RLCConfident,
            R.string.RLCEnthusiastic,
            R.string.RLCOptimistic,
        )

        val zlb = arrayListOf(
            R.string.RLCHonest,
            R.string.RLCPassionate,
            R.string.RLCReliable,
            R.string.RLCPatient,
            R.string.RLCPractical,
        )

        val jjb = arrayListOf(
            R.string.RLCCreative,
            R.string.RLCPassionate,
            R.string.RLCGenerous,
            R.string.RLCHumorous,
            R.string.RLCKind,
        )
        // Valid indexes are 0 to 2 for the group and 0 to 4 within it; anything larger throws
        // IndexOutOfBoundsException.
        traitGroups = arrayListOf(
            sjb,
            zlb,
            jjb
        )
    }

}
