/*
 * Subclasses supply four primitives, and the range methods build uniform values from them. A
 * power-of-two width takes exactly that many random bits, other widths use rejection sampling on a
 * non-negative draw, and widths that overflow loop on raw draws until one falls in range.
 * DefaultRandom forwards every call to defaultImpl2 and serializes through a holder.
 */
package app.random

import java.io.Serializable

/**
 * 可继承的抽象随机数生成器，
 * 由几个基础函数实现区间随机数
 */
abstract class RandomBase {

    abstract fun nextInt2(): Int
    abstract fun nextLong2(): Long
    abstract fun nextIntBounded(until: Int): Int
    abstract fun nextBits(bitCount: Int): Int

    open fun nextIntRange(from: Int, until: Int): Int {
        // The range must hold at least one value, so until equal to from fails.
        require(until > from) { a7.c_2.b(from, until) }

        val n = until - from
        // n wraps negative when the width exceeds Int.MAX_VALUE; for example, from -2 and until
        // Int.MAX_VALUE give n = Int.MIN_VALUE + 1. Only n == Int.MIN_VALUE (width 2^31) stays on
        // the fast path, as a power of two.
        if (n > 0 || n == Int.MIN_VALUE) {
            return if ((n and -n) == n) { // n is a power of 2
                // For n = 8, numberOfLeadingZeros is 28, so 3 bits give 0..7.
                val rawBits = nextBits(31 - Integer.numberOfLeadingZeros(n))
                from + rawBits
            } else {
                var rawBits: Int
                var bound: Int
                // Rejects a draw in the last, partial block of n values. rawBits - bound + n - 1
                // overflows negative exactly when that block would run past Int.MAX_VALUE, and
                // keeping such draws would favour small remainders.
                do {
                    // ushr 1 makes the draw non-negative, in 0..2^31-1.
                    rawBits = nextInt2() ushr 1
                    bound = rawBits % n
                } while (rawBits - bound + (n - 1) < 0)

                from + bound
            }
        } else {
            // IntRange contains more than Int.MAX_VALUE elements
            while (true) {
                // The range holds more than half of all Ints, so fewer than two draws are needed
                // on average.
                val rnd = nextInt2()
                if (rnd in from until until) return rnd
            }
        }
    }

    open fun nextLongRange(from: Long, until: Long): Long {
        require(until > from) { a7.c_2.b(from, until) }

        val n = until - from
        if (n > 0) {
            val nm1 = n - 1
            return if ((n and nm1) == 0L) { // n is a power of 2
                val lowerBits = n.toInt()
                val higherBits = (n ushr 32).toInt()

                // The single set bit lies in either the low or the high half. For example, n =
                // 2^40 gives lowerBits 0 and higherBits 256, so 8 random high bits are joined with
                // 32 random low bits.
                if (lowerBits != 0) {
                    val rawBits = nextBits(31 - Integer.numberOfLeadingZeros(lowerBits))
                    from + (rawBits.toLong() and 0xFFFF_FFFFL)
                } else {
                    if (higherBits == 1) { // n = 2^32
                        from + (nextInt2().toLong() and 0xFFFF_FFFFL)
                    } else {
                        val rawBits = nextBits(31 - Integer.numberOfLeadingZeros(higherBits))
                        from + ((rawBits.toLong() and 0xFFFF_FFFFL) shl 32) + (nextInt2().toLong() and 0xFFFF_FFFFL)
                    }
                }
            } else {
                var rawBits: Long
                var bound: Long
                do {
                    // Same rejection as the Int case, applied to non-negative Longs.
                    rawBits = nextLong2() ushr 1
                    bound = rawBits % n
                } while (rawBits - bound + nm1 < 0)
                from + bound
            }
        } else {
            // n <= 0 means the width overflowed Long, so raw draws repeat until one falls in
            // range.
            while (true) {
                val rnd = nextLong2()
                if (rnd in from until until) return rnd
            }
        }
    }

    //------------------------默认实现------------------------//

    companion object {
        /**
         * Deserializing a DefaultRandom resolves to this shared instance.
         */
        val defaultImpl = DefaultRandom()
        val defaultImpl2: RandomBase = g6.b.a.b()
    }

    class DefaultRandom : RandomBase(), Serializable {

        // 序列化时替换为占位单例，反序列化后还原为默认实例
        private fun writeReplace(): Any = DefaultRandomHolder

        object DefaultRandomHolder : Serializable {
            private const val serialVersionUID = 0L
            private fun readResolve(): Any = defaultImpl
        }

        /**
         * The range methods are overridden as well, so none of RandomBase's own algorithms run for
         * this class.
         */
        override fun nextInt2(): Int = defaultImpl2.nextInt2()

        override fun nextLong2(): Long = defaultImpl2.nextLong2()

        override fun nextIntRange(from: Int, until: Int): Int = defaultImpl2.nextIntRange(from, until)

        override fun nextLongRange(from: Long, until: Long): Long = defaultImpl2.nextLongRange(from, until)

        override fun nextIntBounded(until: Int): Int = defaultImpl2.nextIntBounded(until)

        override fun nextBits(bitCount: Int): Int = defaultImpl2.nextBits(bitCount)
    }
}
