/*
 * Shows a bottom sheet that asks to confirm passkey deletion. onCreateView reads a
 * PasskeyDeleteUiModel from the arguments, sends an impression event and returns the lazily
 * inflated binding, and onViewCreated then wires the buttons. The companion's sendGaEvent needs no
 * instance, so other code can log passkey events with the common dimensions.
 */
package com.et.reader.fragments.passkey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.models.GADimensions
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.CompatHelpers
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.PasskeyDeleteBottomSheetBinding as PasskeyDeleteBinding

class DeletePasskeyBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Argument key for the PasskeyDeleteUiModel, derived from the class name.
         */
        val BUNDLE_KEY_UI_DATA =
            CompatHelpers.concatPair(DeletePasskeyBottomSheet::class.simpleName, "bundle_key_scrip_edit_ui_data")

        fun sendGaEvent(action: String, label: String) {
            val gaModel = GaModel(
                "passkey",
                action,
                label,
                GADimensions.getCommonGADimension(false),
                AnalyticsParams.buildContentParams(""),
                null,
                null,
                null
            )
            AnalyticsTracker2
                .dispatch(
                    gaModel,
                    AnalyticsTarget.GA_SELDELIX
                )
        }
    }

    var uiModel: PasskeyDeleteUiModel? = null
    var deleteListener: DeletePasskeyClickListener? = null
    /**
     * Runs on each view creation, so the impression event is sent again whenever the view is
     * recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        uiModel = arguments?.getParcelable(BUNDLE_KEY_UI_DATA)
        sendGaEvent("Impression", "delete_passkey_confirmation_bottomsheet")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three buttons only dismiss the sheet in this code.
        binding.btnNotNow.setOnClickListener {
            dismiss()
        }
        binding.btnClose.setOnClickListener { b ->
            dismiss()
        }
        binding.btnDeletePasskey.setOnClickListener { v: View? ->
            dismiss()
        }
    }

    /**
     * Inflated on first access, which is the binding.root call in onCreateView, using the
     * fragment's own layoutInflater.
     */
    private val binding by lazy { PasskeyDeleteBinding.inflate(layoutInflater) }
}
