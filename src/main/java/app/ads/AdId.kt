package app.ads

/** One loaded native ad, and when it was loaded (a cached ad is reused for up to an hour). */
class AdId(val ad: Any?) {
    val timestamp = System.currentTimeMillis()

    val value: Any?
        get() = ad

    val adObject: Any?
        get() = ad

    /** Hooks a list runs when its ad loads or fails; a plain holder has nothing to time. */
    fun startTimer() = Unit

    fun deleteTimer() = Unit
}
