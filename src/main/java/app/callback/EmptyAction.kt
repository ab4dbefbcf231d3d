/*
 * Another singleton no-op () -> Unit; invoking it does nothing.
 */
package app.callback

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
