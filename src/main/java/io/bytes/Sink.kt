package io.bytes

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/**
 * Receives a stream of bytes.
 */
interface Sink : Closeable, Flushable {
    /**
     * Writes `byteCount` bytes from `source` to this sink.
     */
    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)

    /** Flushes buffered bytes.  */
    @Throws(IOException::class)
    override fun flush()

    /** Returns the timeout for I/O calls.  */
    fun timeout(): Timeout

    /**
     * Releases the resources held by this sink.
     */
    @Throws(IOException::class)
    override fun close()
}
