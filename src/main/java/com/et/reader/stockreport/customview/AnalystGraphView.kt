/*
 * Shows a five-bar chart whose values and labels come from XML attributes or from the graph
 * property. Labels and data from XML are applied only when each has exactly five entries.
 * setViewData writes each value as text and sets each bar's height from that value's share of the
 * total, up to a fixed maximum.
 */
package com.et.reader.stockreport.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.reader.activities.R
import com.et.reader.activities.databinding.AnalystGraphViewBinding as AnalystGraphBinding

class AnalystGraphView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    // The layout is inflated on first access to binding, which happens in init, so it is attached
    // to this view during construction.
    private val bindingHolder =
        lazy<AnalystGraphBinding> {
            AnalystGraphBinding.inflate(LayoutInflater.from(context), this, true)
        }

    val binding: AnalystGraphBinding
        get() = bindingHolder.value

    // Bar height limit before density scaling; every share of 0.7 or more gets this full height.
    private val barMaxHeight = 200

    private lateinit var dataArray: IntArray

    init {
        val attributeArray =
            context.obtainStyledAttributes(attrs, R.styleable.AnalystGraphView, 0, 0)
        // Styleable index 1 holds the labels and index 0 the integer-array resource. A resource id
        // of 0 means the attribute is unset, which leaves dataArray uninitialised.
        val labelArray = attributeArray.getTextArray(1)
        val dataArrayId = attributeArray.getResourceId(0, 0)
        if (dataArrayId != 0) {
            dataArray = attributeArray.resources.getIntArray(dataArrayId)
        }
        if (labelArray != null && labelArray.isNotEmpty() && labelArray.size == 5) {
            setViewLabel(labelArray)
        }
        // The isInitialized check is needed because dataArray is assigned only when the attribute
        // names an array.
        if (::dataArray.isInitialized && dataArray.isNotEmpty() && dataArray.size == 5) {
            setViewData(dataArray)
        }
        attributeArray.recycle()
        binding.executePendingBindings()
    }

    private fun setViewData(data: IntArray) {
        binding.sbValue1.text = data[0].toString()
        binding.sbValue2.text = data[1].toString()
        binding.sbValue3.text = data[2].toString()
        binding.sbValue4.text = data[3].toString()
        binding.sbValue5.text = data[4].toString()

        var total = 0
        for (i in data) {
            total += i
        }

        val calculatedValue = IntArray(5)

        try {
            for (i in data.indices) {
                val ratio = data[i] / total.toDouble()
                // A share below 0.7 gets (share + 0.2) of the maximum, divided by screen density.
                // For example, five equal values each have share 0.2, so 0.4 × 200 = 80, which is
                // 40 px at density 2. A share of 0.7 or more gives 200 / 2 = 100 px.
                val heightPx =
                    if (ratio >= 0.7) {
                        (barMaxHeight / Resources.getSystem().displayMetrics.density).toInt()
                    } else {
                        (((ratio + 0.2) * barMaxHeight).toInt() /
                                Resources.getSystem().displayMetrics.density)
                            .toInt()
                    }
                calculatedValue[i] = heightPx
            }
            // A
            binding.sbData1.layoutParams =
                (binding.sbData1.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.height = calculatedValue[0]
                }
            // B
            binding.sbData2.layoutParams =
                (binding.sbData2.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.height = calculatedValue[1]
                }
            // C
            binding.sbData3.layoutParams =
                (binding.sbData3.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.height = calculatedValue[2]
                }
            // D
            binding.sbData4.layoutParams =
                (binding.sbData4.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.height = calculatedValue[3]
                }
            // E
            binding.sbData5.layoutParams =
                (binding.sbData5.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.height = calculatedValue[4]
                }
        } catch (ex: Exception) {
            // Exceptions are swallowed here, so a failed layout-params cast leaves the bars
            // already resized as they are and the later bars unchanged.
            ex.message
        }
    }

    private fun setViewLabel(labelArray: Array<CharSequence>) {
        binding.sbHead1.text = labelArray[0]
        binding.sbHead2.text = labelArray[1]
        binding.sbHead3.text = labelArray[2]
        binding.sbHead4.text = labelArray[3]
        binding.sbHead5.text = labelArray[4]
    }

    // The getter throws if no data was set from XML or through this setter. The setter skips the
    // five-entry check, and the value texts are set outside the try, so fewer than five values
    // throw.
    var graph: IntArray
        get() {
            return dataArray
        }
        set(value) {
            dataArray = value
            setViewData(value)
        }
}
