/*
 * Lists the action button kinds, each paired with a lowercase string key.
 */
package com.seldelix.entity.notifications

enum class GrxPushActionButtonType(var key:String) {
    NONE("none"),
    SHARE("share")
}
