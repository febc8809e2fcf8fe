package com.talsano.surveys.helpers.url

/**
 * Builds the link behind the "powered by" branding of a survey.
 */
interface UrlBuilder {
    fun buildPoweredByTalsanoUrl(surveyId: String): String
}
