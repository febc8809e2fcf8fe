package com.et.reader.gamAds.model

import java.io.Serializable
import unnamed.AlternateName

/**
 * Serializable, so GAMAds must stay Serializable too. Either field may be null.
 */
data class GAMAdCodes(@AlternateName("others") val others: GAMAds?, @AlternateName("market") val market: GAMAds?):
    Serializable
