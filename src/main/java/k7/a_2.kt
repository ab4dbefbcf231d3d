/*
 * Declares one abstract method that takes a list of nullable e7.b entries and returns one or null.
 * Variant b throws NullPointerException on every call.
 */
package k7

abstract class a_2 {

    abstract fun a(typeArgumentsSerializers: List<e7.b<*>?>): e7.b<*>?

    class b : a_2() {
        override fun a(typeArgumentsSerializers: List<e7.b<*>?>): e7.b<*>? {
            throw NullPointerException()
        }
    }

    class a_3 : a_2() {
        // Every instance of this class counts as equal to every other.
        override fun equals(other: Any?): Boolean {
            return other is a_3
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        /**
         * The argument is ignored, so every list, empty or not, gives null.
         */
        override fun a(typeArgumentsSerializers: List<e7.b<*>?>): e7.b<*>? {
            return null
        }
    }

}
