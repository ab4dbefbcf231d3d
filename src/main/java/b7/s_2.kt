package b7

import kotlinx.coroutines.Job

/** A scope coroutine: a job that FlowInvariantCheck walks through to reach the job above it. */
abstract class s_2<T> : Job {
    abstract fun P(): Job?
}
