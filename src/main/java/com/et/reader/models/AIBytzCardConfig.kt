package com.et.reader.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName as AlternateName

// class used to  store configs for : AIBytzCard

data class AIBytzCardConfig(
        @AlternateName("hl") val hl: String? = "News that matters to you directly in your inbox.",
        @AlternateName("desc") val desc: String? = "AI-Powered Tool to Create the auto generated newsletter You Want",
        @AlternateName("icon_url") val iconUrl: String? = "https://img.news.example/photo.cms?msid=125887835",
        @AlternateName("logo_gif_url") val logoGifUrl: String? = "https://img.news.example/photo.cms?msid=125887837",
        @AlternateName("cta_text") val ctaText: String? = "Generate AI Newsletter"
): Serializable
