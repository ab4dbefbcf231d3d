package router

import android.app.Activity

/** Opens the Pro (purchase) screen. */
interface IProRouter {
    fun open(activity: Activity)
}
