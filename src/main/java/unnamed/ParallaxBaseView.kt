package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixvevel.colombia.android.internal.Utils.VisibilityTracker
import com.ixvevel.colombia.android.service.NativeItem

/**
 * Base of the colombia parallax child views that ParallaxAdView hosts (ParallaxItemView: image or
 * web mode). ParallaxAdView sets item, scrollableParent and offset, then calls setUpParallax once
 * the scrollable parent has a size; the subclass builds its content in buildLayout and moves it
 * in setParallaxOffset.
 */
abstract class ParallaxBaseView(
    context: Context,
    @JvmField val visibilityTracker: VisibilityTracker.VisibilityChecker,
    @JvmField val translator: TranslatableItem,
) : FrameLayout(context) {

    // The committed ad; set by ParallaxAdView before setUpParallax.
    @JvmField
    var item: NativeItem? = null

    // The scrolling container the ad sits in; its size bounds the parallax window.
    @JvmField
    var scrollableParent: View? = null

    // Window y of the scrollable parent (ParallaxAdView updates it on app bar offset changes).
    @JvmField
    var offset: Int = 0

    // Held here because View keeps its click listener private; the subclass puts it on its content.
    @JvmField
    var clickListener: View.OnClickListener? = null

    @JvmField
    var maxWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    @JvmField
    var maxHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    @JvmField
    var defaultWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    @JvmField
    var defaultHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    // The content stays in place while the ad's top sits at the parent's top.
    val baseOffset: Int
        get() = offset

    fun getNativeItem(): NativeItem = item!!

    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
        super.setOnClickListener(listener)
    }

    /**
     * Sizes the parallax window to the scrollable parent, records the parent's window y and builds
     * the content.
     */
    fun setUpParallax() {
        val parent = scrollableParent
        if (parent != null) {
            if (parent.width > 0) {
                maxWidth = parent.width
                defaultWidth = parent.width
            }
            if (parent.height > 0) {
                maxHeight = parent.height
            }
            val location = IntArray(2)
            parent.getLocationInWindow(location)
            offset = location[1]
        }
        buildLayout()
    }

    abstract fun buildLayout()

    abstract fun destroyWebView()

    abstract fun initialize()

    abstract fun releaseImage()

    abstract fun setParallaxOffset(scrollY: Int)
}
