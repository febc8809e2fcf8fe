/*
 * Three loader scopes, GLOBAL, LOGIN and OTP, with no extra data.
 */
package com.login.nativesso.model.entities

enum class LoginLoaderScope {
    GLOBAL,
    LOGIN,
    OTP
}
