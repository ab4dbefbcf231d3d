/*
 * Adapts a java.util.Random to RandomBase's four primitives, fetching it anew from implRandom on
 * every call. All four are final, so a subclass only chooses which Random to use.
 */
package app.random

import java.util.Random

abstract class JavaRandomBase : RandomBase() {
    
    abstract fun implRandom(): Random
    
    override final fun nextInt2(): Int {
        val implRandom = implRandom()
        return implRandom.nextInt()
    }
    
    override final fun nextLong2(): Long {
        val implRandom = implRandom()
        return implRandom.nextLong()
    }
    
    override final fun nextIntBounded(until: Int): Int {
        val implRandom = implRandom()
        return implRandom.nextInt(until)
    }
    
    override final fun nextBits(bitCount: Int): Int {
        val implRandom = implRandom()
        // 取 nextInt() 的高 bitCount 位，bitCount 为 0 时结果为 0
        val v = (implRandom.nextInt().ushr(32 - bitCount))
        // The mask is needed because a JVM shift by 32 is a shift by 0. For bitCount 3, ushr 29
        // keeps 3 bits (0..7), and -3 shr 31 is -1, which keeps them. For bitCount 0 the shift
        // keeps the whole Int, and 0 shr 31 is 0, which clears it.
        val i = (-bitCount).shr(31)
        return v.and(i)
    }
}
