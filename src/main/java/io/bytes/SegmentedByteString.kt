package io.bytes

import io.bytes.internal.segment
import java.security.MessageDigest

/**
 * [directory] holds each segment's cumulative end offset, followed by each segment's
 * start position inside its array.
 */
class SegmentedByteString(
    @field:Transient val segments: Array<ByteArray>,
    @field:Transient val directory: IntArray
) : ByteString(EMPTY.data) {

    /**
     * Each segment contributes directory[s] minus the previous end offset, read from its start
     * position; with ends [3, 8] the updates cover 3 and then 5 bytes.
     */
    override fun digest(algorithm: String): ByteString {
        val messageDigest: MessageDigest = MessageDigest.getInstance(algorithm)
        var s = 0
        var pos = 0
        val limit = segments.size
        while (s < limit) {
            val segOffset = directory[limit + s]
            val segLimit = directory[s]
            messageDigest.update(segments[s], segOffset, segLimit - pos)
            s++
            pos = segLimit
        }
        return ByteString(messageDigest.digest())
    }

    /**
     * The last cumulative end offset is the total length; at least one segment must exist for this
     * index to be valid.
     */
    override val size get() = directory[segments.size - 1]

    override fun toByteArray(): ByteArray {
        return flatten()
    }

    override fun byteAt(pos: Int): Byte {
        checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
        val segment = segment(this, pos)
        // Example: ends [3, 8] and starts [0, 10]; pos 5 falls in segment 1 with offset 3, so
        // index 5 - 3 + 10 = 12 is read.
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        var offset = offset
        var byteCount = byteCount
        var otherOffset = otherOffset
        // All bounds are checked once here, so the loop below never steps past the last segment.
        if (offset < 0 || offset > size - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) {
            return false
        }

        var s = segment(this, offset)
        while (byteCount > 0) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            // Only the first step can begin mid-segment; after it, offset equals the segment's
            // start, so each step covers the whole segment or the rest of byteCount.
            val stepSize = minOf(byteCount, segmentSize + segmentOffset - offset)
            if (!arrayRangeEquals(
                    segments[s],
                    segmentPos + (offset - segmentOffset),
                    other,
                    otherOffset,
                    stepSize
                )
            ) {
                return false
            }
            offset += stepSize
            otherOffset += stepSize
            byteCount -= stepSize
            s++
        }

        return true
    }

    override fun equals(o: Any?): Boolean {
        if (o === this) return true
        // Contents are compared, so a flat ByteString holding the same bytes is equal.
        return if (o is ByteString &&
            o.size == size && rangeEquals(o, size)
        ) true else false
    }

    override fun hashCode(): Int {
        // Zero marks an uncached hash, so contents whose hash is zero are recomputed on every
        // call.
        var result = hashCode
        if (result != 0) return result
        val limit = segments.size
        var s = 0
        result = 1
        var pos = 0
        while (s < limit) {
            val segmentPos = directory[limit + s]
            val nextSegmentOffset = directory[s]
            val segment = segments[s]
            var i = segmentPos
            val segmentLimit = segmentPos + (nextSegmentOffset - pos)
            while (i < segmentLimit) {
                result = 31 * result + segment[i]
                i++
            }
            s++
            pos = nextSegmentOffset
        }
        return result.let { hashCode = it; it }
    }

    /** Compares the first [byteCount] bytes of this with the first [byteCount] bytes of [other]. */
    override fun rangeEquals(other: ByteString, byteCount: Int): Boolean {
        if (size - byteCount < 0) return false

        var pos = 0
        var otherOffset = 0
        var s = segment(this, 0)
        while (pos < byteCount) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val stepSize = minOf(byteCount, segmentSize + segmentOffset) - pos
            // The bounds of other are checked by its own rangeEquals, so a shorter other returns
            // false.
            if (!other.rangeEquals(otherOffset, segments[s], segmentPos + pos - segmentOffset, stepSize)) {
                return false
            }
            otherOffset += stepSize
            pos += stepSize
            s++
        }

        return true
    }

    /**
     * The inherited data is empty, so these conversions work on a flattened copy.
     */
    override fun base64() = ByteString(flatten()).base64()

    override fun utf8() = ByteString(flatten()).utf8()

    override fun write(buffer: Buffer, byteCount: Int) {
        var pos = 0
        var s = segment(this, pos)
        while (pos < byteCount) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]

            val stepSize = minOf(byteCount, segmentSize + segmentOffset - pos)
            val segment =
                Segment(segments[s], segmentPos + pos - segmentOffset, segmentPos + pos - segmentOffset + stepSize, true, false)
            // An empty buffer gets this segment as a one-node circular list; otherwise it is
            // appended after the tail, head.prev.
            buffer.head = buffer.head
                ?.apply { prev!!.push(segment) }
                ?: segment.apply { prev = this; next = this }

            pos += stepSize
            s++
        }

        // The size is updated once, after all pieces are linked.
        buffer.size += byteCount
    }

    /** Returns a copy of the bytes as one contiguous array.  */
    fun flatten(): ByteArray {
        val result = ByteArray(size)
        var resultPos = 0
        var s = 0
        var pos = 0
        val limit = segments.size
        while (s < limit) {
            val segmentOffset = directory[limit + s]
            val nextSegmentOffset = directory[s]
            segments[s].copyInto(
                result,
                resultPos,
                segmentOffset,
                segmentOffset + (nextSegmentOffset - pos)
            )
            resultPos += nextSegmentOffset - pos
            s++
            pos = nextSegmentOffset
        }
        return result
    }

    override fun toString(): String {
        return ByteString(flatten()).toString()
    }

    override fun toAsciiLowercase() = ByteString(flatten()).toAsciiLowercase()

    /**
     * segments and directory are transient, so serialization writes a plain ByteString instead.
     */
    private fun writeReplace(): Any {
        return ByteString(flatten())
    }
}
