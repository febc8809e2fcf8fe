package com.et.reader.screener.model

import java.io.Serializable

import unnamed.AlternateName

/**
 * Serializable, and every field defaults to null, so a key absent from the response leaves that
 * deeplink or share text null rather than failing.
 */
data class Deeplink(

    @AlternateName(value = "overviewDeeplink") var overviewDeeplink: String? = null,
    @AlternateName(value = "overviewShareText") var overviewShareText: String? = null,
    @AlternateName(value = "collectionDeeplink") var collectionDeeplink: String? = null,
    @AlternateName(value = "collectionShareText") var collectionShareText: String? = null,
    @AlternateName(value = "detailDeeplink") var detailDeeplink: String? = null,
    @AlternateName(value = "detailShareText") var detailShareText: String? = null

) : Serializable
