/*
 * Two constant key names, each copied into callers at compile time.
 */
package com.et.reader.firebase

object CrashlyticsCustomKeysConstants {
        const val SELDELIX_ID = "SeldeLix_Id"
        const val SLIKE_ID = "Slike_id"

    }
