/*
 * Shows a confirmation bottom sheet for deleting one passkey. The passkey id arrives in the
 * fragment arguments under BUNDLE_KEY_SCRIP_EDIT_UI_DATA through getInstance and is read in
 * onCreateView. The three buttons are wired in onViewCreated, and each one ends in dismissScreen.
 * Only the delete button reports the id to the registered DeletePasskeyClickListener. That
 * listener lives only in a field and is not saved with instance state, so the caller must set it
 * before showing the sheet.
 */
package com.login.nativesso.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.login.nativesso.databinding.SsoPasskeyDeleteBottomSheetBinding
import com.login.nativesso.widget.setSafeOnClickListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SSODeletePasskeyBottomsheet : BottomSheetDialogFragment() {
  /**
   * Inflated on first access with the fragment's own layoutInflater, so the inflater and container
   * passed to onCreateView are not used.
   */
  private val binding by lazy { createBinding() }

  private var passkeyId: String? = null
  private var mDeletePasskeyClickListener: DeletePasskeyClickListener? = null

  fun setDeletePasskeyClickListener(deletePasskeyClickListener: DeletePasskeyClickListener) {
    mDeletePasskeyClickListener = deletePasskeyClickListener
  }

  fun createBinding(): SsoPasskeyDeleteBottomSheetBinding {
    return SsoPasskeyDeleteBottomSheetBinding.inflate(layoutInflater)
  }


  private fun onDeleteClick(view: View) {
    dismissScreen(true)
  }


  private fun onNotNowClick(view: View) {
    dismissScreen(false)
  }

  private fun onCloseClick(view: View) {
    dismissScreen(false)
  }


  /**
   * Delete passes true, while Not now and Close pass false. If the id is null, nothing is reported
   * but the sheet still closes. dismissAllowingStateLoss lets the dismissal go through even after
   * the host has saved its state.
   */
  private fun dismissScreen(shouldDelete: Boolean) {
    if (shouldDelete && passkeyId != null)
      mDeletePasskeyClickListener?.onDeleteClicked(passkeyId!!)
    dismissAllowingStateLoss()
  }


  private fun populateView() {
    binding.btnDeletePasskey.setSafeOnClickListener(::onDeleteClick)
    binding.btnNotNow.setSafeOnClickListener(::onNotNowClick)
    binding.btnClose.setSafeOnClickListener(::onCloseClick)
  }


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // If the sheet was built without getInstance, this is null, and delete then only closes the
    // sheet.
    passkeyId = arguments?.getString(BUNDLE_KEY_SCRIP_EDIT_UI_DATA)
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    populateView()
    // A recreated sheet has no listener to delete with, so it is closed rather than left showing.
    if (savedInstanceState != null && mDeletePasskeyClickListener == null) dismissAllowingStateLoss()
  }


  companion object {

    const val TAG = "SSODeletePasskeyBottomsheet"

    const val BUNDLE_KEY_SCRIP_EDIT_UI_DATA =
      "${TAG}bundle_key_scrip_edit_ui_data"


    /**
     * The id goes into arguments, which the fragment framework keeps across recreation. The
     * listener field is not kept.
     */
    @JvmStatic
    fun getInstance(passkeyDeleteUiModel: String): SSODeletePasskeyBottomsheet {
      return SSODeletePasskeyBottomsheet().apply {
        arguments = bundleOf(BUNDLE_KEY_SCRIP_EDIT_UI_DATA to passkeyDeleteUiModel)
      }
    }

  }
}
