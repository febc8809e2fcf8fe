package unnamed

class HeaderBuilder(i: Int) : ValuesBuilder(i) {

    /**
     * A token rejects space, every control character and each listed separator, reporting the
     * index of the first offending character.
     */
    override fun checkToken(s: String) {
        val itr = ((s.indices) as Iterable<Int>).iterator()
        while (itr.hasNext()) {
            val idx = itr.next()
            val charAt = s[idx]
            if (charAt <= ' ' || "\"(),/:;<=>?@[\\]{}".any { it.toString() == charAt.toString() }) {
                throw InvalidHeaderCharException(s, idx, 0)
            }
        }
    }

    override fun checkHeaderValue(s: String) {
        val currentChar = s.iterator()
        var found = 0
        while (currentChar.hasNext()) {
            val charAt = currentChar.next()
            // Header values allow tab and anything from space upward.
            if (charAt < ' ' && charAt != '\t') {
                throw InvalidHeaderCharException(s, found, 1)
            }
            found++
        }
    }

    fun buildHeaders(): MapWrapper2 {
        return MapWrapper2(values)
    }
}
