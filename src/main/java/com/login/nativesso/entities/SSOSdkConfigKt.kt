/*
 * A config counts as not valid when it is null or its authority, siteId or channel is empty by
 * LoginUtility.isStrEmpty.
 */
@file:JvmName("SSOSdkConfigKt")

package com.login.nativesso.entities

import com.login.nativesso.utils.LoginUtility

val SSOSdkConfig?.isNotValid: Boolean
    get() = (this == null || LoginUtility.isStrEmpty(this.authority) ||
            LoginUtility.isStrEmpty(this.siteId) || LoginUtility.isStrEmpty(this.channel))
