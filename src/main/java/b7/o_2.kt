package b7

/** Lower-case hex text of a digest, as HashHelper.shaTxt returns it. */
object o_2 {
    @JvmStatic
    fun a(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
