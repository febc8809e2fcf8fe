/*
 * Lists the user's passkeys and lets the user create or delete one. setupView wires the create
 * button, builds the adapter and then loads the list, so mAdapter exists before any list callback
 * uses it. Create and delete go through LoginManager with callback objects. Each success reloads
 * the list through getPasskeysList, and failures show a toast, a message sheet or the inline error
 * block. Deletion is confirmed in SSODeletePasskeyBottomsheet, whose listener calls back into
 * onDeletePasskeyConfirmed. Click events also go to any SSOPasskeyListCb registered with
 * CallbackHandler under that key.
 */
package com.login.nativesso.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.login.nativesso.R
import com.login.nativesso.adapter.PasskeyListAdapter
import com.login.nativesso.callback.CreatePasskeyCb
import com.login.nativesso.callback.DeletePasskeyCb
import com.login.nativesso.callback.GetPasskeyListCb
import com.login.nativesso.callback.SSOPasskeyListCb
import com.login.nativesso.databinding.FragmentSSOPasskeyListBinding
import com.login.nativesso.handler.CallbackHandler
import com.login.nativesso.manager.LoginManager
import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.SSOPasskeyDetailDTO

import `in`.til.core.integrations.TILSDKExceptionDto

class SSOPasskeyListFragment : Fragment() {
    /**
     * Assigned in onCreateView. Every helper and LoginManager callback below reads it directly.
     */
    lateinit var binding: FragmentSSOPasskeyListBinding
    private lateinit var mAdapter: PasskeyListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSSOPasskeyListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    fun onCreatePasskeyClick(view: View) {
        val cbFunctional = CallbackHandler.getCallback("SSOPasskeyListCb")
        // The check against the nullable type also accepts null. With no registered callback, the
        // safe call skips reporting and creation still goes ahead.
        if (cbFunctional is SSOPasskeyListCb?) {
            cbFunctional?.onPageEvent(
                "CREATE_PASSKEY",
                "CLICK"
            )
        }
        createPassKey()
    }

    fun onDeletePasskeyConfirmed(passkeyId: String) {
        deletePassKey(passkeyId)
    }

    private fun createPassKey() {
        // On an unsupported device, an informational sheet is shown and createPasskey is never
        // called.
        if (!LoginManager.getInstance().isPasskeySupported()) {
            showMessageBottomSheet(
                title = getString(R.string.sso_passkey_not_supported),
                message = getString(R.string.sso_passkey_not_supported_on_device),
                ctaText = getString(R.string.sso_ok)
            )
            return
        }
        LoginManager.getInstance().createPasskey(object : CreatePasskeyCb {
            override fun onSuccess() {
                Toast.makeText(context, "Passkey created successfully.", Toast.LENGTH_SHORT).show()
                getPasskeysList()
            }

            override fun onFailure(ssoResponse: ExceptionDTO?) {
                // errorCode 4040 gets the already-exists sheet. Any other code, or a null
                // response, falls through to the generic toast.
                when (ssoResponse?.errorCode) {
                    4040 -> {
                        showMessageBottomSheet(
                            title = getString(R.string.sso_passkey_already_exists_on_device),
                            message = getString(R.string.sso_passkey_already_exists_on_device_msg),
                            ctaText = getString(R.string.sso_text_okay)
                        )
                    }
                    else -> {
                        Toast.makeText(context, "Error creating passkey.", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onSdkFailure(ssoException: TILSDKExceptionDto?) {
                Toast.makeText(context, "Error creating passkey.", Toast.LENGTH_SHORT).show()
            }

        })
    }

    private fun deletePassKey(passkeyId: String) {
        // Progress is shown before the call and hidden in each of the three callbacks. On success,
        // getPasskeysList shows it again for the reload.
        setProgressBarVisibility(true)
        LoginManager.getInstance().deletePasskey(passkeyId, object : DeletePasskeyCb {
            override fun onSuccess() {
                setProgressBarVisibility(false)
                getPasskeysList()
            }

            override fun onFailure(ssoResponse: ExceptionDTO?) {
                setProgressBarVisibility(false)
                Toast.makeText(context, "Error deleting passkey.", Toast.LENGTH_SHORT).show()
            }

            override fun onSdkFailure(ssoException: TILSDKExceptionDto?) {
                setProgressBarVisibility(false)
                Toast.makeText(context, "Error deleting passkey.", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun getPasskeysList() {
        setProgressBarVisibility(true)
        LoginManager.getInstance().getPasskeysList(object : GetPasskeyListCb {
            override fun onSuccess(response: ArrayList<SSOPasskeyDetailDTO>?) {
                setProgressBarVisibility(false)
                // A null or empty response clears the adapter and shows the empty-state block. A
                // non-empty response hides that block, which may still be visible from an earlier
                // error or empty result.
                if (response?.isNotEmpty() == true) {
                    binding.clError.isVisible = false
                    mAdapter.swapData(response)
                } else {
                    mAdapter.swapData(arrayListOf())
                    showErrorMessage(
                        "No passkeys available",
                        "Create a passkey to log in using face, fingerprint or device PIN/pattern."
                    )
                }
            }

            // On failure the adapter keeps the rows it last had, and the error block is shown
            // along with them.
            override fun onFailure(ssoResponse: ExceptionDTO?) {
                setProgressBarVisibility(false)
                showErrorMessage("Something went wrong", "Please try again later.")
            }

            override fun onSdkFailure(ssoException: TILSDKExceptionDto?) {
                setProgressBarVisibility(false)
                showErrorMessage("Something went wrong", "Please try again later.")
            }
        })
    }

    private fun setProgressBarVisibility(visibility: Boolean) {
        binding.progressBar.isVisible = visibility
    }

    private fun setupRecyclerView() {
        // Created once per view. It must exist before getPasskeysList runs, because its callbacks
        // call swapData.
        mAdapter = PasskeyListAdapter(binding.root.context)
        binding.rvPasskey.adapter = mAdapter
        mAdapter.setOnPasskeyClickListener(object : PasskeyListAdapter.OnPasskeyClickListener {
            override fun onDeleteClick(position: Int, passkeyData: SSOPasskeyDetailDTO) {
                val cbFunctional = CallbackHandler.getCallback("SSOPasskeyListCb")
                if (cbFunctional is SSOPasskeyListCb?) {
                    cbFunctional?.onPageEvent(
                        "DELETE_PASSKEY",
                        "CLICK"
                    )
                }
                // For a row whose passkeyId is null, the click event is still reported, but the
                // click then returns and no sheet opens.
                showDeletePasskeyBottomSheet(passkeyData.passkeyId ?: return)
            }
        })
    }

    private fun setupView() {
        binding.btnCreatePasskey.setOnClickListener { onCreatePasskeyClick(it) }
        setupRecyclerView()
        getPasskeysList()
    }

    private fun showDeletePasskeyBottomSheet(passkeyId: String) {
        // The listener is set on the new instance before show, so confirming a delete calls back
        // into this fragment instance.
        val bottomsheet = SSODeletePasskeyBottomsheet.getInstance(passkeyId)
        bottomsheet.setDeletePasskeyClickListener(object : DeletePasskeyClickListener {
            override fun onDeleteClicked(passkeyId: String) {
                onDeletePasskeyConfirmed(passkeyId)
            }
        })
        // Shown on parentFragmentManager with this fragment's TAG, the same tag that
        // showMessageBottomSheet uses.
        bottomsheet.show(parentFragmentManager, TAG)
    }

    /**
     * Sets the texts and shows the block. Only a later non-empty list load hides it again.
     */
    private fun showErrorMessage(title: String, msg: String) {
        binding.tvErrorTitle.text = title
        binding.tvErrorMsg.text = msg
        binding.clError.isVisible = true
    }

    private fun showMessageBottomSheet(title: String, message: String, ctaText: String) {
        val bottomsheet = MessageBottomSheet.getInstance(title, message, ctaText)
        bottomsheet.show(parentFragmentManager, TAG)
    }

    companion object {
        const val TAG = "SSOPasskeyListFragment"
    }
}
