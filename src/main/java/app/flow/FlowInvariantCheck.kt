/*
 * A step for CoroutineContext.fold that compares each element of an emission's context with the
 * collector's, counting the matches. For example, an identical Job and dispatcher take the count
 * from 0 to 2. Any non-Job element that is not the identical instance makes the result
 * Int.MIN_VALUE.
 */
package app.flow

import b7.s_2
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class FlowInvariantCheck(private val collector: SafeFlowCollector<*>) : (Int, CoroutineContext.Element) -> Int {

    override fun invoke(acc: Int, element: CoroutineContext.Element): Int {
        val key: CoroutineContext.Key<*> = element.key
        val collectorElement = collector.collectorContext[key]
        if (key === Job) {
            return checkJob(acc, collectorElement as Job?, element as Job)
        }

        // Any other element must be the very same instance as in the collector's context
        return if (element !== collectorElement) Int.MIN_VALUE else acc + 1
    }

    private fun checkJob(count: Int, collector: Job?, element: Job): Int {
        val elementChild = findParent(element, collector)

        // Throws IllegalStateException via error when the walk ends at another job. A match adds 1
        // only when the collector has a job, so if both jobs are missing the count stays the same.
        return if (elementChild !== collector) {
            error(
                "Flow invariant is violated:" +
                        "\n\t\tEmission from another coroutine is detected." +
                        "\n\t\tChild of $elementChild, expected child of $collector." +
                        "\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                        "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
        } else {
            if (collector != null) count + 1 else count
        }
    }

    /**
     * Skips s_2 jobs by moving to the parent of P(). The walk stops at the collector's job or at
     * the first other job, and returns null if the chain ends first.
     */
    private fun findParent(job: Job?, collector: Job?): Job? {
        var current: Job = job ?: return null
        while (true) {
            // Walk up through scope coroutines until the collector's job or any other job is reached
            if (current === collector || current !is s_2<*>) return current
            current = current.P()?.parent ?: return null
        }
    }

}
