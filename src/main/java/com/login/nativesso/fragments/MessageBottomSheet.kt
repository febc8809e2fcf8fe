/*
 * Shows a bottom sheet with a title, a message and one button that closes it. getInstance puts the
 * three strings into the arguments bundle, and onCreateView inflates the binding and copies them
 * into fields. onViewCreated then writes them to the views and wires the button. onStart fully
 * expands the sheet each time it starts.
 */
package com.login.nativesso.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.login.nativesso.databinding.FragmentSSOMessageBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.CompatHelpers

internal class MessageBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentSSOMessageBottomsheetBinding
    private var title = ""
    private var message = ""
    private var textCta = ""

    companion object {
        /**
         * simpleName is nullable, hence String?; this value also prefixes each bundle key below.
         */
        val TAG: String? = MessageBottomSheet::class.simpleName
        val BUNDLE_KEY_TITLE = CompatHelpers.concatPair(TAG, "bundle_key_title")
        val BUNDLE_KEY_MESSAGE = CompatHelpers.concatPair(TAG, "bundle_key_message")
        val BUNDLE_KEY_TEXT_CTA = CompatHelpers.concatPair(TAG, "bundle_key_text_cta")

        /**
         * JvmStatic lets Java callers invoke getInstance directly on MessageBottomSheet.
         */
        @JvmStatic
        fun getInstance(title: String, message: String, textCta: String): MessageBottomSheet {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_TITLE, title)
            bundle.putString(BUNDLE_KEY_MESSAGE, message)
            bundle.putString(BUNDLE_KEY_TEXT_CTA, textCta)
            val messageBottomSheet = MessageBottomSheet()
            // Values travel in arguments rather than constructor parameters, so they survive when
            // the fragment manager recreates the sheet.
            messageBottomSheet.arguments = bundle
            return messageBottomSheet
        }
    }

    private fun populateView() {
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnOk.text = textCta

        binding.btnOk.setOnClickListener {
            // dismissAllowingStateLoss avoids the exception plain dismiss throws after the host
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSSOMessageBottomsheetBinding.inflate(inflater, container, false)

        // A missing bundle or key leaves the field as an empty string.
        title = arguments?.getString(BUNDLE_KEY_TITLE) ?: ""
        message = arguments?.getString(BUNDLE_KEY_MESSAGE) ?: ""
        textCta = arguments?.getString(BUNDLE_KEY_TEXT_CTA) ?: ""

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.apply {
            isHideable = true
            // The sheet is set to expanded on every start, so it never stays in the peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateView()
    }
}
