/*
 * Exposes the suspending emit as an ordinary function of collector, value and continuation,
 * callable by code that supplies its own continuation.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * FlowCollector.emit 的函数引用
 */
object FlowEmitHolder {

    @Suppress("UNCHECKED_CAST")
    val emitAction: (FlowCollector<Any?>, Any?, Continuation<Unit>) -> Any? =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>

}
