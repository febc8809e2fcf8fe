/*
 * Retention scopes for in-app rules, each with a lowercase key.
 */
package com.seldelix.entity

enum class GrxInappRetention(var key: String) {
    SESSION("session"),
    CAMPAIGN_LIFETIME("campaign_lifetime"),
    DAY("day")
    ;
}
