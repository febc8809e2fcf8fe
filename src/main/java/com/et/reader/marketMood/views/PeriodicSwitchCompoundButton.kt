/*
 * Four-option radio selector whose labels come from styled attributes. selectIndex keeps
 * selectedIndex, the checked button, the bold or regular face of each button and an optional
 * listener in step. The radio group's own check changes are passed to a separate listener set in
 * init.
 */
package com.et.reader.marketMood.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.radiobutton.MaterialRadioButton
import android.view.LayoutInflater
import com.et.reader.activities.R
import unnamed.LazyFactory3
import unnamed.MBFilterSelectionListener
import unnamed.ProviderFunction
import com.et.reader.activities.databinding.MbPeriodicCompoundViewBinding as RadioButtonsBinding
import unnamed.SwitchModeListener

class PeriodicSwitchCompoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val fontMontserratBoldDelegate = LazyFactory3.create(ProviderFunction(context, 21))
    private val fontMontserratRegularDelegate = LazyFactory3.create(ProviderFunction(context, 22))
    /**
     * Inflated and attached to this layout on first access, which happens in init.
     */
    private val bindingDelegate = lazy { RadioButtonsBinding.inflate(LayoutInflater.from(context), this, true) }
    val attrs = attrs
    var selectedIndex: Int = DEFAULT_SELECTED_INDEX
        private set
    private var checkChangeListener: MBFilterSelectionListener? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PeriodicSwitchCompoundButton)

        // Labels are read by raw styleable index, not in order: the fourth label comes from index
        // 4, between the first (3) and the second (5).
        val label1 = ta.getString(3)
        val label2 = ta.getString(5)
        val label3 = ta.getString(7)
        val label4 = ta.getString(4)
        getBinding().setFirst(label1)
        getBinding().setSecond(label2)
        getBinding().setThird(label3)
        getBinding().setFourth(label4)

        // No listener is set yet during init, so this only applies the check state and fonts.
        selectIndex(selectedIndex)
        getBinding().radioGroup.setOnCheckedChangeListener(SwitchModeListener(this, 1))
        getBinding().executePendingBindings()

        // Recycled only after every attribute has been read.
        ta.recycle()
    }

    private fun getBinding(): RadioButtonsBinding {
        return bindingDelegate.value
    }

    private val fontMontserratBold: Typeface
        get() = fontMontserratBoldDelegate.getValue() as Typeface

    private val fontMontserratRegular: Typeface
        get() = fontMontserratRegularDelegate.getValue() as Typeface

    /**
     * Checked buttons get the bold face, unchecked ones the regular face.
     */
    fun applyTypeface(button: MaterialRadioButton) {
        val typeface = if (button.isChecked) {
            fontMontserratBold
        } else {
            fontMontserratRegular
        }

        button.typeface = typeface
    }

    /**
     * The listener is told even when position is unchanged. Index 0 maps to firstBtn, 1 to
     * secondBtn, 2 to thirdBtn, and any other value to fourthBtn.
     */
    fun selectIndex(position: Int) {
        if (position != selectedIndex) {
            selectedIndex = position
        }
        checkChangeListener?.let {
            it.onFilterSelected(selectedIndex)
        }

        // Update the check state
        getBinding().radioGroup.check(
            when (selectedIndex) {
                // An out-of-range index such as 7 checks fourthBtn but stays stored as 7.
                0 -> getBinding().firstBtn.id
                1 -> getBinding().secondBtn.id
                2 -> getBinding().thirdBtn.id
                else -> getBinding().fourthBtn.id
            }
        )

        // All four are redone so the previously checked button returns to regular.
        applyTypeface(getBinding().firstBtn)
        applyTypeface(getBinding().secondBtn)
        applyTypeface(getBinding().thirdBtn)
        applyTypeface(getBinding().fourthBtn)
    }

    fun setOnCheckChangedListener(listener: MBFilterSelectionListener?) {
        checkChangeListener = listener
    }

    companion object {
        private const val DEFAULT_SELECTED_INDEX = 0
    }
}
