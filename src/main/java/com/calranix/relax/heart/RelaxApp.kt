package com.calranix.relax.heart

import android.app.Application
import app.analytics.Analytics
import app.debug.AppContext
import org.xutils.x

/**
 * The application: sets up the holders that the screens and helpers read before any of them runs.
 */
class RelaxApp : Application() {

    companion object {
        lateinit var instance: RelaxApp

        /** True once the splash has moved on in this process. */
        var splashDone = false

        @JvmStatic
        fun instance(): RelaxApp = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContext.instance = AppContext(this)
        Analytics.instances = this
        x.Ext.init(this)
    }
}
