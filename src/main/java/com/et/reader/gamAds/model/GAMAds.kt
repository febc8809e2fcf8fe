package com.et.reader.gamAds.model

import java.io.Serializable
import unnamed.AlternateName

/**
 * Fields are nullable vars, so each code can be replaced or cleared after construction.
 */
data class GAMAds(@AlternateName("ha") var ha: String?, @AlternateName("fa") var fa: String?, @AlternateName("ia") var ia: String?):
    Serializable
