/*
 * Shows the screen that follows a successful password reset. It inflates its layout and passes the
 * view pager to setupImageCarousel from BaseSSOFragment. It also wires the sign-in view so that a
 * tap calls performHaptic and then processToScreen(LOGIN_FRAGMENT) on the shared login view model.
 */
package com.login.nativesso.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.login.nativesso.databinding.SsoForgotPasswordSuccessFragmentBinding
import com.login.nativesso.model.entities.SSOLOGINSCREENS
import com.login.nativesso.model.event.SSOScreenType

class SSOForgotPasswordSuccessFragment : BaseSSOFragment() {

    /**
     * Nullable and cleared in onDestroyView, so the fragment holds no view after teardown. Every
     * use goes through ?. and does nothing once the binding is null.
     */
    private var binding: SsoForgotPasswordSuccessFragmentBinding? = null

    /**
     * screenType and logTag are the fixed values this screen gives BaseSSOFragment through its
     * overrides.
     */
    override val screenType: SSOScreenType
        get() = SSOScreenType.FORGOT_PASSWORD_SUCCESS
    override val logTag: String
        get() = "SSOForgotPasswordSuccessFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SsoForgotPasswordSuccessFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupImageCarousel(binding?.viewPager)
        handleScreenCreated()
    }

    private fun handleScreenCreated() {
        binding?.signInView?.setOnClickListener(::onSignInClick)
    }

    /**
     * The haptic call runs before navigation, using the tapped view.
     */
    fun onSignInClick(view: View) {
        ssoLoginActivityViewModel.performHaptic(view)
        ssoLoginActivityViewModel.processToScreen(SSOLOGINSCREENS.LOGIN_FRAGMENT)
    }
}
