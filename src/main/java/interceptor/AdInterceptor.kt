package interceptor

/** Decides whether the special ad id must not be used for this ad type right now. */
interface AdInterceptor {
    fun shouldIntercept(type: Int): Boolean
}
