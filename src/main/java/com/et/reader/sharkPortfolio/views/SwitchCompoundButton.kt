/*
 * A two-option radio switch whose labels come from the leftText and rightText attributes and whose
 * checked option is shown in bold. A checked change in the radio group, or a direct call to
 * updateSelection, stores the index, notifies the listener and re-checks the matching button.
 * Index 0 means the first button and any other value means the second.
 */
package com.et.reader.sharkPortfolio.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import com.et.reader.activities.R

import unnamed.OnRefreshListener
import com.et.reader.activities.databinding.SmartCompoundViewBinding as RadioOptionBinding

class SwitchCompoundButton @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * The binding is lazy but first touched in init, so the layout is inflated and attached to
     * this view during construction.
     */
    private val binding: RadioOptionBinding by lazy {
        RadioOptionBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * The !! throws if the font resource cannot be loaded.
     */
    private val fontMontserratBold: Typeface by lazy { ResourcesCompat.getFont(context, R.font.montserrat_bold)!! }
    private val fontMontserratRegular: Typeface by lazy { ResourcesCompat.getFont(context, R.font.montserrat_regular)!! }

    var selectedIndex = DEFAULT_SELECTED_INDEX

    private var checkChangedListener: OnRefreshListener? = null

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SwitchCompoundButton)
        val leftLabel = arr.getString(R.styleable.SwitchCompoundButton_leftText)
        val rightLabel = arr.getString(R.styleable.SwitchCompoundButton_rightText)
        binding.first = leftLabel
        binding.second = rightLabel

        updateSelection(selectedIndex)
        // Checking a button that is already checked makes RadioGroup return early, so
        // updateSelection does not loop back through this listener.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            updateSelection(if (checkedId == binding.firstBtn.id) 0 else 1)
        }
        binding.executePendingBindings()
        arr.recycle()
    }

    fun updateSelection(index: Int) {
        if (index != selectedIndex) selectedIndex = index
        // The listener hears every call, even when the index did not change; during init it is
        // still null.
        checkChangedListener?.onInvestorTypeSelected(selectedIndex)
        if (selectedIndex == 0) {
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

    fun setOnCheckChangedListener(listener: OnRefreshListener?) {
        checkChangedListener = listener
    }

    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }
}
