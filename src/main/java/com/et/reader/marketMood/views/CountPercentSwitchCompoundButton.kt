/*
 * A two-option switch: a radio group whose two buttons take their labels from the leftText and
 * rightText XML attributes. updateSelection is the one path that stores the selected index,
 * notifies the listener, checks the matching button and sets bold or regular fonts. User taps
 * reach it through the radio group's listener, so both paths end in the same state.
 */
package com.et.reader.marketMood.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MbCompoundViewBinding as LayoutChangeCountPercentButtonBinding
import unnamed.OnCheckChangedListener

class CountPercentSwitchCompoundButton@JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val fontMontserratBold: Typeface by lazy {
        Typeface.createFromAsset(
            context.assets,
            "fonts/Montserrat-Bold.ttf"
        )
    }
    private val fontMontserratRegular: Typeface by lazy {
        Typeface.createFromAsset(
            context.assets,
            "fonts/Montserrat-Regular.ttf"
        )
    }
    /**
     * Inflated with attachToRoot true on first access, which happens in init, so the layout is
     * added as this view's child there.
     */
    private val binding by lazy {
        LayoutChangeCountPercentButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    var selectedIndex: Int = 0
        private set

    private var checkChangedListener: OnCheckChangedListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CountPercentSwitchCompoundButton)
            .apply {
                val firstText = getString(R.styleable.CountPercentSwitchCompoundButton_leftText)
                val secondText = getString(R.styleable.CountPercentSwitchCompoundButton_rightText)

                binding.setFirst(firstText)
                binding.setSecond(secondText)

                // Applied before the radio group listener is installed, so the initial check goes
                // only through this call; no external listener can be registered yet either.
                updateSelection(selectedIndex)

                // Any id other than the first button's, including -1 if the group is cleared, maps
                // to index 1.
                binding.radioGroup.setOnCheckedChangeListener { _, optionId ->
                    updateSelection(if (optionId == binding.firstBtn.id) DEFAULT_SELECTED_INDEX else 1)
                }

                binding.executePendingBindings()

                recycle()
            }
    }

    fun updateSelection(selectedIndex: Int) {
        if (selectedIndex != this.selectedIndex) {
            this@CountPercentSwitchCompoundButton.selectedIndex = selectedIndex
        }
        // Notified on every call, even when the index is unchanged.
        checkChangedListener?.onCheckChanged(this@CountPercentSwitchCompoundButton.selectedIndex)

        // Only DEFAULT_SELECTED_INDEX selects the first button; any other value, such as 5, checks
        // the second.
        if (this@CountPercentSwitchCompoundButton.selectedIndex == DEFAULT_SELECTED_INDEX) {
            binding.radioGroup.check(binding.firstBtn.id)
        } else {
            binding.radioGroup.check(binding.secondBtn.id)
        }

        binding.firstBtn.run {
            typeface = if (isChecked) fontMontserratBold else fontMontserratRegular
        }
        binding.secondBtn.run {
            typeface = if (isChecked) fontMontserratBold else fontMontserratRegular
        }
    }

    fun setOnCheckChangedListener(listener: OnCheckChangedListener?) {
        checkChangedListener = listener
    }

    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }
}
