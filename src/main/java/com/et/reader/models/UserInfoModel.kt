/*
 * Carries the user's identity, contact, device and permission details, with every field nullable
 * and mutable.
 */
package com.et.reader.models

import java.util.ArrayList

/**
 * Equality compares all eleven fields, including the permissions list.
 */
data class UserInfoModel(
        var app_ticketId:String?,
        var email:String?,
        var name:String?,
        var phone:String?,
        var deviceId:String?,
        var ssoid:String?,
        var permissions:ArrayList<String>?,
        var seldelixId:String?,
        var logged_in:Boolean?,
        var uuid:String?,
        var oauth:String?
)
