package com.calranix.relax.heart.activity

import android.app.Activity
import android.content.Intent
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The screens a test opened: destroyed after it, so they stop hearing the shared event bus. */
class ScreensRule : ExternalResource() {
    private val screens = mutableListOf<ActivityController<*>>()

    fun <T : Activity> keep(controller: ActivityController<T>) = controller.also { screens += it }

    /** Opens the screen as Android does (created, started, resumed, shown) and keeps it. */
    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        keep(Robolectric.buildActivity(type, intent)).setup().get()

    override fun after() {
        screens.forEach { it.pause().stop().destroy() }
    }
}
