package rx

import io.reactivex.disposables.Disposable

/** Small RxJava helpers. */
object RxUtils {
    /** Disposes the subscription unless it is already disposed. */
    fun dispose(subscription: Disposable?) {
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }
    }
}
