package com.et.reader.models

import unnamed.AlternateName

class NotificationCountModel : BusinessObject() {

    @AlternateName("count")
    var count: Int? = null
        private set
}
