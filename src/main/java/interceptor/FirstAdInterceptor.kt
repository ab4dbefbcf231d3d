package interceptor

import app.debug.AssetReader

/** No special ad until the app has been installed for the configured time (24 h by default). */
class FirstAdInterceptor : AdInterceptor {
    override fun shouldIntercept(type: Int): Boolean {
        val gap = AssetReader.adConfigProvider?.invoke()?.getTargetSpecialAdConfig(type)
            ?.adSpecialIdInstalledGapTime ?: return false
        val context = AssetReader.appContext
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        return System.currentTimeMillis() - installed < gap
    }
}
