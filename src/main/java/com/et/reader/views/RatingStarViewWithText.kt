/*
 * Draws a row of five tappable stars and reports the chosen rating. updateStars parses the rating,
 * clears the star container and builds each star through createItemView, which sets the filled
 * state, the optional label from texts and the click handler. onClick turns the tapped star's tag
 * back into a 1-based rating, redraws and passes the value to the listener. Labels and the
 * indicator flag must be set before updateStars, since they are read only while stars are built.
 */
package com.et.reader.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import unnamed.ValueCallback3
import com.et.reader.activities.databinding.ViewItemRatingStarWithTextBinding

class RatingStarViewWithText @JvmOverloads constructor(
    private val context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    private var starContainer: LinearLayout? = null
    private var indicator = false
    private var rating = 0
    private var texts = ArrayList<String>()
    private var ratingChangeListener: ValueCallback3? = null
    private val ratingStarView: View
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    init {
        // Attaching to this makes inflate return this view itself, so star_container is looked up
        // inside this layout.
        ratingStarView = inflater.inflate(R.layout.view_rating_star, this, true)
    }

    fun updateStars(
        rating: String,
        indicator: Boolean,
    ) {
        this.rating = 5
        try {
            this.rating = rating.toInt()
        } catch (e: Exception) {
            // keeps the default of 5 when the value is not a number
        }

        starContainer = ratingStarView.findViewById(R.id.star_container)
        starContainer?.removeAllViews()

        val rating = this.rating
        // Indicator mode draws five empty, unlabelled stars. Otherwise stars below the rating are
        // filled and only the last filled one shows its label: rating 3 fills stars 0 to 2 and
        // labels star 2, 0 or less leaves all empty, and above 5 fills all with no label.
        if (indicator) {
            for (i in 0 until 5) {
                starContainer?.addView(createItemView(i))
            }
        } else {
            for (i in 0 until 5) {
                val difference = rating - i
                when {
                    difference >= 1 -> {
                        starContainer?.addView(
                            createItemView(
                                i,
                                isFilled = true,
                                isScale = i == rating - 1,
                            ),
                        )
                    }
                    difference <= 0 -> {
                        starContainer?.addView(createItemView(i))
                    }
                }
            }
        }
    }

    fun createItemView(
        i: Int,
        isFilled: Boolean = false,
        isScale: Boolean = false,
    ): View {
        val cricketViewBinding =
            DataBindingUtil.inflate<ViewItemRatingStarWithTextBinding>(
                inflater,
                R.layout.view_item_rating_star_with_text,
                null,
                false,
            )
        cricketViewBinding.setIsFilled(isFilled)
        val starItem = cricketViewBinding.container
        cricketViewBinding.setShowText(isScale)
        // When texts is non-empty it needs an entry for each index 0 to 4, or texts[i] throws.
        if (texts != null && texts.isNotEmpty()) {
            cricketViewBinding.setText(texts[i])
            // the star reads as its label (the served "Great" for four stars)
            starItem.contentDescription = texts[i]
        }
        starItem.tag = i
        // The indicator field, not the updateStars argument, decides whether stars take taps.
        if (indicator.not()) {
            starItem.setOnClickListener(this)
        }
        return cricketViewBinding.root
    }

    fun setIndicator(indicator: Boolean) {
        this.indicator = indicator
    }

    fun setData(
        data: ArrayList<String>,
    ) {
        texts = data
    }

    fun getData(): ArrayList<String> {
        return texts
    }

    fun setRatingStarValueChangeListener(listener: ValueCallback3?) {
        ratingChangeListener = listener
    }

    override fun onClick(v: View) {
        // The tag holds the 0-based index, so tapping the third star gives rating 3, which redraws
        // three filled stars before the listener gets 3.
        val indexTemp = v.tag as Int + 1
        updateStars(indexTemp.toString() + "", false)

        ratingChangeListener?.onValue(indexTemp)
    }

    /**
     * Same assignment as setData: the caller's list is kept, not copied, and changes show only on
     * the next updateStars.
     */
    fun setTexts(texts: ArrayList<String>) {
        this.texts = texts
    }
}
