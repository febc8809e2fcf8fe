/*
 * Declares URI getters for five endpoints; the config, installed and event-suggestion getters are
 * marked as throwing URISyntaxException.
 */
package com.talsano.surveys.infrastructure.environment

import java.net.URI
import java.net.URISyntaxException

interface UrlProvider {

    @Throws(URISyntaxException::class)
    fun getConfigEndpoint(): URI

    fun getSeenEndpoint(surveyId: String): URI

    fun getAnswersEndpoint(surveyId: String): URI

    @Throws(URISyntaxException::class)
    fun getInstalledEndpoint(): URI

    @Throws(URISyntaxException::class)
    fun getEventSuggestionEndpoint(): URI
}
