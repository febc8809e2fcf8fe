package com.et.reader.company.model

import unnamed.AlternateName

/**
 * peerList has no default, so every constructor call must pass it, even as null.
 */
data class OverviewPeersModel(
    @AlternateName("searchresult")
    val peerList:ArrayList<SPItem>?
)
