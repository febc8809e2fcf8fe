/*
 * Pairs a Resources.Theme with a resource id as a value key: two keys are equal only when both
 * theme and id are equal, and hashCode combines them as 31 times the theme hash plus the id hash.
 */
package unnamed

import android.content.res.Resources

class ThemeResourceKey(theme: Resources.Theme, id: Int) {
    val theme: Resources.Theme
    val id: Int
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeResourceKey) return false
        val other = other
        return if (theme != other.theme) false else id == other.id
    }

    override fun hashCode(): Int {
        return 31 * theme.hashCode() + Integer.hashCode(id)
    }

    override fun toString(): String {
        return "Key(theme=" + theme + ", id=" + id + ')'
    }

    init {
        this.theme = theme
        this.id = id
    }
}
