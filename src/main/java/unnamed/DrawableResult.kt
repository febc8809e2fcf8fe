/*
 * Wraps an optional drawable together with a flow state and an error as a ResultProvider, with
 * value equality over all three fields.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableResult(
    private val drawable: Drawable?,
    override val state: FlowState,
    val error: Throwable
) : ResultProvider() {

    fun getDrawable(): Drawable? {
        return drawable
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableResult) return false

        if (this.drawable != other.drawable) return false
        return this.state == other.state && this.error == other.error
    }

    override fun hashCode(): Int {
        // A null drawable adds 0 here, because Kotlin's hashCode on a nullable receiver returns 0
        // for null.
        var result = drawable.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }
}
