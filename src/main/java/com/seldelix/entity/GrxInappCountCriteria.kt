/*
 * Count comparison criteria, each with a key equal to its name.
 */
package com.seldelix.entity

enum class GrxInappCountCriteria(var key: String) {
    EXACTLY("EXACTLY"),
    ATLEAST("ATLEAST"),
    LESS_THAN("LESS_THAN")
}
