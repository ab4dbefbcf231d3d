package app.flow

import kotlin.coroutines.CoroutineContext

/** A collector that remembers the context it collects in, for FlowInvariantCheck. */
abstract class SafeFlowCollector<T>(@JvmField val collectorContext: CoroutineContext)
