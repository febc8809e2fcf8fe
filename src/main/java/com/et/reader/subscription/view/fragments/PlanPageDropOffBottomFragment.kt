/*
 * Shows a drop-off nudge sheet on the plan page. The nudge details and plan name are read on each
 * access from the arguments that setSheetData wrote. Creating the view logs an impression and
 * binds the details. Save records a positive click in ETApp and dismisses. Cancel asks
 * SubscriptionActivity to finish without dismissing the sheet. Close dismisses. Each action logs
 * an event labelled with the plan name. sendGA casts the context to SubscriptionActivity without a
 * check, so the sheet must be hosted there.
 */
package com.et.reader.subscription.view.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PlanPageDropOffBottomSheetBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import `in`.til.subscription.plans.model.DropOffNudgeDetail

/**
 * setSheetData must be called before show, or the sheet binds null data and logs an empty plan
 * label. It keeps them in the arguments, so a recreated sheet has them too.
 */
class PlanPageDropOffBottomFragment : BottomSheetDialogFragment() {

    /**
     * A computed getter, not a stored field. It re-reads the arguments on each access and gives
     * null when the key is missing or holds another type.
     */
    private val bottomSheetData: DropOffNudgeDetail?
        get() = arguments?.getSerializable("drop_off_nudge_detail") as? DropOffNudgeDetail
    /**
     * Falls back to an empty string, which then becomes the analytics label.
     */
    private val currentPlanName: String
        get() = arguments?.getString("plan_name") ?: ""
    private val binding: PlanPageDropOffBottomSheetBinding by lazy {
        PlanPageDropOffBottomSheetBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(),R.style.CustomBottomSheetDialogTheme)
        // Unlike a forced-expanded sheet, this one keeps the default sheet state and only adds a
        // 0.7 dim behind the window.
        dialog.setOnShowListener { dialogInterface ->
            val window = (dialogInterface as BottomSheetDialog).window
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.7f)
            }
        }

        dialog.setOnDismissListener {
            val window = (it as BottomSheetDialog).window
            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

        }

        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only key-up dismisses and consumes the event. A null event makes the !!
                    // throw.
                    if (event!!.action == KeyEvent.ACTION_UP) {
                        val context = this@PlanPageDropOffBottomFragment.context
                        // Outside SubscriptionActivity this returns false, and the dialog handles
                        // back itself.
                        if(context is SubscriptionActivity){
                            dismiss()
                            return true
                        }
                    }
                }
                return false
            }
        });


        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated sheet logs another impression.
        sendGA("Impression")
        binding.data = bottomSheetData
        initListeners()
    }

    private fun initListeners() {
        binding.btnSave.setOnClickListener {
            // The flag is set before dismissing, so it is already in place when the sheet goes
            // away.
            ETApp.setPlanPageDropOffSheetPositiveClicked(true)
            sendGA("Sub CTA Clicked")
            dismissAllowingStateLoss()
        }

        binding.btnCancel.setOnClickListener {
            // The sheet is not dismissed here. It goes away only if finishing the activity removes
            // it. With another host, the safe cast makes this a no-op.
            sendGA("Negative CTA Clicked")
            (context as? SubscriptionActivity)?.finishSubscriptionActivity(false, false)
        }

        binding.btnClose.setOnClickListener {
            sendGA("Cross Clicked")
            dismissAllowingStateLoss()
        }
    }

    private fun sendGA(action: String) {
        // For a logged-in user this gives "Subscription Flow ET Prime - Checkout PayU - Loggedin".
        val gaEvent : String = "Subscription Flow ET" + " " + if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin"
        // The action has the form "Plan Page drop off nudge_Impression". The plan name from the
        // arguments is the label.
        AnalyticsTracker.getInstance().trackEvent(
            gaEvent,
            "Plan Page drop off nudge_" + action,
            currentPlanName,
            (context as SubscriptionActivity).getGaDimension(),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    fun setSheetData(dropOffNudgeDetail : DropOffNudgeDetail, planName : String) {
        // This replaces any earlier arguments completely. Fragment rejects setArguments once the
        // fragment's state has been saved.
        arguments = Bundle().apply {
            putSerializable("drop_off_nudge_detail", dropOffNudgeDetail)
            putString("plan_name", planName)
        }
    }

}
