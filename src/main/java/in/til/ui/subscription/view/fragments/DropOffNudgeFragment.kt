/*
 * Shows the drop-off nudge as a bottom sheet whose texts and image come from nudgeDetail, which
 * the caller sets on the instance together with subscriptionPlan before the view is created.
 * onViewCreated reports the opening, fills the views and wires the continue button, the back CTA
 * and the close icon to DropOffClickListener with codes 0, 1 and 2. A back press takes the same
 * path as the close icon.
 */
package `in`.til.ui.subscription.view.fragments

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.markets.traderecos.views.BottomSheetShowListener
import com.et.markets.traderecos.views.BottomSheetDismissListener
import com.et.markets.traderecos.views.loadThemedImage

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.DropOffNudgeDetail
import `in`.til.ui.subscription.databinding.SubscriptionCardBinding as DropOffNudgeBinding
import unnamed.ViewBindingFactory
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.activity.addCallback as addBackPressedCallback

class DropOffNudgeFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        ).apply {
            setOnShowListener(BottomSheetShowListener(10))
            setOnDismissListener(BottomSheetDismissListener(7))
            // Registered with the fragment as lifecycle owner, so it is dropped when the fragment
            // is destroyed; while it is active it takes the back press instead of the dialog's own
            // handling.
            onBackPressedDispatcher.addBackPressedCallback(this@DropOffNudgeFragment) {
                this@DropOffNudgeFragment.dismissSdkBottomSheet()
            }
        }

    /**
     * Built on first use and cached for the fragment's lifetime, so a recreated view gets the same
     * root; the cast throws if the factory returns another binding type.
     */
    private val binding: DropOffNudgeBinding by lazy {
        ViewBindingFactory(this, 7).invoke() as DropOffNudgeBinding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Read only in onViewCreated; when it is null, the views keep their layout texts and image.
     */
    var nudgeDetail: DropOffNudgeDetail? = null
    var subscriptionPlan: BFFSubscriptionPlan? = null

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent each time the view is created, before any text is filled in.
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                        SDKEventName.PLAN_PAGE_DROP_OFF_OPENED,
                        SDKEventData.EventData(
                                "",subscriptionPlan,null,null,
                                SubscriptionFlowType.NORMAL_FLOW)
                )
        )
        nudgeDetail?.let {
            // Missing texts become empty strings, which clears any text set in the layout.
            binding.extraBoldText.text = it.headerText ?: ""
            binding.extraBoldSubtext.text = it.discountText ?: ""
            binding.boldText.text = it.continueCTA ?: ""
            binding.titleText.apply {
                // The back CTA is shown only when it has text, and the underline flag is then
                // added to the existing paint flags. Otherwise the title keeps its layout text,
                // but it still gets the not-interested listener below.
                if (!TextUtils.isEmpty(it.backCTA)) {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    text = it.backCTA
                }
            }
            binding.arrowImage.loadThemedImage(it.imgUrlDark, it.imgUrl)
        }
        binding.boldText.setOnClickListener(DropOffClickListener(this, 0))
        binding.titleText.setOnClickListener(DropOffClickListener(this, 1))
        binding.iconImage.setOnClickListener(DropOffClickListener(this, 2))
    }

    /**
     * Back press closes the sheet the way the close icon does: the closed event is sent and the
     * sheet is dismissed with state loss allowed.
     */
    fun dismissSdkBottomSheet() {
        DropOffClickListener(this, 2).onClick(null)
    }
}
