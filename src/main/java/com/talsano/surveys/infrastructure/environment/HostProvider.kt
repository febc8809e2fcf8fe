/*
 * Declares two lookups that each return a host as a String.
 */
package com.talsano.surveys.infrastructure.environment

interface HostProvider {
    fun obtainSurveyHost(): String
    fun obtainRespondentHost(): String
}
