package g6

import app.random.RandomBase
import app.random.ThreadSafeRandom

/** The platform's default random source, as RandomBase's companion reads it. */
object b {
    @JvmField
    val a = Platform()

    class Platform {
        fun b(): RandomBase = ThreadSafeRandom()
    }
}
