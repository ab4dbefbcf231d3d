package app.util.function

/**
 * Three-argument function type whose invoke is an operator, allowing plain call syntax.
 */
interface Function3<T1, T2, T3, R> : Function<R> {
    operator fun invoke(p1: T1, p2: T2, p3: T3): R
}
