/*
 * Lists the notification style kinds with string keys; BIG_PICTURE is the only one defined.
 */
package com.seldelix.entity.notifications

enum class GrxPushStyleType(val key: String) {
    BIG_PICTURE("bigPicture")
}
