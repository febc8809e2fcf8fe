/*
 * Shows a bottom sheet that walks the user through a free trial, filling a header, three event
 * titles and descriptions, and a button from a TrialSheetInfo. Placeholders in the event texts are
 * replaced with the reminder day, the trial length and a trial end date counted from today.
 * setupState reads the info and the two day counts under the keys data, trial and remind, and
 * onSaveInstanceState writes them back under the same keys. Tapping the start button notifies the
 * TrialInfoListener, if one is set, and closes the sheet.
 */
package `in`.til.ui.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.et.markets.traderecos.views.BottomSheetShowListener
import `in`.til.ui.subscription.databinding.TrialSheetBinding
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
import unnamed.RootViewProvider

class TrialSheetBottomSheet : BaseViewBindingFragment() {

    /**
     * Stays unset when the bundle holds no TrialSheetInfo; in that case initViews fills no text.
     */
    lateinit var trialSheetInfo: TrialSheetInfo
    var remindDays = 0
    var trialDays = 0
    var trialInfoListener: TrialInfoListener? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RootViewProvider? {
        return TrialSheetBinding.inflate(inflater, container, false)
    }

    override fun initViews(rootView: RootViewProvider) {
        val subscriptionSdk = rootView as TrialSheetBinding
        val startTrialBtn = subscriptionSdk.btnStartTrial


        // Texts are filled only when the sheet info holds more than two events
        if (this::trialSheetInfo.isInitialized && !trialSheetInfo.events.isNullOrEmpty() && trialSheetInfo.events!!.size > 2) {

            // Report that the trial sheet was shown
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.TRIAL_WORK_SHEET_VIEWED))

            // Last day of the trial, counting today as its first day
            val dayOffset = trialDays - 1
            val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
            val trialEndDate = try {
                // Formatting and then parsing today drops the time of day, so the calendar starts
                // at midnight.
                val today = dateFormat.parse(dateFormat.format(System.currentTimeMillis()))
                val calendar = Calendar.getInstance()
                calendar.time = today
                // Adding to DAY_OF_YEAR relies on the default lenient Calendar to roll past the
                // year end. With trialDays 7 the offset is 6, so a trial starting on day 100 ends
                // on day 106. If trialDays is left at 0, the date falls on the day before today.
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + dayOffset)
                dateFormat.format(calendar.time)
            } catch (e: ParseException) {
                // If parsing fails, the date placeholder is replaced by an empty string.
                e.printStackTrace()
                ""
            }

            val formatter = trialSheetInfo.events!!.get(2)?.desc?.replace("<date>", trialEndDate)
            subscriptionSdk.trialDesc3.setText(formatter)
            subscriptionSdk.tvHeader.setText(trialSheetInfo.title ?: "")
            subscriptionSdk.trialHeader1.setText(trialSheetInfo.events!!.get(0)?.title ?: "")
            subscriptionSdk.trialDesc1.setText(trialSheetInfo.events!!.get(0)?.desc ?: "")
            subscriptionSdk.trialDesc2.setText(trialSheetInfo.events!!.get(1)?.desc ?: "")
            // A title such as Day <remindDay> with remindDays 2 becomes Day 2. A null event or
            // title passes null to setText.
            val title2 = trialSheetInfo.events!!.get(1)?.title?.replace("<remindDay>", remindDays.toString())
            val title3 = trialSheetInfo.events!!.get(2)?.title?.replace("<trialDays>", trialDays.toString())
            subscriptionSdk.trialHeader2.setText(title2)
            subscriptionSdk.trialHeader3.setText(title3)
            startTrialBtn.setText(trialSheetInfo.cta ?: "")
        }

        subscriptionSdk.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        startTrialBtn.setOnClickListener {
            trialInfoListener?.startTrial()
            dismissAllowingStateLoss()
        }

    }

    override fun setupState(bundle: Bundle?) {
        if (bundle != null) {
            val info = bundle.getParcelable<Parcelable>("data") as? TrialSheetInfo
            val trial = bundle.getInt("trial")
            val remind = bundle.getInt("remind")
            // The day counts are taken only when both are non-zero. A missing key reads as 0, so
            // the earlier values are kept.
            if (remind != 0 && trial != 0) {
                remindDays = remind
                trialDays = trial
            }
            if (info != null) {
                trialSheetInfo = info
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The dialog built by the superclass is cast to BottomSheetDialog and given a show
        // listener before it is returned.
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(9))
        return bottomSheetDialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("data", trialSheetInfo)
        outState.putInt("remind", remindDays)
        outState.putInt("trial", trialDays)
    }
}
