/*
 * Wraps a TopicList so equality and hash codes follow that list alone.
 */
package unnamed

class KeyHolder(val key: TopicList) {
    override fun equals(other: Any?): Boolean {
        if (other !is KeyHolder) {
            return false
        }

        return other.key == key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
