/*
 * Shows a tooltip above an anchor view in a PopupWindow, with a looping bob animation, a close
 * button, tappable text and auto-dismissal. Callers set the anchor and listener, call init to
 * build the popup and its content, then call show. Once the popup lays out, a chain of one-shot
 * global layout listeners runs in order: location, then arrow, then show and animation. Each
 * listener removes itself before adding the next. The shared dismissed flag stops that chain and
 * the animation loop, and onDismiss clears listeners and references before notifying the listener.
 */
package com.et.reader.tooltip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.et.reader.activities.R
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.CheckFeedItems

class PrintEditionToolTip(private val context: Context) : PopupWindow.OnDismissListener {
    private var mPopupWindow: PopupWindow? = null
    private var mRootView: ViewGroup? = null
    private var mContentLayout: View? = null
    private var mArrowView: AppCompatImageView? = null
    /**
     * Set by configContentView, where it is both the container padding and the animation
     * amplitude, so the ±padding bob stays inside the container.
     */
    private var mAnimationPadding = -1f
    private val mDefaultPopupWindowStyleRes: Int
    /**
     * Never reset to false, so once set every layout listener and the animation restart do nothing
     * further.
     */
    private var dismissed = false
    private var mAnimator: AnimatorSet? = null
    private var mMargin = -1f
    private var mAnchorView: View? = null
    private var mContentView: View? = null
    private var printEditionToolTipListener: PrintEditionToolTipListener? = null

    init {
        // Passed as the default style attribute when configPopupWindow creates the PopupWindow.
        mDefaultPopupWindowStyleRes = android.R.attr.popupWindowStyle
    }

    /**
     * Runs once after the popup's first layout, when its content has a real size. It moves the
     * window from its initial show position to the point above the anchor, and it turns clipping
     * on, which configPopupWindow turned off.
     */
    private val mLocationLayoutListener: OnGlobalLayoutListener = object : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (null != mPopupWindow && !dismissed) {
                removeOnGlobalLayoutListener(mPopupWindow!!.contentView, this)
                mPopupWindow!!.contentView.viewTreeObserver.addOnGlobalLayoutListener(mArrowLayoutListener)
                var preferredPoint = calculatePopupLocation()
                mPopupWindow!!.setClippingEnabled(true)
                mPopupWindow!!.update(
                    preferredPoint.x.toInt(), preferredPoint.y.toInt(),
                    mPopupWindow!!.width, mPopupWindow!!.height
                )
                mPopupWindow!!.contentView.requestLayout()
            }
        }
    }

    /**
     * Places the arrow under the anchor's center, keeping a gap from the start and end edges.
     * Example: paddingLeft 20 and 2dp = 4 at density 2 give arrowX 24. With a 300 wide content, a
     * 20 wide arrow and content centered 50 px right of the anchor, centered = 150 - 10 - 50 = 90.
     * Since 20 + 90 + 24 = 134 fits in 300, arrowX is 90. A centered value of 270 overflows (314 >
     * 300) and becomes 300 - 20 - 24 = 256. A value at or below 24 keeps 24.
     */
    private val mArrowLayoutListener: OnGlobalLayoutListener = object : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (null != mPopupWindow && !dismissed) {
                removeOnGlobalLayoutListener(mPopupWindow!!.contentView, this)
                mPopupWindow!!.contentView.viewTreeObserver.addOnGlobalLayoutListener(mAnimationLayoutListener)
                mPopupWindow!!.contentView.viewTreeObserver.addOnGlobalLayoutListener(mShowLayoutListener)
                val anchorRect: RectF = calculateRectOnScreen(mAnchorView)
                val contentViewRect: RectF = calculateRectOnScreen(mContentLayout)

                // leave 2dp between start edge and arrow
                var arrowX = mContentLayout!!.paddingLeft + pxFromDp(2f)
                val centeredArrowX = contentViewRect.width() / 2 - mArrowView!!.width / 2f -
                    (contentViewRect.centerX() - anchorRect.centerX())
                if (centeredArrowX > arrowX) {
                    arrowX = if (mArrowView!!.width + centeredArrowX + arrowX > contentViewRect.width()) {
                        contentViewRect.width() - mArrowView!!.width - arrowX
                    } else {
                        centeredArrowX
                    }
                }
                // One pixel above the arrow's laid-out top.
                val arrowY = mArrowView!!.top - 1.toFloat()
                setX(mArrowView, arrowX.toInt())
                setY(mArrowView, arrowY.toInt())
                // This relayout is what triggers the show and animation listeners added above.
                mPopupWindow!!.contentView.requestLayout()
            }
        }
    }

    private val mShowLayoutListener: OnGlobalLayoutListener = object : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (null != mPopupWindow && !dismissed) {
                removeOnGlobalLayoutListener(mPopupWindow!!.contentView, this)
                // Runs on the layout after the arrow is positioned.
                mContentLayout!!.visibility = View.VISIBLE
            }
        }
    }

    private val mAnimationLayoutListener: OnGlobalLayoutListener = object : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (null != mPopupWindow && !dismissed) {
                removeOnGlobalLayoutListener(mPopupWindow!!.contentView, this)
                // Starts the bob only after the final position and arrow placement are in place.
                startAnimation()
                mPopupWindow!!.contentView.requestLayout()
            }
        }
    }

    /**
     * Never removes itself, so it checks on every layout of the content until onDismiss removes
     * it. Hiding the root view dismisses the tooltip.
     */
    private val mAutoDismissLayoutListener: OnGlobalLayoutListener = object : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (null != mPopupWindow && !dismissed) {
                if (null != mRootView) {
                    if (!mRootView!!.isShown) {
                        dismiss()
                    }
                }
            }
        }
    }

    interface PrintEditionToolTipListener {
        fun onToolTipDismiss()
        fun onToolTipShown()
        fun openPrintEditionFragment()
    }

    private fun addCloseButtonListener() {
        mContentView?.let {
            // The not-null assertion below requires a listener to have been set before the text is
            // tapped; dismiss runs first, so the popup is closing before the fragment is opened.
            it.findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
            it.findViewById<View>(R.id.tvTextContent).setOnClickListener {
                dismiss()
                printEditionToolTipListener!!.openPrintEditionFragment()
            }
        }
    }


    /**
     * The x offset centers the content on the anchor, and the y offset puts the content's bottom
     * at the anchor's top. Example: anchor left 100, width 200, top 800, with content 300 by 150,
     * gives x = 200 - 150 = 50 and y = 800 - 150 = 650.
     */
    private fun calculatePopupLocation(): PointF {
        var preferredPoint = PointF()
        val rect = calculateRectInWindow(mAnchorView!!)
        val anchorPoint = PointF(rect.centerX(), rect.centerY())
        preferredPoint.x = anchorPoint.x - mPopupWindow!!.contentView.width / 2f
        preferredPoint.y = rect.top - (mPopupWindow!!.contentView.height).toFloat()
        return preferredPoint
    }

    /**
     * Uses measured sizes, so it is only meaningful after measurement.
     */
    private fun calculateRectInWindow(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return RectF(
            location[0].toFloat(), location[1].toFloat(), (location[0] + view.measuredWidth).toFloat(), (location[1] + view.measuredHeight).toFloat()
        )
    }

    /**
     * Wraps the inflated layout in a padded vertical LinearLayout. That container is
     * mContentLayout and the popup's content view. It needs configPopupWindow to have run, since
     * it assigns mPopupWindow's content.
     */
    private fun configContentView() {
        mContentView = LayoutInflater.from(context).inflate(R.layout.print_edition_tooltip, null)
        mAnimationPadding = context.resources.getDimension(R.dimen.dimen_10dp)
        mMargin = context.resources.getDimension(R.dimen.dimen_10dp)
        val containerLayout = LinearLayout(context)
        containerLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        containerLayout.orientation = LinearLayout.VERTICAL
        containerLayout.setPadding(mAnimationPadding.toInt(), mAnimationPadding.toInt(), mAnimationPadding.toInt(), mAnimationPadding.toInt())
        mArrowView = mContentView!!.findViewById<View>(R.id.arrowIcon) as AppCompatImageView
        containerLayout.addView(mContentView)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        lp.gravity = Gravity.CENTER
        mContentView!!.layoutParams = lp
        mContentLayout = containerLayout
        mPopupWindow!!.contentView = mContentLayout
    }

    private fun configPopupWindow() {
        mPopupWindow = PopupWindow(context, null, mDefaultPopupWindowStyleRes)
        mPopupWindow!!.setOnDismissListener(this)
        mPopupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background plus outside-touchable lets outside touches dismiss the popup, while not
        // focusable keeps input with the screen underneath.
        mPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow!!.isOutsideTouchable = true
        mPopupWindow!!.isTouchable = true
        mPopupWindow!!.setClippingEnabled(false)
        mPopupWindow!!.isFocusable = false
    }

    /**
     * Uses the root's single FrameLayout child when present, otherwise the root itself. A null
     * anchor fails the cast and throws.
     */
    private fun findFrameLayout(anchorView: View?): ViewGroup {
        val rootView: ViewGroup = anchorView?.rootView as ViewGroup
        return if (rootView.childCount == 1 && rootView.getChildAt(0) is FrameLayout) {
            rootView.getChildAt(0) as ViewGroup
        } else {
            rootView
        }
    }

    /**
     * postDelayed takes milliseconds. A missing feed, duration, or a duration of zero or less
     * falls back to 10000 ms. A late timer is harmless because dismiss returns early once
     * dismissed.
     */
    private fun launchAutoDismissTimer() {
        val printEditionWidgetFeed: CheckFeedItems.PrintEditionWidgetFeed? =
            RootFeedManager.getInstance().printEditionWidgetFeed()
        val toolTipDuration = printEditionWidgetFeed?.toolTipDuration?.toLong()
        val autoDismissDelay =
            if (toolTipDuration != null && toolTipDuration > 0) toolTipDuration else 10000L
        mRootView?.postDelayed({ dismiss() }, autoDismissDelay)
    }

    /**
     * Uses the feed's tooltip text when it is non-empty, otherwise the bundled string resource.
     */
    private fun populateData() {
        if (mContentView != null) {
            val printEditionWidgetFeed: CheckFeedItems.PrintEditionWidgetFeed? =
                RootFeedManager.getInstance().printEditionWidgetFeed()
            if (printEditionWidgetFeed != null && !TextUtils.isEmpty(printEditionWidgetFeed.toolTipText)) {
                mContentView!!.findViewById<TextView>(R.id.tvTextContent).text =
                    printEditionWidgetFeed.toolTipText
            } else {
                mContentView!!.findViewById<TextView>(R.id.tvTextContent).text =
                    context.getText(R.string.print_edition_tool_tip_text)
            }
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun startAnimation() {
        // Up moves from -padding to +padding in 1 s and down moves back, so one cycle of the
        // sequential set lasts 2 s.
        val upAnimator = ObjectAnimator.ofFloat(mContentLayout, "translationY", -mAnimationPadding, mAnimationPadding)
        upAnimator.duration = 1000
        upAnimator.interpolator = AccelerateDecelerateInterpolator()
        val downAnimator = ObjectAnimator.ofFloat(mContentLayout, "translationY", mAnimationPadding, -mAnimationPadding)
        downAnimator.duration = 1000
        downAnimator.interpolator = AccelerateDecelerateInterpolator()
        mAnimator = AnimatorSet()
        mAnimator!!.playSequentially(upAnimator, downAnimator)
        mAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Restarts the whole set after each cycle, so it loops until dismissal or hiding
                // stops it.
                if (!dismissed && isShowing()) {
                    animation.start()
                }
            }
        })
        mAnimator!!.start()
    }

    /**
     * Screen coordinates are used by the arrow listener, so the anchor and content rects compare
     * in one space. The view must be non-null.
     */
    fun calculateRectOnScreen(view: View?): RectF {
        val location = IntArray(2)
        view!!.getLocationOnScreen(location)
        return RectF(
            location[0].toFloat(), location[1].toFloat(), (location[0] + view.measuredWidth).toFloat(), (location[1] + view.measuredHeight).toFloat()
        )
    }

    fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        // PopupWindow.dismiss calls onDismiss through the listener set in configPopupWindow, and
        // onDismiss does the cleanup.
        mPopupWindow?.dismiss()
    }

    /**
     * Order matters: the root comes from the anchor, and the popup must exist before
     * configContentView assigns its content. Close listeners and text need the inflated view.
     */
    fun init() {
        mRootView = findFrameLayout(mAnchorView)
        configPopupWindow()
        configContentView()
        addCloseButtonListener()
        populateData()
    }

    fun isShowing(): Boolean {
        return mPopupWindow != null && mPopupWindow!!.isShowing
    }

    override
    /**
     * Also reached when the popup closes on an outside touch, so it sets dismissed itself rather
     * than relying on dismiss.
     */
    fun onDismiss() {
        dismissed = true
        if (null != mAnimator) {
            // Listeners are removed before end(), otherwise the end callback could restart the
            // animation.
            mAnimator!!.removeAllListeners()
            mAnimator!!.end()
            mAnimator!!.cancel()
            mAnimator = null
        }
        mRootView = null
        val contentView = mPopupWindow!!.contentView
        removeOnGlobalLayoutListener(contentView, mLocationLayoutListener)
        removeOnGlobalLayoutListener(contentView, mArrowLayoutListener)
        removeOnGlobalLayoutListener(contentView, mShowLayoutListener)
        removeOnGlobalLayoutListener(contentView, mAnimationLayoutListener)
        removeOnGlobalLayoutListener(contentView, mAutoDismissLayoutListener)
        mPopupWindow = null
        // Requires a listener to have been set, because of the not-null assertion.
        printEditionToolTipListener!!.onToolTipDismiss()
    }

    fun pxFromDp(dp: Float): Float {
        // Uses system display density, so 2dp at density 3 gives 6 px.
        return dp * Resources.getSystem().displayMetrics.density
    }

    fun removeOnGlobalLayoutListener(view: View, listener: OnGlobalLayoutListener?) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    fun setX(view: View?, x: Int) {
        view!!.x = x.toFloat()
    }

    fun setY(view: View?, y: Int) {
        view!!.y = y.toFloat()
    }

    /**
     * Requires init first. Showing is posted to the root view and skipped if the root was cleared
     * or is hidden by then.
     */
    fun show() {
        mContentLayout!!.viewTreeObserver.addOnGlobalLayoutListener(mLocationLayoutListener)
        mContentView!!.viewTreeObserver.addOnGlobalLayoutListener(mAutoDismissLayoutListener)
        mRootView?.let {
            it.post(Runnable {
                val rootView = mRootView
                if (rootView == null || !rootView.isShown) {
                    return@Runnable
                }
                // Offsets of the root's width and height are only an initial spot; the location
                // listener moves the window after its first layout.
                mPopupWindow!!.showAtLocation(
                    rootView, Gravity.NO_GRAVITY, rootView.width, rootView.height
                )
                printEditionToolTipListener!!.onToolTipShown()
                launchAutoDismissTimer()
            })
        }
    }

    fun setAnchorView(anchorView: View?) {
        mAnchorView = anchorView
    }

    fun setPrintEditionToolTipListener(printEditionToolTipListener: PrintEditionToolTipListener?) {
        this.printEditionToolTipListener = printEditionToolTipListener
    }
}
