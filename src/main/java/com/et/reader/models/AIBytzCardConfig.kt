package com.et.reader.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

// class used to  store configs for : AIBytzCard

data class AIBytzCardConfig(
        @SerializedName("hl") val hl: String? = "News that matters to you directly in your inbox.",
        @SerializedName("desc") val desc: String? = "AI-Powered Tool to Create the auto generated newsletter You Want",
        @SerializedName("icon_url") val iconUrl: String? = "https://img.news.example/photo.cms?msid=125887835",
        @SerializedName("logo_gif_url") val logoGifUrl: String? = "https://img.news.example/photo.cms?msid=125887837",
        @SerializedName("cta_text") val ctaText: String? = "Generate AI Newsletter"
): Serializable
