/*
 * Shows a passkey screen with a learn-more link and a button that creates a passkey through the
 * LoginManager singleton. A tap first checks device support and shows a MessageBottomSheet if
 * passkeys are unsupported; otherwise createPasskey runs with a callback. Each of the callback's
 * three outcomes returns early when the fragment is no longer added, then shows a toast or a
 * message sheet. Success and ordinary failure are passed on to the host when it is an
 * SsoDummyActivity, but SDK failures are not.
 */
package com.login.nativesso.fragments

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.login.nativesso.R
import com.login.nativesso.activity.SsoDummyActivity
import com.login.nativesso.callback.CreatePasskeyCb
import com.login.nativesso.databinding.FragmentSSOCreatePasskeyBinding
import com.login.nativesso.manager.LoginManager
import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.widget.setSafeOnClickListener
import `in`.til.core.integrations.TILSDKExceptionDto

class SSOCreatePasskeyFragment : Fragment() {

    companion object {
        const val TAG = "SSOCreatePasskeyFragment"
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSSOCreatePasskeyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with the fragment's own layoutInflater and not attached to container; the root
        // is returned for the fragment to add.
        binding = FragmentSSOCreatePasskeyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Uses the framework action bar, so nothing happens when the activity has none.
     */
    private fun handleActionBarAndToolBar() {
        val actionBar = activity?.actionBar
        actionBar?.show()
        actionBar?.title = "Passkeys"
    }


    private fun setupView() {
        binding.run {
            // Converts the HTML string resource into styled text.
            tvLearnMore.text = Html.fromHtml(getString(R.string.sso_text_learn_more_u), Html.FROM_HTML_MODE_LEGACY)
            // Without LinkMovementMethod, links in the HTML text would not respond to taps.
            tvLearnMore.movementMethod = LinkMovementMethod.getInstance()
            btnCreatePasskey.setSafeOnClickListener { createPassKey() }
        }
    }

    internal fun createPassKey() {
        // Unsupported devices get an explanatory sheet, and no creation attempt is made.
        if(!LoginManager.getInstance().isPasskeySupported()) {
            showMessageBottomSheet(getString(R.string.sso_passkey_not_supported), getString(R.string.sso_passkey_not_supported_on_device), getString(R.string.sso_ok))
            return
        }
        LoginManager.getInstance().createPasskey(object : CreatePasskeyCb {

            override fun onFailure(dto: ExceptionDTO?) {
                // The callback can arrive after the fragment is detached; this check avoids
                // getString and parentFragmentManager calls that need an attached fragment.
                if (!isAdded) return
                // Code 4040 is mapped to the already-exists message; a null dto or any other code
                // falls through to the generic toast.
                if(dto?.errorCode == 4040) {
                    showMessageBottomSheet(
                        getString(R.string.sso_passkey_already_exists_on_device),
                        getString(R.string.sso_passkey_already_exists_on_device_msg),
                        getString(R.string.sso_text_okay)
                    )
                } else {
                    Toast.makeText(context, "Error creating passkey.", Toast.LENGTH_SHORT).show()
                }
                (activity as? SsoDummyActivity)?.passkeyCreationFailure(dto)
            }

            // SDK-level failures only show a toast, and the activity is not told about them.
            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
                if (!isAdded) return
                Toast.makeText(
                    context, "Error creating passkey.", Toast.LENGTH_SHORT
                ).show()
            }

            override fun onSuccess() {
                if (!isAdded) return
                Toast.makeText(
                    context, "Passkey created successfully.", Toast.LENGTH_SHORT
                ).show()
                (activity as? SsoDummyActivity)?.passkeyCreatedSuccessfully()
            }
        })
    }

    private fun showMessageBottomSheet(title: String, message: String, ctaText: String) {
        val messageBottomSheet = MessageBottomSheet.getInstance(title, message, ctaText)
        // Shown on the parent fragment manager, tagged with this fragment's TAG.
        messageBottomSheet.show(parentFragmentManager, TAG)
    }

}
