/*
 * Shows a heading taken from XML and a value text whose vertical bias is one tenth of the whole
 * part of a numeric string. Empty or unparsable input falls back to resetScale, which moves the
 * text to the top and shows NR. uiStatus switches between the normal and blurred backgrounds.
 */
package com.et.reader.stockreport.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CustomLinearScaleViewBinding as IconHeaderBinding
import com.et.reader.sharkPortfolio.data.models.UIStatus as UiStatus

class CustomLinearScaleView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val bindingHolder = lazy<IconHeaderBinding> {
        IconHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val binding: IconHeaderBinding
        get() = bindingHolder.value

    init {
        val attributeArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomLinearScaleView, 0, 0)
        val headerIcon = attributeArray.getString(1)
        val headerText = attributeArray.getString(0)
        binding.cpbHeading.text = headerText
        attributeArray.recycle()
        binding.executePendingBindings()
    }

    var uiStatus: UiStatus = UiStatus.ENABLE
        set(value) {
            // Every status other than ENABLE hides the value text and uses the blurred background.
            when (value) {
                UiStatus.ENABLE -> {
                    binding.cpbText.visibility = VISIBLE
                    binding.cpb.setImageResource(R.drawable.bg_custom_scale_view)
                }

                else -> {
                    binding.cpbText.visibility = GONE
                    binding.cpb.setImageResource(R.drawable.bg_blurred_custom_scale_view)
                }
            }
            field = value
        }

    fun resetScale() {
        (binding.cpbText.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A bias of 0 moves the text to the top of its constraint range, the same place a
            // value of 0 puts it.
            this.verticalBias = 0f
            binding.cpbText.layoutParams = this
        }
        binding.cpbText.text = "NR"
    }

    // Reads back the displayed text, which is NR after a reset. Setting NR again fails to parse
    // and resets.
    var scale: String?
        get() = binding.cpbText.text?.trim().toString()
        set(value) {
            if (value.isNullOrEmpty()) {
                resetScale()
                return
            }
            try {
                // Parsing goes through Double so that input such as "7.8" is accepted; toInt drops
                // the fraction, giving 7 and a bias of 0.7.
                val doubleVal = value.toDouble()
                val intVal = doubleVal.toInt()
                binding.cpbText.layoutParams = (binding.cpbText.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.verticalBias = intVal / 10f
                }
                binding.cpbText.text = intVal.toString()
            } catch (ex: Exception) {
                // Any parse or cast failure falls back to the reset state.
                resetScale()
                ex.printStackTrace()
            }
        }
}
