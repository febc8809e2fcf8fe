/*
 * Holds a notification count that Gson reads from the "count" key.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

class NotificationCountModel : BusinessObject() {

    @SerializedName("count")
    var count: Int? = null
        private set
}
