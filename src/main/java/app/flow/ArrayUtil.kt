package app.flow

/** Array to list, for PalmPointInterpolator. */
object ArrayUtil {
    fun <T> toList(array: Array<T>): List<T> = array.toList()
}
