package com.login.nativesso.listener

import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.UserDetailsDto

/**
 * Told whether the profile details entered after sign-up were saved.
 */
interface SSOProfileUpdateListener {

    fun onProfileUpdateSuccess(userDetailsDto: UserDetailsDto)

    fun onProfileUpdateFailure(exceptionDTO: ExceptionDTO)
}
