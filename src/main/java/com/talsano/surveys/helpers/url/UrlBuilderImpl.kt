/*
 * Builds the branding link by appending the survey id as the utm_term parameter to a fixed URL.
 */
package com.talsano.surveys.helpers.url

class UrlBuilderImpl : UrlBuilder {
    override fun buildPoweredByTalsanoUrl(surveyId: String): String {
        val utmTerm = "&utm_term=${surveyId}"
        return "https://talsano.com/?utm_source=Survey+branding&utm_medium=MobileSurvey&utm_content=respondent.talsano.com$utmTerm"
    }
}
