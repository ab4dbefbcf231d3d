/*
 * Shared no-argument callback whose invoke does nothing, for places that need one.
 */
package app.callback

object NoOpUnitLambda : () -> Unit {

    override fun invoke() {
    }
}
