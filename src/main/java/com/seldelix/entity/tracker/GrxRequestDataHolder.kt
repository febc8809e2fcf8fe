/*
 * Holds a single process-wide, mutable request JSON string, null until assigned.
 */
package com.seldelix.entity.tracker

object GrxRequestDataHolder {
    var requestJson: String? = null
}
