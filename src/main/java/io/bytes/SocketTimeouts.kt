package io.bytes

import java.util.logging.Logger

internal val logger: Logger = Logger.getLogger("io.bytes")

/** Android's socket close can fail with an AssertionError whose message names getsockname. */
internal fun isAndroidGetsocknameError(e: AssertionError): Boolean =
    e.cause != null && e.message?.contains("getsockname failed") == true
