package app.network

/**
 * Result callback of an [ApiClient] request, called on the main thread: onStart before the
 * request goes out, then onSuccess with the reply's data or onFailure, then onComplete.
 */
interface ImageLoadCallback<T> {
    fun onStart() {}

    fun onSuccess(result: T)

    fun onFailure()

    fun onComplete() {}
}
