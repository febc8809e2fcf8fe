/*
 * A bottom sheet that lets the user pick a minimum and maximum for one screener field, using a
 * two-thumb slider and two text boxes. The caller sets item, position and the text fields before
 * the view is created, because populateView runs from onViewCreated and reads them then.
 * populateView takes the slider bounds from the item's ranges. Moving the slider refreshes the
 * labels, and a text box that loses focus pushes its value back onto the slider. Save checks the
 * input, writes the chosen range and a summary into the item, and hands it to
 * listener.onSaveDialog with position.
 */
package com.et.reader.screener.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import kotlin.lazy
import com.et.reader.activities.R
import com.et.reader.activities.databinding.SliderBottomDialogSheetBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils.formatTextToDouble
import com.et.reader.company.helper.Utils.formatTextToFLoat
import com.et.reader.company.helper.Utils.textToShow
import com.et.reader.company.helper.Utils.trimFloat
import com.et.reader.models.GADimensions
import com.et.reader.screener.listener.ScreenerBottomListener
import com.et.reader.screener.model.ScreenerCategoryField
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SliderBottomDialogFragment(val listener: ScreenerBottomListener) :
    BottomSheetDialogFragment() {
    /**
     * The field being edited; its ranges set the slider bounds and Save writes the chosen range
     * back into it.
     */
    var item: ScreenerCategoryField? = null
    /**
     * Not read here; passed back unchanged to listener.onSaveDialog so the caller can tell which
     * field was saved.
     */
    var position = 0
    var sliderMinRange = 0f
    var sliderMaxRange = 0f
    /**
     * Decimal places used when trimming and showing values; 0 also makes the slider move in whole
     * steps.
     */
    var decValue: Int = 0
    var containerHeading: String = ""
    /**
     * Used only as a dimension in the analytics events.
     */
    var screenerName: String = ""
    var containerSummary: String = ""

    /**
     * Inflated on first access, so onCreateView and every later use share the same view tree.
     */
    private val binding by lazy {
        SliderBottomDialogSheetBinding.inflate(layoutInflater)
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully expanded, and skipCollapsed makes a drag-down go straight to
        // hidden instead of stopping halfway.
        val dialog = dialog as BottomSheetDialog
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateView()
        initListeners()
    }

    fun populateView() {
        try {
            // The sheet closes itself at once when the item has no usable range.
            if (!isDataCorrect(item)) {
                Toast.makeText(context, "Can not apply this filter right now", Toast.LENGTH_SHORT)
                    .show()
                dismiss()
                return
            }
            binding.containerHeading = containerHeading
            binding.containerSummary = containerSummary


            saveButton(false)
            item?.run {
                // decValue must be set before the bounds are trimmed and before setStepSize reads
                // it.
                decValue = this.decimalValue?.toInt() ?: 0
                sliderMinRange = (minRange?.toFloat() ?: 0.0f).trimFloat(decValue)
                sliderMaxRange = (maxRange?.toFloat() ?: 0.0f).trimFloat(decValue)
                setStepSize()
                saveButton(false)
                binding.startValue =  sliderMinRange
                binding.endValue = sliderMaxRange
                binding.minRange.text = this@SliderBottomDialogFragment.sliderMinRange.textToShow(decValue)
                binding.maxRange.text = sliderMaxRange.textToShow(decValue)
                // The thumbs start at the bounds, and a range saved earlier is only restored when
                // the item is already marked selected.
                setInitialSlider()
                if (isSelected) {
                    updateSlider()
                }
                // Added after the first setValues calls, so setting up the slider does not fire
                // updateSliderValues.
                binding.bottomSlider.addOnChangeListener { slider, _, _ ->
                   updateSliderValues(slider.values)
                }
            }
        } catch (e: Exception) {
            "populateView${e.message}"
        }
    }

    /**
     * Puts the thumbs back on a range saved earlier. A missing saved value falls back to the
     * matching bound.
     */
    private fun updateSlider() {

        item?.run {
            try {
                val currentMaxRange = this.selectedMaxRange
                // Example: bounds 0..100 with a saved 10..100 become 0..100, so both labels then
                // show the min and max strings.
                if (currentMaxRange != null && currentMaxRange >= this.maxRange!!) {
                    // If selected range is merged to max point then set the selected range as the current range
                    this.selectedMinRange = this.minRange
                    this.selectedMaxRange = this.maxRange
                }
                val minValue = (selectedMinRange?.toFloat() ?: sliderMinRange).trimFloat(decValue)
                val maxValue = (selectedMaxRange?.toFloat() ?: sliderMaxRange).trimFloat(decValue)
                setMinimumValue(minValue.equals(sliderMinRange), minValue.textToShow(decValue))
                setMaximumValue(
                    maxValue.equals(sliderMaxRange),
                    maxValue.textToShow(decValue)
                )
                setBottomSliderValues(minValue, maxValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called on every thumb move; values[0] is the lower thumb and values[1] the upper. A thumb
     * sitting exactly on a bound shows the min or max string instead of a number.
     */
    private fun updateSliderValues(values: MutableList<Float>) {
        setMinimumValue( values[0].equals(sliderMinRange), values[0].textToShow(decValue))
        setMaximumValue( values[1].equals(sliderMaxRange), values[1].textToShow(decValue))
        if(binding.minValue.equals(getString(R.string.min)) && binding.maxValue.equals(getString(R.string.max))){
            saveButton(false)
        }else{
            saveButton(true)
        }
    }

    private fun setStepSize() {
        // A Material Slider step of 0 means it moves continuously, so fields with decimals are not
        // snapped to whole numbers.
        val stepValue = if (decValue == 0) 1f else 0f
        binding.bottomSlider.stepSize = stepValue
    }

    private fun initListeners() {
        binding.btnClose.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks",  "Filter-Close", "${item!!.displayName}-SetRange=${binding.etLowest.text} to ${binding.etHighest.text}",
                GADimensions.getScreenerGaDimension("screener-home",screenerName,"screener-detail"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            item?.run {
                if(!checkSliderData())
                    return@setOnClickListener
                this.isSelected = true
                // formatTextToDouble gets null as its fallback; if the result is null, the summary
                // below shows the min or max string for that end.
                this.selectedMinRange = binding.etLowest.text.toString().formatTextToDouble(null)
                this.selectedMaxRange = binding.etHighest.text.toString().formatTextToDouble(null)
                val minData = this.selectedMinRange?.toFloat()?.textToShow(decValue) ?: getString(R.string.min)
                val maxData = this.selectedMaxRange?.toFloat()?.textToShow(decValue) ?: getString(R.string.max)
                // The summary looks like "10 - 50", or "Min - 50" when the lower end could not be
                // parsed.
                this.selectedData = "$minData - $maxData"
                listener.onSaveDialog(item,position)
                AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks",  "Filter-Apply", "${item!!.displayName}-SetRange=$minData to $maxData",
                    GADimensions.getScreenerGaDimension("screener-home",screenerName,"screener-detail"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                dismiss()
            }
        }

        binding.btnReset.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks",  "Filter-Reset", "${item!!.displayName}-SetRange=${binding.etLowest.text} to ${binding.etHighest.text}",
                GADimensions.getScreenerGaDimension("screener-home",screenerName,"screener-detail"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            setInitialSlider()
            saveButton(false)
        }

        binding.etLowest.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etLowest.clearFocus()
            }
            false
        }
        binding.etLowest.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                editSlider(true, binding.etLowest.text.toString().formatTextToFLoat(sliderMinRange))
            }
        }

        binding.etHighest.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etHighest.clearFocus()
            }
            false
        }
        binding.etHighest.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    editSlider(false, binding.etHighest.text.toString().formatTextToFLoat(sliderMaxRange))
                }
            }
        }
    }
    /**
     * Checks the input before Save, in order: both boxes still in the reset state, the lower
     * value, the upper value, then the full range chosen. Any parse exception is reported as a
     * non-numeric input.
     */
    private fun checkSliderData() : Boolean{
        if(isResetState()){
            Toast.makeText(context,"Select a custom range to apply filter",  Toast.LENGTH_SHORT).show()
            saveButton(false)
            return false
        }
        try {
            val min = binding.etLowest.text.toString().formatTextToFLoat(sliderMinRange)
            val max = binding.etHighest.text.toString().formatTextToFLoat(sliderMaxRange)
            // With bounds 0..100, a lower value of 20 and an upper value of 10 fail here because
            // min > max.
            if(min < sliderMinRange || min > max  ){
                Toast.makeText(context,"Incorrect Value Input",Toast.LENGTH_SHORT).show()
                return false
            }
            if(max > sliderMaxRange || max < sliderMinRange){
                Toast.makeText(context,"Incorrect Value Input",Toast.LENGTH_SHORT).show()
                return false
            }
            // Choosing exactly 0 and 100 on a 0..100 field is rejected, since it would filter
            // nothing.
            if (min == sliderMinRange && max == sliderMaxRange){
                Toast.makeText(context,"Select a valid range",Toast.LENGTH_SHORT).show()
                return false
            }
        }catch (e:Exception){
            Toast.makeText(context,"Incorrect Numeric Value Input",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    /**
     * Both ends must be present and the minimum strictly below the maximum; equal bounds count as
     * bad data.
     */
    private fun isDataCorrect(item: ScreenerCategoryField?) =
        item?.minRange != null && item?.maxRange != null && item?.minRange!! < item?.maxRange!!

    private fun isResetState() : Boolean{
        // Compares the box text to the min and max strings, ignoring case.
        return binding.etLowest.text.toString().equals(getString(R.string.min), true) && binding.etHighest.text.toString().equals(getString(R.string.max), true)
    }

    /**
     * Runs when a box loses focus. The value typed is checked against the bounds and against the
     * other box's value, read with the opposite bound as fallback. Rejected input only shows a
     * toast and leaves the slider as it was.
     */
    private fun editSlider(isMinChanged: Boolean, finalValue: Float) {
        try {
            val oppositeValue = if (isMinChanged) binding.etHighest.text.toString().formatTextToFLoat(sliderMaxRange) else binding.etLowest.text.toString().formatTextToFLoat(sliderMinRange)
            // If the final value not in between the range, then it is wrong input
            if (!(finalValue >= sliderMinRange && finalValue <= sliderMaxRange)) {
                Toast.makeText(context, "Incorrect Value Input", Toast.LENGTH_SHORT).show()
            } else if (isMinChanged) {
                // If min < finalValue > max
                if (finalValue > oppositeValue) {
                    Toast.makeText(context, "Incorrect Min Value Input", Toast.LENGTH_SHORT).show()
                } else {
                    setBottomSliderValues(finalValue.trimFloat(decValue), oppositeValue.trimFloat(decValue))
                }
            } else {
                // If max > finalValue < min
                if (finalValue < oppositeValue) {
                    Toast.makeText(context, "Incorrect Max Value Input", Toast.LENGTH_SHORT).show()
                } else {
                    setBottomSliderValues(oppositeValue.trimFloat(decValue), finalValue.trimFloat(decValue))
                }
            }
            if(isResetState()){
                saveButton(false)
            }
        }catch (e:Exception){
          saveButton(false)
        }
    }

    /**
     * Out-of-bounds pairs are dropped without notice, and so is min >= max, so two equal values
     * never reach the slider.
     */
    private fun setBottomSliderValues(min: Float, max: Float) {
        if (min < sliderMinRange || max > sliderMaxRange) return
        if (min < max) {
            binding.bottomSlider.setValues(min, max)
        }
    }

    private fun saveButton(isEnabled: Boolean) {
    }

    /**
     * Resets the labels to the min and max strings and the thumbs to the bounds. When the change
     * listener is already attached, as on Reset, it fires and refreshes the labels again.
     */
    private fun setInitialSlider() {
        try {
            binding.setMinValue(getString(R.string.min))
            binding.setMaxValue(getString(R.string.max))
            binding.bottomSlider.setValues(sliderMinRange, sliderMaxRange)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isMinimum true means the lower thumb sits on the lower bound, so the min string is shown
     * instead of the number.
     */
    private fun setMinimumValue(isMinimum: Boolean, minRange: String?) {
        if (isMinimum)
            binding.setMinValue(getString(R.string.min))
        else
            binding.setMinValue(minRange)
    }

    /**
     * Mirrors setMinimumValue for the upper thumb and the max string.
     */
    private fun setMaximumValue(isMaximum: Boolean, maxRange: String?) {
        if (isMaximum)
            binding.setMaxValue(getString(R.string.max))
        else
            binding.setMaxValue(maxRange)
    }

}
