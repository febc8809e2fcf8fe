/*
 * Lets the reader choose between email and passkey login in a bottom sheet that opens fully
 * expanded. newInstance stores which buttons to show in the arguments; onCreateView reads them
 * before onViewCreated applies visibility and wires the clicks. The passkey button reports
 * onPrimarySelected and the email button onSecondarySelected, and every button closes the sheet
 * whether or not a listener is set.
 */
package com.et.reader.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.et.reader.activities.databinding.LoginOptionsBottomSheetBinding as BottomSheetBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialog

class LoginOptionsBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetBindingBase
    // A plain field so the Java click listeners of the sheet's buttons can read it.
    @JvmField
    var listener: LoginOptionsSelectedListener? = null

    /**
     * Defaults match the argument defaults, email shown and passkey hidden, and also apply when
     * the sheet is built without newInstance.
     */
    var emailVisible: Boolean = true
    var passkeyVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBindingBase.inflate(inflater, container, false)
        // Read here so the flags are set before onViewCreated uses them; missing arguments or keys
        // give the defaults.
        emailVisible = arguments?.getBoolean(EMAIL_VISIBLE_KEY, true) ?: true
        passkeyVisible = arguments?.getBoolean(PASSKEY_VISIBLE_KEY, false) ?: false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // GONE rather than INVISIBLE, so a hidden button takes no space in the sheet.
        binding.buttonLoginEmail.visibility = if (emailVisible) View.VISIBLE else View.GONE
        binding.buttonLoginPasskey.visibility = if (passkeyVisible) View.VISIBLE else View.GONE

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.buttonLoginEmail.setOnClickListener {
            // The callback runs before dismiss, while the sheet is still attached.
            listener?.onSecondarySelected()
            dismiss()
        }
        binding.buttonLoginPasskey.setOnClickListener {
            listener?.onPrimarySelected()
            dismiss()
        }
    }

    companion object {
        val TAG = LoginOptionsBottomSheet::class.simpleName ?: ""
        /**
         * Keys are TAG plus a fixed suffix; if simpleName is null, the prefix is empty.
         */
        private val EMAIL_VISIBLE_KEY = TAG + "bundle_key_email_visible"
        private val PASSKEY_VISIBLE_KEY = TAG + "bundle_key_passkey_visible"

        @JvmStatic
        fun newInstance(emailVisible: Boolean, passkeyVisible: Boolean): LoginOptionsBottomSheet {
            val args = Bundle()
            args.putBoolean(EMAIL_VISIBLE_KEY, emailVisible)
            args.putBoolean(PASSKEY_VISIBLE_KEY, passkeyVisible)
            val fragment = LoginOptionsBottomSheet()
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

    fun setListener(listener: LoginOptionsSelectedListener) {
        this.listener = listener
    }
}
