/*
 * Shows a bottom sheet with a title and three labelled buttons, taken from a parcelable ui model,
 * and reports which button was tapped. getInstance stores the model in the arguments bundle.
 * onCreateView reads it back and returns the lazily inflated binding root, and onViewCreated then
 * fills in the texts and sends every button to one click handler. Taps reach a caller only after
 * setScripEditClickListener has been called; until then a tap only dismisses the sheet.
 */
package com.et.reader.scrip_view_component.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ScripEditBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ScripEditBottomSheet : BottomSheetDialogFragment() {

    /**
     * Inflated on first access, in onCreateView, with the fragment's own inflater and no parent
     * view.
     */
    private val binding: ScripEditBottomSheetBinding by lazy {
        ScripEditBottomSheetBinding.inflate(layoutInflater)
    }
    /**
     * Stays null if the arguments hold no model, and then every text falls back to empty.
     */
    private var scripEditDialogUiModel: ScripEditDialogUiModel? = null
    private var mScripEditClickListener: ScripEditClickListener? = null


    companion object {

        val TAG: String? = ScripEditBottomSheet::class.simpleName

        // Bundle Keys
        val BUNDLE_KEY_SCRIP_EDIT_UI_DATA = "$TAG" + "bundle_key_scrip_edit_ui_data"

        /**
         * Returns an instance of [ScripEditBottomSheet].
         *
         * @param scripEditDialogUiModel [ScripEditDialogUiModel]
         * @return an instance of [ScripEditBottomSheet]
         * */
        @JvmStatic
        fun getInstance(scripEditDialogUiModel: ScripEditDialogUiModel) =
            ScripEditBottomSheet().apply {
                arguments = bundleOf(
                    BUNDLE_KEY_SCRIP_EDIT_UI_DATA to scripEditDialogUiModel
                )
            }

    }

    private fun populateView() {
        binding.title.text = scripEditDialogUiModel?.title ?: ""

        binding.btn1.text = scripEditDialogUiModel?.button1Text ?: ""
        binding.btn2.text = scripEditDialogUiModel?.button2Text ?: ""
        binding.btn3.text = scripEditDialogUiModel?.button3Text ?: ""

        binding.btn1.setOnClickListener(this::onClickListener)
        binding.btn2.setOnClickListener(this::onClickListener)
        binding.btn3.setOnClickListener(this::onClickListener)
        binding.btnClose.setOnClickListener(this::onClickListener)


    }

    /**
     * Maps btn_1, btn_2 and btn_3 to positions 1, 2 and 3 for the listener. Any other id, or a
     * null listener, skips the callback. Every click dismisses the sheet, and state loss is
     * allowed so the dismiss also runs after state has been saved.
     */
    fun onClickListener(v: View) {
        when (v.id) {
            R.id.btn_1 -> {
                mScripEditClickListener?.onButtonClicked(1)
            }

            R.id.btn_2 -> {
                mScripEditClickListener?.onButtonClicked(2)
            }

            R.id.btn_3 -> {
                mScripEditClickListener?.onButtonClicked(3)
            }

        }
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        scripEditDialogUiModel = arguments?.getParcelable(BUNDLE_KEY_SCRIP_EDIT_UI_DATA)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateView()
    }

    fun setScripEditClickListener(scripEditClickListener: ScripEditClickListener) {
        mScripEditClickListener = scripEditClickListener
    }
}
