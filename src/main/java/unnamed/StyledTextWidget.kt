/*
 * Widget model that adds a text value, read from the view's XML attributes, to its parent's
 * attributes and to equality and hashing.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet

class StyledTextWidget(tracker: FragmentTracker) : ItemCategory(tracker) {
    var text: String? = null

    override fun equals(other: Any?): Boolean {
        return this === other || (other != null && other is StyledTextWidget && super.equals(other) && text == other.text)
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + (text?.hashCode() ?: 0)
    }

    /**
     * text changes only when index 0 of VIEW_ATTRS has a value, and the TypedArray is recycled
     * after reading.
     */
    override fun readAttributes(context: Context, set: AttributeSet?) {
        super.readAttributes(context, set)
        context.resources.obtainAttributes(set, StyleableAttrs3.VIEW_ATTRS).run {
            getString(0)?.let { text = it }
            recycle()
        }
    }
}
