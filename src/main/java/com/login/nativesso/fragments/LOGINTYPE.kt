/*
 * Enum of login types whose only constant is CROSSAPP.
 */
package com.login.nativesso.fragments

enum class LOGINTYPE {
    CROSSAPP
}
