package com.et.reader.marketMood.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.radiobutton.MaterialRadioButton
import unnamed.BitmapSink
import unnamed.LazyFactory3
import unnamed.MBFilterSelectionListener
import unnamed.ProviderFunction
import unnamed.RadioButtonsBinding
import unnamed.StyleableAttrs6
import unnamed.SwitchModeListener

/**
 * A four-option radio group whose labels come from XML attributes. The checked option is shown in
 * bold and the others in regular.
 */
class PeriodicSwitchCompoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val fontMontserratBoldDelegate = LazyFactory3.create(ProviderFunction(context, 21))
    private val fontMontserratRegularDelegate = LazyFactory3.create(ProviderFunction(context, 22))
    private val bindingDelegate = LazyFactory3.create(BitmapSink(19, context, this))
    val attrs = attrs
    var selectedIndex: Int = DEFAULT_SELECTED_INDEX
        private set
    private var checkChangeListener: MBFilterSelectionListener? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs6.PeriodicSwitchCompoundButton)

        val label1 = ta.getString(3)
        val label2 = ta.getString(5)
        val label3 = ta.getString(7)
        val label4 = ta.getString(4)
        getBinding().setFirstLabel(label1)
        getBinding().setSecondLabel(label2)
        getBinding().setThirdLabel(label3)
        getBinding().setFourthLabel(label4)

        // Runs before the radio group listener is attached, and while checkChangeListener is still
        // null, so the initial check notifies no one.
        selectIndex(selectedIndex)
        getBinding().radioGroup.setOnCheckedChangeListener(SwitchModeListener(this, 1))
        getBinding().executePendingBindings()

        ta.recycle()
    }

    private fun getBinding(): RadioButtonsBinding {
        return bindingDelegate.getValue() as RadioButtonsBinding
    }

    private val fontMontserratBold: Typeface
        get() = fontMontserratBoldDelegate.getValue() as Typeface

    private val fontMontserratRegular: Typeface
        get() = fontMontserratRegularDelegate.getValue() as Typeface

    fun applyTypeface(button: MaterialRadioButton) {
        val typeface = if (button.isChecked) {
            fontMontserratBold
        } else {
            fontMontserratRegular
        }

        button.typeface = typeface
    }

    /**
     * The listener is told even when position is unchanged. Index 0 maps to radioOne, 1 to
     * radioThree, 2 to radioFour, and any other value to radioTwo.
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
                0 -> getBinding().radioOne.id
                1 -> getBinding().radioThree.id
                2 -> getBinding().radioFour.id
                else -> getBinding().radioTwo.id
            }
        )

        // All four buttons are restyled, because checking one unchecks the previous one.
        applyTypeface(getBinding().radioOne)
        applyTypeface(getBinding().radioThree)
        applyTypeface(getBinding().radioFour)
        applyTypeface(getBinding().radioTwo)
    }

    fun setOnCheckChangedListener(listener: MBFilterSelectionListener?) {
        checkChangeListener = listener
    }

    companion object {
        private const val DEFAULT_SELECTED_INDEX = 0
    }
}
