package com.calranix.relax.heart.heartrate.activity

import pro.ProRouterImpl
import router.IProRouter

/**
 * A Function0 wrapper that opens the Pro router from the given activity.
 */
class OpenProRouterAction(private val activity: HeartRateResultActivity) : () -> Unit {
    /**
     * The router is created by reflection. Any failure is swallowed, the router stays null, and
     * nothing opens.
     */
    override fun invoke() {
        var router: IProRouter? = null
        try {
            router = ProRouterImpl::class.java.getConstructor().newInstance() as IProRouter
        } catch (e: Exception) {
        }
        router?.open(activity)
    }
}
