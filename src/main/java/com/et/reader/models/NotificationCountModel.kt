package com.et.reader.models

import com.google.gson.annotations.SerializedName as AlternateName

class NotificationCountModel : BusinessObject() {

    @AlternateName("count")
    var count: Int? = null
        private set
}
