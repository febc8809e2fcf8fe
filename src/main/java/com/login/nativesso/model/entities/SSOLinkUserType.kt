package com.login.nativesso.model.entities

/**
 * Only two link kinds exist, so an exhaustive when needs both.
 */
enum class SSOLinkUserType {
    MOBILE, EMAIL
}
