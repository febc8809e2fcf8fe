/*
 * A text view that paints a shimmer drawable over its own text, styled from the ShimmerFrameLayout
 * attributes. applyStyle installs a style, picks its blend mode and rebuilds the animator, keeping
 * it running if the old one was. The animator starts on attach and is cancelled on detach.
 * animateOnVisible records whether a view that was hidden should restart the animator once it is
 * visible again.
 */
package com.et.reader.shimmertextview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatTextView

import unnamed.AttributeBuilder
import unnamed.ShimmerDrawable
import unnamed.ThumbDrawStyle

class ShimmerTextView : AppCompatTextView {

    private val shimmerEnabled = true

    private val shimmerDrawable = ShimmerDrawable()

    private var animateOnVisible = true

    val shimmer: ThumbDrawStyle?
        get() = shimmerDrawable.style

    private val paint = Paint()

    constructor(context: Context) : super(context) {
        initShimmer(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initShimmer(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, i: Int) : super(context, attributeSet, i) {
        initShimmer(context, attributeSet)
    }

    private fun initShimmer(context: Context?, attributeSet: AttributeSet?) {
        // Drawing stays enabled so dispatchDraw runs. The callback, together with verifyDrawable,
        // routes the drawable's invalidateSelf calls to this view.
        setWillNotDraw(false)
        shimmerDrawable.callback = this
        if (attributeSet == null) {
            applyStyle(AttributeBuilder(0).computeColors())
            return
        }
        val obtainStyledAttributes = context?.obtainStyledAttributes(
            attributeSet,
            com.et.reader.activities.R.styleable.ShimmerFrameLayout, 0, 0
        )
        try {
            // When the attribute at index 4 is present and true, the builder created with 1 is
            // used and its style is made unclipped; otherwise the builder created with 0 is used.
            val builder = if (obtainStyledAttributes != null && obtainStyledAttributes.hasValue(4) && obtainStyledAttributes.getBoolean(4, false)) {
                AttributeBuilder(1).also { (it.data as ThumbDrawStyle).clipped = false }
            } else {
                AttributeBuilder(0)
            }
            if (obtainStyledAttributes != null) {
                applyStyle(builder.applyAttributes(obtainStyledAttributes)?.computeColors())
            }
        } finally {
            // The typed array is recycled even if applying the attributes throws.
            obtainStyledAttributes?.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (shimmerEnabled) {
            shimmerDrawable.draw(canvas)
        }
    }

    fun applyStyle(thumbDrawStyle: ThumbDrawStyle?) {
        if (thumbDrawStyle != null) {
            shimmerDrawable.style = thumbDrawStyle
            // A clipped style uses DST_IN, which keeps the text only where the shimmer has alpha;
            // otherwise SRC_IN paints the shimmer only where the text is drawn.
            shimmerDrawable.paint.xfermode = PorterDuffXfermode(
                if (thumbDrawStyle.clipped) PorterDuff.Mode.DST_IN else PorterDuff.Mode.SRC_IN
            )
            shimmerDrawable.applyStyle()
            val style = shimmerDrawable.style
            if (style != null) {
                val previousAnimator = shimmerDrawable.animator
                // The old animator is cancelled and loses its listeners so it stops driving the
                // drawable; its started state carries over to the new animator.
                val wasStarted = previousAnimator?.isStarted ?: false
                previousAnimator?.cancel()
                previousAnimator?.removeAllUpdateListeners()
                // The value runs from 0 to endTime / duration plus 1, over duration plus endTime.
                // With duration 1000 and endTime 500, the animator lasts 1500 ms; with endTime 0,
                // the range is 0 to 1.
                val animator = ValueAnimator.ofFloat(0.0f, style.endTime / style.duration + 1.0f)
                shimmerDrawable.animator = animator
                animator.interpolator = LinearInterpolator()
                animator.repeatMode = style.repeatMode
                animator.startDelay = style.startTime
                animator.repeatCount = style.repeatCount
                animator.duration = style.duration + style.endTime
                animator.addUpdateListener(shimmerDrawable.updateListener)
                if (wasStarted) {
                    animator.start()
                }
            }
            shimmerDrawable.invalidateSelf()
            // Blend modes need an offscreen layer to mix with this view's own pixels, so a visible
            // style gets a hardware layer and any other style drops it.
            if (thumbDrawStyle.visible) {
                setLayerType(LAYER_TYPE_HARDWARE, paint)
            } else {
                setLayerType(LAYER_TYPE_NONE, null)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the flag leaves the restart to onAttachedToWindow rather than to a later
        // visibility change.
        animateOnVisible = false
        if (shimmerDrawable.animator?.isStarted == true) {
            shimmerDrawable.animator?.cancel()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // May be called from the super constructor before the drawable is initialized
        val shimmerDrawable: ShimmerDrawable? = shimmerDrawable
        if (shimmerDrawable != null) {
            // 0 is View.VISIBLE. The first visible callback with the flag set starts the shimmer
            // and clears the flag, so further visible callbacks do nothing until a hide sets the
            // flag again.
            if (visibility == 0) {
                if (animateOnVisible) {
                    shimmerDrawable.start()
                    animateOnVisible = false
                    return
                }
                return
            }
            // Hiding a running shimmer cancels it and sets the flag, so it restarts when the view
            // becomes visible; a shimmer that is not running stays off.
            if (shimmerDrawable.animator?.isStarted == true) {
                animateOnVisible = false
                if (shimmerDrawable.animator?.isStarted == true) {
                    shimmerDrawable.animator?.cancel()
                }
                animateOnVisible = true
            }
        }
    }

    /**
     * Equal values are ignored, and so is a negative value when the stored one is already
     * negative. Values above 1 are clamped, and negative values are stored as given. For example,
     * 1.5 stores 1.0, and -0.3 over a stored 0.4 stores -0.3.
     */
    fun setStaticAnimationProgress(progress: Float) {
        val shimmerDrawable = shimmerDrawable
        val staticAnimationProgress = shimmerDrawable.staticAnimationProgress
        if (progress.compareTo(staticAnimationProgress) == 0) {
            return
        }
        if (progress < 0.0f && staticAnimationProgress < 0.0f) {
            return
        }
        if (progress > 1.0f) {
            shimmerDrawable.staticAnimationProgress = 1.0f
        } else {
            shimmerDrawable.staticAnimationProgress = progress
        }
        shimmerDrawable.invalidateSelf()
    }

    override fun verifyDrawable(drawable: Drawable): Boolean {
        return super.verifyDrawable(drawable) || drawable == shimmerDrawable
    }
}
