/*
 * Shows one titled message with a single button that closes it, in a bottom sheet that opens fully
 * expanded. newInstance stores the title, message and button text in the arguments; onCreateView
 * copies them into the fields and onViewCreated binds them to the views.
 */
package com.et.reader.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.activities.databinding.MessageBottomSheetBinding

class MessageBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: MessageBottomSheetBinding

    /**
     * onCreateView overwrites these from the arguments, so values assigned beforehand are lost and
     * a missing argument leaves the text empty.
     */
    var title = ""
    var message = ""
    var ctaText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MessageBottomSheetBinding.inflate(inflater, container, false)
        title = arguments?.getString(TITLE_KEY) ?: ""
        message = arguments?.getString(MESSAGE_KEY) ?: ""
        ctaText = arguments?.getString(CTA_KEY) ?: ""

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound once per view creation, so a field changed after this point doesn't reach the
        // screen.
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnOk.text = ctaText

        // Closing the sheet is the button's only action; no result is reported to the caller.
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        val TAG = MessageBottomSheet::class.simpleName ?: ""
        /**
         * With simpleName available this key is "MessageBottomSheetbundle_key_title"; the other
         * keys follow the same pattern.
         */
        private val TITLE_KEY = TAG + "bundle_key_title"
        private val MESSAGE_KEY = TAG + "bundle_key_message"
        private val CTA_KEY = TAG + "bundle_key_text_cta"

        @JvmStatic
        fun newInstance(title: String, message: String, ctaText: String): MessageBottomSheet {
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putString(MESSAGE_KEY, message)
            args.putString(CTA_KEY, ctaText)
            val fragment = MessageBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // The cast requires the base class to create a BottomSheetDialog. The sheet opens fully
        // expanded on every start.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.getBehavior()
        bottomSheet.apply {
            skipCollapsed = true
            setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
