/*
 * Closes a socket when an okio AsyncTimeout fires, so a blocked read or write on it fails, and
 * reports such timeouts as SocketTimeoutException.
 */
package io.bytes

import okio.AsyncTimeout
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketAsyncTimeout(val socket: Socket) : AsyncTimeout() {

    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (ae: AssertionError) {
            // An AssertionError that isAndroidGetsocknameError accepts is logged like other close
            // failures; any other AssertionError is rethrown.
            if (!isAndroidGetsocknameError(ae)) {
                throw ae
            }
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", ae)
        }
    }
}
