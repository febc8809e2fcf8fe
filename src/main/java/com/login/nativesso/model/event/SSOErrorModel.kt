/*
 * Pairs an SSORequestType with exception details, which may be null.
 */
package com.login.nativesso.model.event

import com.login.nativesso.model.ExceptionDTO

data class SSOErrorModel(
    val requestType: SSORequestType,
    val exceptionDTO: ExceptionDTO?
)
