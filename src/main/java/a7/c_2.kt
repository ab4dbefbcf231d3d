package a7

/** Message for an empty random range, as RandomBase asks for it. */
object c_2 {
    fun b(from: Any, until: Any): String = "Random range is empty: [$from, $until)."
}
