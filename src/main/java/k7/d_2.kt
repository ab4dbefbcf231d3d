package k7

object d_2 {

    @JvmField
    val a = b()

}
