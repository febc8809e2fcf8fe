/*
 * Shows a tooltip in a PopupWindow above an anchor view, with an arrow image under the content
 * pointing at the anchor's center. Builder collects the options, and the private constructor
 * builds the popup window and a vertical layout holding the inflated tooltip wrapper, which
 * contains the caller's view, followed by the arrow. show() starts a chain of one-shot global
 * layout listeners: the location step moves the popup above the anchor, the arrow step places the
 * arrow and registers the show and animation steps, and the show step reveals the content. A
 * separate auto-dismiss listener and an optional timer close the popup. Every listener checks the
 * shared dismissed flag, and onDismiss tears everything down and nulls the popup.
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.R

/**
 * Instances come only from Builder.build(), because the constructor is private. Once onDismiss has
 * run, mPopupWindow and mRootView are null, so a later show() cannot display this instance again.
 */
@StabilityInferred(parameters = 0)
class AppToolTip private constructor(builder: Builder) : PopupWindow.OnDismissListener {
    private val context: Context = builder.context
    private val layoutView: View = builder.layoutView
    /**
     * Read by show() and by the arrow step to decide whether the bobbing animation is registered.
     */
    private var animate: Boolean = builder.animate
    /**
     * Built in init from the builder's drawable resource, and placed under the content by
     * configContentView.
     */
    private val arrowView: ImageView?
    private var mAnimator: AnimatorSet? = null
    /**
     * Auto-dismiss delay in milliseconds, kept as text and parsed with toLong when the timer
     * starts, so it must be numeric.
     */
    private val duration: String
    private val mAnchorView: View = builder.anchorView
    private var toolTipListener: ApplicationToolTipListener? = builder.toolTipListener
    private var autoDismissEnabled: Boolean = builder.autoDismissEnabled

    /**
     * Passed to setOutsideTouchable in configPopupWindow, which runs after init assigns this
     * field.
     */
    private var dismissPopupOnOutsideTouch: Boolean = builder.dismissPopupOnOutsideTouch
    private var mArrowView: ImageView? = null
    private val mDefaultPopupWindowStyleRes: Int = android.R.attr.popupWindowStyle
    /**
     * Stays -1 until configContentView sets it. The same value is used as the content layout's
     * padding and as the amplitude of the up-and-down animation.
     */
    private var mAnimationPadding: Float = -1f
    private var mContentLayout: View? = null
    private var mContentView: View? = null
    private var layoutToolTip: LinearLayoutCompat? = null

    private var mMargin: Float = -1f
    private var mPopupWindow: PopupWindow? = null
    /**
     * Root found from the anchor. It hosts showAtLocation and the posted show and timer runnables,
     * and its visibility drives auto-dismiss.
     */
    private var mRootView: ViewGroup? = null
    /**
     * One-shot listener. It starts the animation only when none exists, because it can be
     * registered both by show() and by the arrow step.
     */
    private val mAnimationLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (mPopupWindow != null && !dismissed) {
                    removeOnGlobalLayoutListener(mPopupWindow!!.getContentView(), this)
                    if (mAnimator == null) {
                        startAnimation()
                    }
                    mPopupWindow!!.getContentView().requestLayout()
                }
            }
        }

    /**
     * onToolTipShown fires after the popup is displayed. onToolTipClicked fires when the text
     * content is tapped, and onToolTipDismiss when the close button is tapped. Auto-dismiss and
     * outside touches call neither of the last two.
     */
    interface ApplicationToolTipListener {
        fun onToolTipShown()
        fun onToolTipClicked()
        fun onToolTipDismiss()
    }

    /**
     * Second step of the chain, added by the location step. It queues the animation and show steps
     * for the next layout pass, then positions the arrow horizontally.
     */
    private val mArrowLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (mPopupWindow != null && !dismissed) {
                    removeOnGlobalLayoutListener(mPopupWindow!!.getContentView(), this)
                    val window = mPopupWindow!!.getContentView()
                    if (animate) {
                        window.getViewTreeObserver().addOnGlobalLayoutListener(
                            mAnimationLayoutListener
                        )
                    }

                    window.getViewTreeObserver()
                        .addOnGlobalLayoutListener(mShowLayoutListener)

                    // Both rectangles are in screen coordinates, so their center difference is the
                    // horizontal offset of the anchor from the content.
                    val anchorRect = calculateRectOnScreen(mAnchorView)
                    val contentViewRect = calculateRectOnScreen(mContentLayout!!)
                    // Minimum gap kept between the arrow and either edge of the content. For
                    // example, 10dp of padding at density 2 gives 20px, plus 2dp (4px), for 24px.
                    var marginEnd = (mContentLayout!!.paddingLeft + pxFromDp(
                        2f
                    ))
                    if (mArrowView != null) {
                        // Centers the arrow in the content, then shifts it by the anchor's offset.
                        // For a content width of 400, an arrow of 70, a content center of 500 and
                        // an anchor center of 450, the result is 200 - 35 - 50 = 115.
                        var arrowLeft: Float = (contentViewRect.width() / 2 - mArrowView!!
                            .getWidth() / 2f - (contentViewRect.centerX() - anchorRect.centerX()))
                        // Clamps the arrow to the content. If it overruns the right edge plus the
                        // margin, it is pulled back to width - arrow - margin. If it is not past
                        // marginEnd on the left, it is set to marginEnd. In the example, 115 + 70
                        // + 24 = 209 ≤ 400, so 115 stays.
                        if (arrowLeft > marginEnd) {
                            if (arrowLeft + mArrowView!!
                                    .getWidth() + marginEnd > contentViewRect
                                    .width()
                            ) {
                                arrowLeft = (contentViewRect.width() - mArrowView!!
                                    .getWidth() - marginEnd)
                            }
                        } else {
                            arrowLeft = marginEnd
                        }
                        // Keeps the arrow's laid-out top, which already includes its -20 top
                        // margin, and lifts it one more pixel.
                        val arrowTop: Float = (mArrowView!!.getTop() - 1).toFloat()
                        this@AppToolTip.setX(mArrowView!!, arrowLeft.toInt())
                        this@AppToolTip.setY(mArrowView!!, arrowTop.toInt())
                    }
                    val view: View = mPopupWindow!!.getContentView()
                    view.requestLayout()
                }
            }
        }

    /**
     * Last one-shot step. It makes the content layout visible once the arrow has been placed.
     */
    private val mShowLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (mPopupWindow != null && !dismissed) {
                    removeOnGlobalLayoutListener(mPopupWindow!!.getContentView(), this)
                    if (mContentLayout != null) {
                        mContentLayout!!.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    /**
     * Set by dismiss() and onDismiss(). Each listener and the animation restart check it, so
     * callbacks arriving after dismissal do nothing.
     */
    private var dismissed: Boolean = false
    /**
     * Not removed after running, so it checks on every layout pass and dismisses once the root is
     * no longer shown. onDismiss unregisters it.
     */
    private val mAutoDismissLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (mPopupWindow != null && !dismissed) {
                    if (mRootView != null && !mRootView!!.isShown()) {
                        dismiss()
                    }
                }
            }
        }

    /**
     * First step of the chain, registered by show(). It positions the popup above the anchor and
     * turns clipping on, which configPopupWindow left off for the first placement at the root's
     * far corner. It then chains the arrow step.
     */
    private val mLocationLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (mPopupWindow != null && !dismissed) {
                    removeOnGlobalLayoutListener(mPopupWindow!!.getContentView(), this)
                    val view: View = mPopupWindow!!.getContentView()
                    val observer: ViewTreeObserver = view.getViewTreeObserver()
                    observer.addOnGlobalLayoutListener(mArrowLayoutListener)
                    val p: PointF = calculatePopupLocation()
                    mPopupWindow!!.setClippingEnabled(true)
                    mPopupWindow!!.update(
                        p.x.toInt(),
                        p.y.toInt(), mPopupWindow!!.getWidth(), mPopupWindow!!
                            .getHeight()
                    )
                    val contentView: View = mPopupWindow!!.getContentView()
                    contentView.requestLayout()
                }
            }
        }

    /**
     * configPopupWindow must run before configContentView, which sets the popup's content view
     * through mPopupWindow!!. arrowView must exist before either, because configContentView adds
     * it.
     */
    init {
        this.arrowView = convertDrawableIntoImageView(builder.arrowViewDrawable)
        this.duration = builder.duration
        autoDismissEnabled = builder.autoDismissEnabled
        this.dismissPopupOnOutsideTouch = builder.dismissPopupOnOutsideTouch
        this.mRootView = findFrameLayout(mAnchorView)
        configPopupWindow()
        configContentView()

        addCloseButtonListener()
    }

    /**
     * The close button must exist in layoutView. A listener must also be set through the Builder
     * before these clicks happen, since it is dereferenced with !!.
     */
    private fun addCloseButtonListener() {
        val closeBtn = layoutView.findViewById<View>(R.id.btn_close)
        closeBtn.setOnClickListener { v: View? ->
            dismiss()
            toolTipListener!!.onToolTipDismiss()
        }

        // The text view is optional, so its click handler is attached only when it is present.
        val tvTextContent = layoutView.findViewById<View?>(R.id.tvTextContent)
        tvTextContent?.setOnClickListener {
            dismiss()
            toolTipListener!!.onToolTipClicked()
        }
    }

    /**
     * Centers the popup horizontally on the anchor and puts its bottom edge on the anchor's top.
     * For an anchor at (100, 600) sized 200x50 and a 300x120 popup, x = 200 - 150 = 50 and y = 600
     * - 120 = 480.
     */
    private fun calculatePopupLocation(): PointF {
        val p = PointF()
        val anchorRect = calculateRectInWindow(mAnchorView)
        val anchorCenter = PointF(anchorRect.centerX(), anchorRect.centerY())
        p.x = anchorCenter.x - mPopupWindow!!.getContentView().width / 2f
        p.y = anchorRect.top - mPopupWindow!!.getContentView().height
        return p
    }

    /**
     * Uses measured sizes, so it is only meaningful after a layout pass, which is why it is called
     * from a layout listener.
     */
    private fun calculateRectInWindow(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return RectF(
            location.get(0).toFloat(), location.get(1).toFloat(),
            (location.get(0) + view.getMeasuredWidth()).toFloat(),
            (location.get(1) + view.getMeasuredHeight()).toFloat()
        )
    }

    /**
     * Puts the caller's view inside the inflated tooltip wrapper, then stacks that wrapper and the
     * arrow in a padded vertical LinearLayout, which becomes the popup content.
     */
    private fun configContentView() {
        val inflater = LayoutInflater.from(
            context
        )

        mContentView = inflater.inflate(R.layout.layout_app_tooltip, null)
        layoutToolTip = mContentView!!.findViewById(R.id.layoutToolTip)

        // A View can have only one parent, so layoutView is detached before being added. The same
        // applies to the arrow below.
        if (layoutView.parent != null) {
            (layoutView.parent as ViewGroup).removeView(layoutView)
        }
        if (layoutToolTip != null) {
            layoutToolTip!!.addView(layoutView)
        }
        mAnimationPadding = context.getResources().getDimension(R.dimen.dimen_10dp)
        mMargin = context.getResources().getDimension(R.dimen.dimen_10dp)

        val contentLayout = LinearLayout(context)
        contentLayout.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        contentLayout.setOrientation(LinearLayout.VERTICAL)
        contentLayout.setPadding(
            mAnimationPadding.toInt(), mAnimationPadding.toInt(),
            mAnimationPadding.toInt(), mAnimationPadding.toInt()
        )

        mArrowView = arrowView
        if (mArrowView?.getParent() != null) {
            (mArrowView!!.getParent() as ViewGroup).removeView(mArrowView)
        }

        contentLayout.addView(mContentView)
        contentLayout.addView(mArrowView)

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0f
        )
        // Aligns the wrapper to the end side of the vertical layout, and the arrow step then moves
        // the arrow to line up with the anchor.
        params.gravity = Gravity.END
        mContentView!!.setLayoutParams(params)

        mContentLayout = contentLayout
        mPopupWindow!!.setContentView(mContentLayout)
    }

    private fun configPopupWindow() {
        mPopupWindow = PopupWindow(
            context, null,
            mDefaultPopupWindowStyleRes
        )
        mPopupWindow!!.setOnDismissListener(this)
        mPopupWindow!!.setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
        mPopupWindow!!.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        mPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow!!.setOutsideTouchable(dismissPopupOnOutsideTouch)
        mPopupWindow!!.setTouchable(true)
        mPopupWindow!!.setClippingEnabled(false)
        mPopupWindow!!.setFocusable(false)
    }

    /**
     * The size 70x70 and the -20 margin are raw pixels, not dp. The negative top margin pulls the
     * arrow up against the content, and the elevation raises it so it draws above that content.
     */
    private fun convertDrawableIntoImageView(drawable: Int): ImageView {
        val ivArrow = ImageView(context)
        ivArrow.setImageResource(drawable)

        val params = LinearLayout.LayoutParams(70, 70)
        params.setMargins(0, -20, 0, 0)
        ivArrow.elevation = 8f
        ivArrow.setLayoutParams(params)
        return ivArrow
    }

    /**
     * Uses the anchor's root view. When that root has exactly one FrameLayout child, it uses that
     * child instead.
     */
    private fun findFrameLayout(anchorView: View): ViewGroup {
        var rootView = anchorView.getRootView() as ViewGroup
        if (rootView.childCount == 1 && rootView.getChildAt(0) is FrameLayout) {
            rootView = rootView.getChildAt(0) as ViewGroup
        }
        return rootView
    }

    /**
     * duration is parsed first, outside the try block. defaultTime then overrides it, and a failed
     * parse only prints the message. The posted dismiss is harmless after an earlier dismissal,
     * because dismiss() returns early.
     */
    private fun launchAutoDismissTimer(defaultTime: String) {
        // Auto dismiss this PopupWindow after a certain time.
        var time = duration.toLong()
        try {
            time = defaultTime.toLong()
        } catch (ex: Exception) {
            println(ex.message)
        }
        if (mRootView != null) {
            mRootView!!.postDelayed({ dismiss() }, time)
        }
    }

    /**
     * Plays translationY from -padding to +padding and back, one second per leg. With 10dp of
     * padding, the content moves through 20dp. The end listener restarts the set while the tooltip
     * is still showing, so it loops until dismissal.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun startAnimation() {
        val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(
            mContentLayout, "translationY",
            -mAnimationPadding,
            mAnimationPadding
        )
        animatorY.setDuration(1000)
        animatorY.setInterpolator(AccelerateDecelerateInterpolator())

        val animatorY2: ObjectAnimator = ObjectAnimator.ofFloat(
            mContentLayout, "translationY",
            mAnimationPadding, -mAnimationPadding
        )
        animatorY2.setDuration(1000)
        animatorY2.setInterpolator(AccelerateDecelerateInterpolator())
        mAnimator = AnimatorSet()

        mAnimator!!.playSequentially(animatorY, animatorY2)
        mAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!dismissed && this@AppToolTip.isShowing()) {
                    animation.start()
                }
            }
        })
        mAnimator!!.start()
    }

    // Get original location on screen for a view.
    fun calculateRectOnScreen(view: View?): RectF {
        val location = IntArray(2)
        view!!.getLocationOnScreen(location)
        return RectF(
            location.get(0).toFloat(), location.get(1).toFloat(),
            (location.get(0) + view.getMeasuredWidth()).toFloat(),
            (location.get(1) + view.getMeasuredHeight()).toFloat()
        )
    }

    /**
     * Idempotent. The actual cleanup happens in onDismiss, which PopupWindow calls back.
     */
    fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        if (mPopupWindow != null) {
            mPopupWindow!!.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return mPopupWindow != null && mPopupWindow!!.isShowing()
    }

    /**
     * Runs for every popup dismissal, including outside touches. The animator's listeners are
     * removed before end() so onAnimationEnd cannot restart it. Each layout listener is then
     * unregistered and the popup reference is dropped.
     */
    override fun onDismiss() {
        dismissed = true
        if (mAnimator != null) {
            mAnimator!!.removeAllListeners()
            mAnimator!!.end()
            mAnimator!!.cancel()
            mAnimator = null
        }
        mRootView = null
        removeOnGlobalLayoutListener(
            mPopupWindow!!.getContentView(),
            mLocationLayoutListener
        )
        removeOnGlobalLayoutListener(
            mPopupWindow!!.getContentView(),
            mArrowLayoutListener
        )
        removeOnGlobalLayoutListener(
            mPopupWindow!!.getContentView(),
            mShowLayoutListener
        )
        removeOnGlobalLayoutListener(
            mPopupWindow!!.getContentView(),
            mAnimationLayoutListener
        )
        removeOnGlobalLayoutListener(
            mPopupWindow!!.getContentView(),
            mAutoDismissLayoutListener
        )
        mPopupWindow = null
    }

    /**
     * Uses the system display density. For example, 2dp at density 3 is 6px.
     */
    fun pxFromDp(dp: Float): Float {
        return dp * Resources.getSystem().getDisplayMetrics().density
    }

    fun removeOnGlobalLayoutListener(
        view: View,
        listener: ViewTreeObserver.OnGlobalLayoutListener?
    ) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener)
    }


    fun setX(view: View?, x: Int) {
        view!!.setX(x.toFloat())
    }


    fun setY(view: View?, y: Int) {
        view!!.setY(y.toFloat())
    }

    /**
     * Registers the location and auto-dismiss listeners, then posts the display to the root so it
     * runs after the current layout. The display is skipped if the root is not shown at that
     * moment.
     */
    fun show() {
        if (mContentLayout != null && mContentLayout!!.getViewTreeObserver() != null) {
            mContentLayout!!.getViewTreeObserver().addOnGlobalLayoutListener(
                mLocationLayoutListener
            )
        }
        if (mContentView != null && mContentView!!.getViewTreeObserver() != null) {
            mContentView!!.getViewTreeObserver().addOnGlobalLayoutListener(
                mAutoDismissLayoutListener
            )
        }
        if (mRootView != null) {
            mRootView!!.post(Runnable {
                if (mRootView != null && mRootView!!.isShown()) {
                    // The popup first appears at the root's width and height offsets with clipping
                    // off. The location step moves it once it has been measured.
                    mPopupWindow!!.showAtLocation(
                        mRootView!!, Gravity.NO_GRAVITY,
                        mRootView!!.getWidth(), mRootView!!.getHeight()
                    )

                    toolTipListener!!.onToolTipShown()
                    if (autoDismissEnabled) {
                        launchAutoDismissTimer(duration)
                    }
                }
            })
        }
        if (animate && mPopupWindow != null && !dismissed) {
            mPopupWindow!!.getContentView().getViewTreeObserver()
                .addOnGlobalLayoutListener(mAnimationLayoutListener)
        }
    }

    /**
     * Defaults are no animation, no listener, a stock arrow drawable, a 10000 ms duration,
     * auto-dismiss on and dismiss on outside touch.
     */
    @StabilityInferred(parameters = 0)
    class Builder(val context: Context, val layoutView: View, val anchorView: View) {
        var animate: Boolean = false
            private set
        var toolTipListener: ApplicationToolTipListener? = null
            private set

        var arrowViewDrawable: Int = R.drawable.drop_down_yellow
            private set
        /**
         * Read by launchAutoDismissTimer as milliseconds, so this value must parse as a Long.
         */
        var duration: String = "10000"
            private set
        var autoDismissEnabled: Boolean = true
            private set
        var dismissPopupOnOutsideTouch: Boolean = true
            private set

        fun build(): AppToolTip {
            return AppToolTip(this)
        }

        fun enableDismissPopupOnOutsideTouch(dismissPopupOnOutsideTouch: Boolean): Builder {
            this.dismissPopupOnOutsideTouch = dismissPopupOnOutsideTouch
            return this
        }

        fun setAnimation(animate: Boolean): Builder {
            this.animate = animate
            return this
        }

        fun setAppToolTipListener(toolTipListener: ApplicationToolTipListener?): Builder {
            this.toolTipListener = toolTipListener
            return this
        }

        fun setArrowViewDrawable(drawable: Int): Builder {
            arrowViewDrawable = drawable
            return this
        }

        fun setAutoDismissEnabled(dismissEnabled: Boolean): Builder {
            this.autoDismissEnabled = dismissEnabled
            return this
        }

        fun setDuration(duration: String): Builder {
            this.duration = duration
            return this
        }
    }

}
