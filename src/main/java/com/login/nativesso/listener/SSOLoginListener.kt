package com.login.nativesso.listener

import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.GetUserDetailDTO
import com.login.nativesso.model.event.SSOLoginType

/**
 * Told by the native login screens when a login starts, succeeds or fails, and when a sign-up
 * fails. Registered through SSOLoginConfigBuilder.setLoginListener.
 */
interface SSOLoginListener {

    fun onLoginStart(loginType: SSOLoginType)

    fun onLoginSuccess(userDetails: GetUserDetailDTO, loginType: SSOLoginType)

    fun onLoginFailure(exceptionDTO: ExceptionDTO, loginType: SSOLoginType)

    fun onSignUpFailure(exceptionDTO: ExceptionDTO)
}
