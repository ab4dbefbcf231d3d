package app.util.function

/**
 * Nine-argument function type with result R; it declares no invoke method itself.
 */
interface Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> : Function<R>
