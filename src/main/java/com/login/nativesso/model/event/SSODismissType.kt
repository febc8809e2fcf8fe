/*
 * Enumerates the reasons a dismissal can carry, from unknown to success.
 */
package com.login.nativesso.model.event

enum class SSODismissType {
    DISMISS_UNKNOWN,
    DISMISS_CROSS,
    DISMISS_DRAG,
    DISMISS_BACK_PRESS,
    DISMISS_TOUCH,
    DISMISS_SUCCESS
}
