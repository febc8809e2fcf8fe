/*
 * Shows a company's "about" text in a bottom sheet. onCreateView reads the paragraph list and the
 * company name from the arguments under "AUTextKey" and "CompanyNameKey" and inflates the binding.
 * onViewCreated then calls populateView, which needs both the arguments and the binding to be set
 * first. The close button dismisses the sheet.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogFragmentAuReadMoreBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AUReadMoreDialogFragment : BottomSheetDialogFragment() {
    private var companyName: String? = null
    private var aboutText: ArrayList<String>? = null
    private lateinit var binding: DialogFragmentAuReadMoreBinding

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        aboutText = arguments?.getStringArrayList("AUTextKey")
        companyName = arguments?.getString("CompanyNameKey")
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.dialog_fragment_au_read_more,
                container,
                false,
            ) as DialogFragmentAuReadMoreBinding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        populateView()
    }

    private fun populateView() {
        // Returns before touching any views when the fragment is detached, because getString needs
        // a context.
        if (context == null) return
        binding.headline.text = String.format(context!!.getString(R.string.About_companyName), companyName)
        val aboutBuffer = StringBuilder()
        // Each paragraph is followed by a blank line, so ["A", "B"] gives "A\n\nB\n\n", including
        // a trailing gap. A null or empty list leaves the description blank.
        if (!aboutText.isNullOrEmpty()) {
            for (i in aboutText!!.indices) {
                aboutBuffer.append(aboutText!![i])
                aboutBuffer.append("\n\n")
            }
        }
        binding.description?.text = aboutBuffer
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw if
        // the button is tapped after the state has been saved.
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
    }
}
