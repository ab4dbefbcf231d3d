package b7

/** A named marker value; HashHelper keeps one as its "no decision" mark. */
class t_2(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
