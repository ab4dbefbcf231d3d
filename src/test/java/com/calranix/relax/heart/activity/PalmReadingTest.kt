package com.calranix.relax.heart.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.TextView
import app.adapter.PalmLineAdapter
import app.analytics.Analytics
import com.future.me.face.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.xutils.common.util.DensityUtil
import server.BackendRule
import java.time.Duration

/** Issue 12: palm reading, from the analysis of a picked photo to the result screen. */
@RunWith(RobolectricTestRunner::class)
class PalmReadingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun pickedPalmIsAnalysedAndTheResultShowsItWithTheBackendsPoints() {
        // The camera leaves the picked photo, cropped to the palm frame, in the shared holder.
        val photo = Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(222, 184, 160)) }
        Analytics.bitmap = photo
        val analyzer = Robolectric.buildActivity(PalmAnalyzerActivity::class.java,
            Intent(app, PalmAnalyzerActivity::class.java).putExtra("function_type", 4)).setup().get()

        // The scan sweeps, the photo is uploaded, and the hand analysis answers.
        var next: Intent? = null
        val end = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(PalmResultActivity::class.java.name, next!!.component!!.className)
        assertTrue(analyzer.isFinishing)
        // The backend lays 21 points out from the uploaded image's size: the wrist at half its
        // width and nine tenths of its height.
        val points = Analytics.palmPoints!!
        assertEquals(21, points.size)
        assertEquals(listOf(540, 540), points[0])
        assertSame(photo, Analytics.palmImage)

        val result = Robolectric.buildActivity(PalmResultActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertSame(photo, (result.binding.ivPalmImage.drawable as BitmapDrawable).bitmap)
        // Four line labels and five finger labels over the photo, joined by 14 finger links.
        assertEquals(9, labels(result).size)
        assertEquals(14, result.binding.palmPointView.links.size)
    }

    @Test
    fun resultLabelsSitAtThePointsTheCodeNames() {
        Analytics.palmImage = Bitmap.createBitmap(1000, 1200, Bitmap.Config.ARGB_8888)
        // Wrist, then five fingers of four points each, base to tip; every point different.
        Analytics.palmPoints = mutableListOf<MutableList<Int>>(mutableListOf(500, 1100)).apply {
            for (finger in 0 until 5) for (joint in 0 until 4) add(mutableListOf(150 + 170 * finger + 7 * joint, 800 - 110 * joint - 3 * finger))
        }
        val p = Analytics.palmPoints!!.map { it.toList() }
        val result = Robolectric.buildActivity(PalmResultActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val labels = labels(result)
        fun at(name: Int) = labels.single { it.text == app.getString(name) }.let { it.x.toInt() to it.y.toInt() }
        fun dp(v: Float) = DensityUtil.dip2px(v)

        assertEquals(p[17][0] - dp(40f) to p[17][1], at(R.string.RLCPalmResultLove))
        assertEquals(p[2][0] - dp(20f) to p[3][1], at(R.string.RLCPalmResultCareer))
        assertEquals(p[1][0] - dp(20f) to p[1][1] - dp(20f), at(R.string.RLCPalmResultLife))
        assertEquals(p[0][0] - dp(100f) to ((p[0][1] + p[17][1]) / 2f + (p[0][1] - p[17][1]) / 4f).toInt(),
            at(R.string.RLCPalmResultFate))
        // Finger labels at the fingertips, 18dp above them; each anchored as its finger's index says.
        val width = Paint().apply { textSize = dp(10f).toFloat() }
        fun w(name: Int) = width.measureText(app.getString(name))
        assertEquals(p[4][0] - dp(1f) to p[4][1] - dp(18f), at(R.string.RLCControl))
        assertEquals(p[8][0] - dp(1f) to p[8][1] + dp(5f) - dp(18f), at(R.string.RLCAmbition))
        assertEquals((p[12][0] - w(R.string.RLCIdentity) / 2 - dp(20f)).toInt() to p[12][1] - dp(10f) - dp(18f),
            at(R.string.RLCIdentity))
        assertEquals((p[16][0] - w(R.string.RLCCreativity) - dp(40f)).toInt() to p[16][1] + dp(5f) - dp(18f),
            at(R.string.RLCCreativity))
        assertEquals((p[20][0] - w(R.string.RLCMeRelation) - dp(40f)).toInt() to p[20][1] + dp(5f) - dp(18f),
            at(R.string.RLCMeRelation))
    }
}

private fun labels(result: PalmResultActivity): List<TextView> {
    val container = result.binding.palmPointContainer
    return (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<TextView>()
}

/**
 * The four line cards of a result shown with the given palm: each card's text is one of the texts
 * its asset holds for [language].
 */
private fun assertCardsInLanguage(language: String) {
    val app = RuntimeEnvironment.getApplication()
    Analytics.palmImage = Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)
    Analytics.palmPoints = MutableList(21) { mutableListOf(100 + 40 * it, 500 - 20 * it) }
    val result = Robolectric.buildActivity(PalmResultActivity::class.java).setup().get()
    val cards = (result.binding.palmLineRecycler.adapter as PalmLineAdapter).items
    val assets = mapOf(R.string.RLCPalmResultLove to "loveline.json", R.string.RLCPalmResultCareer to "careerline.json",
        R.string.RLCPalmResultFate to "fateline.json", R.string.RLCPalmResultLife to "lifeline.json")
    assertEquals(assets.keys.toList(), cards.map { it.title })
    cards.forEach { card ->
        val texts = JSONObject(app.assets.open(assets.getValue(card.title)).bufferedReader().readText()).getJSONArray(language)
        assertNotNull(card.content)
        assertTrue(card.content, (0 until texts.length()).any { texts.getString(it) == card.content })
    }
}

/**
 * PalmLineData reads the language once, when it is first loaded (a new process on a device). Each
 * class below therefore runs in a class loader of its own: Robolectric keeps one per configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de", instrumentedPackages = ["app.data"])
class PalmLinesInTheCurrentLanguageTest {
    @Test
    fun lineCardsComeFromTheTextsOfTheCurrentLanguage() = assertCardsInLanguage("de")
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pl", instrumentedPackages = ["app.data", "com.calranix.relax.heart.bean"])
class PalmLinesFallBackToEnglishTest {
    @Test
    fun lineCardsOfALanguageWithoutTextsAreEnglish() = assertCardsInLanguage("en")
}
