/*
 * Open, serializable holder pairing a view type with disclaimer text; neither field is nullable.
 */
package com.et.reader.recos.model

import java.io.Serializable

open class DisclaimerModel :Serializable {
    var viewType: String = ""
    var disclaimer: String = ""
}
