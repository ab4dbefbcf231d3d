/*
 * Two resource checks run under Robolectric. The first inflates every generated view-binding class
 * in three packages against the themed app context. The second parses the JSON assets into the
 * beans the app reads and looks up each meditation's drawable and audio file.
 */
package com.calranix.relax.heart.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.calranix.relax.heart.bean.MeditationBean
import com.calranix.relax.heart.bean.PalmFingerResultBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.future.me.face.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun everyCompiledBindingFindsItsViewsInItsLayout() {
        // Wrapped in AppTheme so theme attributes in the layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = ArrayList<String>()
        var count = 0
        for (pkg in listOf("com/calranix/relax/heart/databinding", "com/calranix/relax/heart/common/databinding",
            "com/calranix/relax/heart/heartrate/databinding")) {
            // Binding classes are listed from the classpath directory. A package missing there is
            // skipped with continue; toURI into File works only when classes sit in a directory.
            val dir = File(javaClass.classLoader!!.getResource(pkg)?.toURI() ?: continue)
            for (f in dir.list()!!.filter { it.endsWith("Binding.class") }) {
                val cls = Class.forName(pkg.replace('/', '.') + "." + f.removeSuffix(".class"))
                try {
                    // Only a binding whose layout root is <merge> has inflate(inflater, parent).
                    // That form attaches to the parent, so it gets a ConstraintLayout; all others
                    // use the three-argument form without attaching.
                    val attach = cls.methods.any { it.name == "inflate" && it.parameterTypes.size == 2 }
                    if (attach) {
                        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                            .invoke(null, inflater, ConstraintLayout(context))
                    } else {
                        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                            .invoke(null, inflater, FrameLayout(context), false)
                    }
                    count++
                } catch (e: Exception) {
                    // Reflection wraps the inflation error in an InvocationTargetException, so its
                    // cause is the useful message.
                    failures.add(cls.simpleName + ": " + (e.cause ?: e))
                }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Stops the test passing when no binding class was found at all.
        assertTrue(count > 0)
    }

    @Test
    fun assetFilesParseIntoTheBeansTheCodeReads() {
        val app = RuntimeEnvironment.getApplication()
        val read = { name: String -> app.assets.open(name).bufferedReader().readText() }
        val type = object : TypeToken<List<MeditationBean>>() {}.type
        val list: List<MeditationBean> = Gson().fromJson(read("rlc_meditation_data.json"), type)
        for (item in list.flatMap { it.data }) {
            // For example, "Deep Sleep Night.png" becomes "deep sleep night", keeps two words and
            // gives "deep_sleep", so ic_deep_sleep must exist. getIdentifier returns 0 when it
            // does not.
            val name = item.image.split(".")[0].lowercase().split(" ").take(2).joinToString("_")
            assertNotEquals(name, 0, app.resources.getIdentifier("ic_$name", "drawable", app.packageName))
            // read() returns the first byte as 0-255, or -1 for an empty file, which fails the
            // check.
            assertEquals(0xFF, app.assets.open("audio/" + item.audio).read())
        }
        for (line in listOf("careerline", "fateline", "lifeline", "loveline")) {
            val bean = Gson().fromJson(read("$line.json"), PalmFingerResultBean::class.java)
            // Each palm line file must carry text in both en and ja.
            assertTrue(bean.en.isNotEmpty() && bean.ja.isNotEmpty())
        }
    }
}
