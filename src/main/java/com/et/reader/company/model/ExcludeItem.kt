package com.et.reader.company.model

import unnamed.AlternateName

/**
 * parameterValue is the only mutable field and defaults to false.
 */
data class ExcludeItem(
    @AlternateName("attributeName")val attributeName: String?,
    @AlternateName("parameterName")val parameterName: String?,
    @AlternateName("dateRangeString")val dateRangeString: String?,
    @AlternateName("parameterValue")var parameterValue: Boolean=false
)
