package com.calranix.relax.heart.activity

import android.app.Activity
import org.junit.rules.ExternalResource
import org.robolectric.android.controller.ActivityController

/** The screens a test opened: destroyed after it, so they stop hearing the shared event bus. */
class ScreensRule : ExternalResource() {
    private val screens = mutableListOf<ActivityController<*>>()

    fun <T : Activity> keep(controller: ActivityController<T>) = controller.also { screens += it }

    override fun after() {
        screens.forEach { it.pause().stop().destroy() }
    }
}
