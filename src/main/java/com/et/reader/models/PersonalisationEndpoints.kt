package com.et.reader.models

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Suppresses Lint's missing-CREATOR check; this class declares no CREATOR of its own.
 */
@SuppressLint("ParcelCreator")
data class PersonalisationEndpoints(
    @AlternateName("staging")
    var staging: PEndPoint,
    @AlternateName("production")
    var production: PEndPoint
) : BusinessObject()
