/*
 * Shows a bottom sheet that describes a trial, filling a header, three event rows and a start
 * button from a TrialSheetInfo and from the trial and reminder day counts. The caller sets these
 * fields before showing the sheet. After recreation, setupState reads them back from the saved
 * Bundle under the keys "data", "trial" and "remind", which onSaveInstanceState writes. initViews
 * fills the texts only when the info is present and has at least three events, but it always wires
 * both buttons. Each button calls the optional listener and then dismisses the sheet.
 */
package `in`.til.ui.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.et.markets.traderecos.views.BottomSheetShowListener
import unnamed.RootViewProvider

import `in`.til.ui.subscription.databinding.TrialWorkBottomSheetBinding
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.TrialInfoListener
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.TrialSheetInfo

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import com.google.android.material.bottomsheet.BottomSheetDialog

class TrialInfoBottomSheet : BaseViewBindingFragment<RootViewProvider>() {
    lateinit var trialSheetInfo: TrialSheetInfo
    var remindDays = 0
    var trialDays = 0

    var trialInfoListener: TrialInfoListener? = null

    override fun initViews(binding: RootViewProvider) {
        (binding as TrialWorkBottomSheetBinding).apply {
            if (this@TrialInfoBottomSheet::trialSheetInfo.isInitialized) {
                val events = trialSheetInfo.events
                // The size check makes sure indices 0 to 2 exist. With fewer events, no viewed
                // event is sent and the views keep their layout text, but the buttons still work.
                if (!events.isNullOrEmpty() && events.size > 2) {
                    val subscriptionUiSdkEventListener = SubscriptionUISdk.subscriptionUiSdkEventListener
                    subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.TRIAL_WORK_SHEET_VIEWED
                        ), null
                    )

                    // Last day of the trial, counted from today
                    val diff = trialDays - 1
                    var transDate: String = ""
                    // Formatting the current time and parsing it back with a day-only pattern
                    // drops the time of day, so the date starts at midnight in the default time
                    // zone.
                    val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
                    try {
                        val date = dateFormat.parse(dateFormat.format(System.currentTimeMillis()))
                        if (date != null) {
                            val c = Calendar.getInstance()
                            c.time = date
                            // The day-of-year arithmetic relies on the Calendar being lenient, so
                            // the date rolls into the next year when needed. For example,
                            // trialDays 7 gives diff 6, and day 100 becomes day 106. A trialDays
                            // of 0 gives diff -1, which is the day before today.
                            c[Calendar.DAY_OF_YEAR] = c[Calendar.DAY_OF_YEAR] + diff
                            transDate = dateFormat.format(c.time)
                        }
                    } catch (e: ParseException) {
                        // If parsing fails, transDate stays empty, so the "<date>" placeholder is
                        // replaced with nothing.
                        e.printStackTrace()
                    }

                    trialDesc3.text = events[2]?.desc?.replace("<date>", transDate)
                    tvHeader.text = trialSheetInfo.title ?: ""

                    trialHeader1.text = events[0]?.title ?: ""
                    trialDesc1.text = events[0]?.desc ?: ""
                    trialDesc2.text = events[1]?.desc ?: ""

                    // Placeholders are replaced with the counts as plain integers. A null title
                    // leaves the text view with null text rather than an empty string.
                    trialHeader2.text = events[1]?.title?.replace("<remindDay>", remindDays.toString())
                    trialHeader3.text = events[2]?.title?.replace("<trialDays>", trialDays.toString())

                    btnStartTrial.text = trialSheetInfo.cta ?: ""
                }
            }
            btnClose.setOnClickListener {
                trialInfoListener?.onCloseClicked()
                dismiss()
            }
            btnStartTrial.setOnClickListener {
                trialInfoListener?.startTrial()
                dismiss()
            }
        }
    }

    override fun setupState(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {

            // The type check keeps the lateinit field unset when the stored value is some other
            // Parcelable. initViews then skips all the content texts.
            getParcelable<Parcelable>("data")?.let { p ->
                if (p is TrialSheetInfo) {
                    trialSheetInfo = p
                }
            }

            // getInt returns 0 for a missing key. Both counts must be non-zero, otherwise neither
            // is applied and the fields keep their current values.
            val trialDay = getInt("trial")
            val remindDay = getInt("remind")
            if (remindDay != 0 && trialDay != 0) {
                this@TrialInfoBottomSheet.remindDays = remindDay
                this@TrialInfoBottomSheet.trialDays = trialDay
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TrialWorkBottomSheetBinding {
        return TrialWorkBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // The dialog from the superclass is cast to BottomSheetDialog so a show listener can be
        // attached before it is returned.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(BottomSheetShowListener(9))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The same three keys are read back by setupState.
        outState.putParcelable("data", trialSheetInfo)
        outState.putInt("remind", remindDays)
        outState.putInt("trial", trialDays)
    }
}
