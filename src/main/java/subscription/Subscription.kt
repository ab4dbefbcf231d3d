package subscription

/** A running RxJava subscription, as the screens hold it. */
typealias Subscription = io.reactivex.disposables.Disposable
