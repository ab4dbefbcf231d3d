/*
 * Singleton no-op () -> Unit for callers that require an action.
 */
package app.callback

internal object DefaultAction : () -> Unit {
    override fun invoke() {
    }
}
