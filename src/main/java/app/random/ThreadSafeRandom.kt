/*
 * implRandom returns the calling thread's Random from storage, created on that thread's first
 * call, so concurrent callers draw from separate generators.
 */
package app.random

import java.util.Random

// 每个线程持有各自的 Random 实例
class ThreadSafeRandom(): JavaRandomBase() {
    
    val storage: RandomStorage = RandomStorage()
    
    class RandomStorage(): ThreadLocal<Random>() {
        // Each Random() gets its own default seed, so the threads produce different sequences.
        override fun initialValue(): Random? {
            return Random()
        }
    }
    
    override fun implRandom(): Random {
        return storage.get()
    }
}
