package app.util.function

/**
 * Five-argument function type; invoke is not an operator, so it must be called by name.
 */
interface Function5<T1, T2, T3, T4, T5, R> : Function<R> {
    fun invoke(p1: T1, p2: T2, p3: T3, p4: T4, p5: T5): R
}
