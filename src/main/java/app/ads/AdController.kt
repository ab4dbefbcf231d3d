package app.ads

/** Starts and stops a banner's auto-refresh; screens pause it while they are not in front. */
interface AdController {
    fun start()
    fun stop()

    fun pause() = stop()
    fun resume() = start()
    fun onPause() = stop()
    fun onResume() = start()
}
