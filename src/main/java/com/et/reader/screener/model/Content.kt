/*
 * Holds a title and a call-to-action string read from JSON.
 */
package com.et.reader.screener.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Uses Java Serializable rather than Parcelable, and both properties default to null.
 */
data class Content( @SerializedName("title") var title: String? = null,
                    @SerializedName("cta") var cta: String? = null): Serializable
