/*
 * Builds the time-slot screen of the enrollment flow: it shares WhatsAppEnrollViewModel with the
 * host activity, sends a screen event, and shows morning, afternoon and evening rows from the feed
 * config. Each row has two fixed checkboxes. Config categories are matched case-insensitively
 * against TimingCategory names, and a row keeps its XML state unless a matching category arrives.
 * The companion helpers work in both directions: bindTimeSlotRow copies configured slots onto a
 * row, and addTimingSelection reads checked boxes back into TimingDTO entries and a flat label
 * list.
 */
package com.et.reader.fragments.whatsappEnroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.whatsappEnroll.TimeSelectedDTO
import com.et.reader.models.whatsappEnroll.TimingCategory
import com.et.reader.models.whatsappEnroll.TimingDTO
import java.util.Locale
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.CheckedChangeHandler
import unnamed.ClickHandler3
import androidx.databinding.DataBindingUtil
import com.et.reader.viewmodel.WhatsAppEnrollViewModel
import unnamed.FeedConfigRepository
import com.et.reader.activities.databinding.FragmentTimeSlotBinding as TimeSlotBinding
import androidx.lifecycle.ViewModelProvider

class TimeSlotFragment : Fragment() {
    lateinit var binding: TimeSlotBinding
    var viewModel: WhatsAppEnrollViewModel? = null
    var hasSelection: Boolean =false

    companion object{
        /**
         * Requires a non-empty list, because index 0 on an empty list throws
         * IndexOutOfBoundsException. Entries past the second are ignored, and with a single entry
         * the right checkbox keeps its XML visibility.
         */
        fun bindTimeSlotRow(    leftTimeCheckBox : AppCompatCheckBox,
                                rightTimeCheckBox : AppCompatCheckBox,
                                layout: RelativeLayout,
                                selectedTimingList : ArrayList<TimeSelectedDTO>
        ){
            leftTimeCheckBox.isChecked = selectedTimingList[0].selected
            leftTimeCheckBox.text=selectedTimingList[0].time
            layout.visibility = View.VISIBLE
            leftTimeCheckBox.visibility = View.VISIBLE
            if(selectedTimingList.size >1){
                rightTimeCheckBox.isChecked = selectedTimingList[1].selected
                rightTimeCheckBox.text=selectedTimingList[1].time
                rightTimeCheckBox.visibility = View.VISIBLE
            }
        }
        /**
         * Both lists are changed in place, and every call adds one TimingDTO under key, even with
         * an empty slot list when nothing is checked. Example: only the left box "A" checked gives
         * selectedSlotsList +"A" and preferredTiming +TimingDTO(key, [("A", true)]).
         */
        fun addTimingSelection(preferredTiming: ArrayList<TimingDTO> ,
                               leftCheckBox: AppCompatCheckBox,
                               rightCheckBox: AppCompatCheckBox,
                               key : String,
                               selectedSlotsList : ArrayList<String>){
            val timeSlots = ArrayList<TimeSelectedDTO>()
            if(leftCheckBox.isChecked) {
                // The label is the text bindTimeSlotRow copied from the config, so the configured
                // time string is what gets recorded.
                selectedSlotsList.add(leftCheckBox.text.toString())
                timeSlots.add(TimeSelectedDTO(leftCheckBox.text.toString(),true))
            }
            if(rightCheckBox.isChecked) {
                selectedSlotsList.add(rightCheckBox.text.toString())
                timeSlots.add(TimeSelectedDTO(rightCheckBox.text.toString(),true))
            }
            preferredTiming.add(TimingDTO(key, timeSlots))

        }
    }
    fun setCheckListener(checkBox: AppCompatCheckBox){
        // Each checkbox gets its own CheckedChangeHandler, all built with this fragment and 6.
        checkBox.setOnCheckedChangeListener(CheckedChangeHandler(this,6))
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_slot, container, false)
        if (activity != null) {
            viewModel = ViewModelProvider(activity!!).get(WhatsAppEnrollViewModel::class.java)
        }
        viewModel?.showBackButton(false)

        val map = GADimensions.getWADimensions(viewModel?.isPaidArticle,context)
        // Same HashMap cast as the phone screen; a different Map type would throw
        // ClassCastException.
        val dimensionsMap = map as HashMap<String, String>
        val event = AnalyticsScreenViewModel(
            "WA_timeslot",
            dimensionsMap,
            AnalyticsParams.buildContentParams("")
        )
        AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX)
        val whatsappScreen =  FeedConfigRepository.shared.whatsAppEnroll
        val timeSlotScreenConfig = whatsappScreen?.timeSlotScreen
        binding.setHeader(timeSlotScreenConfig?.header)
        binding.setButtonText(timeSlotScreenConfig?.btnText)

        // Each entry is tested against all three categories separately. A key matching none is
        // ignored, and a repeated key binds the same row again, so the last one wins.
        timeSlotScreenConfig?.timingDtos?.forEach{time->
            when(time.key.lowercase(Locale.getDefault())==TimingCategory.MORNING.toString().lowercase(Locale.getDefault())) {
                true ->{
                    bindTimeSlotRow(
                        binding.cb8to10,
                        binding.cb10to12,
                        binding.rlMorning,
                        time.values
                    )
                }
                else -> {}
            }
            when(time.key.lowercase(Locale.getDefault())==TimingCategory.AFTERNOON.toString().lowercase(Locale.getDefault())){
                true ->{
                    bindTimeSlotRow(
                        binding.cb12to2,
                        binding.cb2to4,
                        binding.rlAfternoon,
                        time.values
                    )
                }
                else -> {}
            }
            when(time.key.lowercase(Locale.getDefault())==TimingCategory.EVENING.toString().lowercase(Locale.getDefault())){
                true ->{
                    bindTimeSlotRow(
                        binding.cb4to6,
                        binding.cb6to8,
                        binding.rlEvening,
                        time.values
                    )
                }
                else -> {}
            }

        }

        binding.btnProceed.setOnClickListener(ClickHandler3(this,1))
        // Listeners are attached after bindTimeSlotRow has set the checked states, so restoring
        // those states does not fire the handler.
        setCheckListener(binding.cb8to10)
        setCheckListener(binding.cb10to12)
        setCheckListener(binding.cb12to2)
        setCheckListener(binding.cb2to4)
        setCheckListener(binding.cb4to6)
        setCheckListener(binding.cb6to8)

        return binding.root
    }
}
