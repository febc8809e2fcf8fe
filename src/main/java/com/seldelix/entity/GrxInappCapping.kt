/*
 * Lists the in-app capping kinds, each with a string key.
 */
package com.seldelix.entity

enum class GrxInappCapping(var key: String) {
    DAY_CAPPING("DayCapping"),
    SESSION_CAPPING("SessionCapping"),
    DND_CAPPING("DNDCapping");
}
