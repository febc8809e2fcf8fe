/*
 * An event carrying one name, where equality and hash code depend only on that name; its string
 * form is labelled Header.
 */
package unnamed

class Header2(val name: String) : BaseEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Header2) return false
        if (this.name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "Header(name=$name)"
    }
}
