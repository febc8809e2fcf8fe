/*
 * Bottom sheet that shows a title and a description, with a close button that dismisses it.
 * getInstance puts both strings in the fragment arguments, so they are kept when the fragment is
 * recreated. onCreateView copies them into fields before onViewCreated renders them.
 */
package com.et.reader.screener.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.databinding.ScreenerInfoBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class ScreenerInfoBottomSheet : BottomSheetDialogFragment() {

    private val binding by lazy { ScreenerInfoBottomSheetBinding.inflate(layoutInflater) }
    private var title: String? = null
    private var desc: String? = null

    companion object
    {
        val TAG = ScreenerInfoBottomSheet::class.simpleName
        // Keys are prefixed with the class's simple name, for example
        // "ScreenerInfoBottomSheetbundle_key_title".
        val BUNDLE_KEY_TITLE = TAG + "bundle_key_title"
        val BUNDLE_KEY_DESC = TAG + "bundle_key_desc"

        // A null title or desc is stored as null and later shown as empty text.
        @JvmStatic
        fun getInstance(
            title: String?,
            desc: String?
        ): ScreenerInfoBottomSheet {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_TITLE, title)
            bundle.putString(BUNDLE_KEY_DESC, desc)
            val fragment = ScreenerInfoBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read here so the fields are set before populateView runs in onViewCreated.
        title = arguments?.getString(BUNDLE_KEY_TITLE)
        desc = arguments?.getString(BUNDLE_KEY_DESC)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateView()
    }


    private fun populateView()
    {
        binding.tvTitle.text = title
        binding.tvInfo.text = desc
        binding.btnClose.setOnClickListener {
            // Allowing state loss lets the sheet close even after the host's state has been saved.
            dismissAllowingStateLoss()
        }
    }
}
