package com.et.reader.market.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that can partially display child views at the start and end of the list
 * of child views, similar to a PagerAdapter.
 */
abstract class PeekingLinearLayoutManager : LinearLayoutManager {

	// RecyclerView's LayoutManagers are constructed before the child views are actually used - we must
	// apply size constraints to the View in the generateLayoutParams methods
	abstract fun getPeekRatio(): Float

	constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
		context,
		orientation,
		reverseLayout
	)

	constructor(
		context: Context,
		attrs: AttributeSet,
		defStyleAttr: Int,
		defStyleRes: Int
	) : super(context, attrs, defStyleAttr, defStyleRes)

	/**
	 * Final so a subclass cannot skip the peek sizing on any of the three param paths.
	 */
	final override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
		return super.generateDefaultLayoutParams().also { applyPeekSize(it) }
	}

	final override fun generateLayoutParams(
		context: Context?,
		attrs: AttributeSet?
	): RecyclerView.LayoutParams {
		// Built from the XML attributes directly, then resized along the main axis.
		return RecyclerView.LayoutParams(context, attrs).also { applyPeekSize(it) }
	}

	final override fun generateLayoutParams(
		lp: ViewGroup.LayoutParams?
	): RecyclerView.LayoutParams {
		return super.generateLayoutParams(lp).also { applyPeekSize(it) }
	}

	private fun applyPeekSize(lp: RecyclerView.LayoutParams) {
		// Only the scrolling axis is sized; the cross-axis dimension is left as generated.
		when (orientation) {
			HORIZONTAL -> {
				val horizontalPadding = paddingStart + paddingEnd
				// Uses the RecyclerView's size at the moment the params are made. With width 1000,
				// padding 40 + 40 and ratio 0.72: (1000 - 80) * 0.72 = 662.4, truncated to 662.
				val itemWidth = (width - horizontalPadding) * getPeekRatio()
				lp.width = itemWidth.toInt()
			}

			VERTICAL -> {
				val verticalPadding = paddingTop + paddingBottom
				val itemHeight = (height - verticalPadding) * getPeekRatio()
				lp.height = itemHeight.toInt()
			}
		}
	}

}
