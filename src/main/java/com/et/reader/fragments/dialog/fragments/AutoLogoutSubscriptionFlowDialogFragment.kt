/*
 * Gives the login activity a dialog with two choices: cancel, or log in with email. onClick
 * handles both view ids. With the preference flag on, the email choice first signs the user out
 * through the SSO session manager and shows the login fragment only after that succeeds; with the
 * flag off, it shows the login fragment at once. show falls back to a state-loss commit if a
 * normal show throws.
 */
package com.et.reader.fragments.dialog.fragments
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication

import unnamed.BaseActivity2
import unnamed.LogoutCallback
import com.et.reader.helper.PrimeHelper
import com.et.reader.activities.databinding.DialogAutoLogoutSubsFlowBinding
import unnamed.DataBinderRegistry
import unnamed.PreferenceUtils
import unnamed.SsoSessionManager
import unnamed.StringFormatter

class AutoLogoutSubscriptionFlowDialogFragment : BaseDialogFragment(), View.OnClickListener {

    override fun onClick(view: View?) {
        // The host must be a LoginActivity or null; any other activity type makes this cast throw.
        val loginActivity= activity as LoginActivity?
        view?.let {
            when (it.id) {
                R.id.tv_cancel_purchase -> {
                    dismiss()
                }

                R.id.tv_login_with_email -> {
                    // Captured before dismiss, so the logout callbacks keep this context even
                    // after the fragment leaves its host.
                    val ctx = context
                    dismiss()
                    val isIndtgEnabled = PreferenceUtils.isIndtgEnabled()
                    if (isIndtgEnabled) {
                        // Passes the current subscription status into the sign-out call.
                        SsoSessionManager.getInstance().signOutUser(ctx, SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()), object : LogoutCallback {
                            override fun onLogoutFailed() {
                                ctx?.let { Toast.makeText(it, it.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show() }
                            }

                            override fun onLogoutSucceeded() {
                                // Session data is reset only when the captured context is a
                                // BaseActivity2.
                                if(ctx is BaseActivity2) ctx.resetDataOnLogout()
                                loginActivity?.showLoginFragment(false)
                            }
                        })
                        // Returns here so that, in the SSO path, the login fragment appears only
                        // from the success callback; a failed logout only shows a toast.
                        return
                    }
                    loginActivity?.showLoginFragment(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            bundle.getString("emailid")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The registry result is cast to the binding type for this layout, so setClickListener can
        // route both clicks to onClick.
        val binding = DataBinderRegistry.inflate(inflater, R.layout.dialog_auto_logout_subs_flow, container, false, null) as DialogAutoLogoutSubsFlowBinding
        binding.setClickListener(this)
        return binding.getRoot()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If a normal show throws IllegalStateException, the fragment is added with
        // commitAllowingStateLoss, and the exception is logged with the tag.
        try {
            super.show(manager, tag)
        } catch (ex: IllegalStateException) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
            StringFormatter.formatAndLog("Exception while preparing dialog :: ", ex.message, tag)
        }
    }
}
