/*
 * Holds one prime benefit entry parsed from JSON, with light and dark variants of its colors and
 * logo. Each derived getter calls Utils.isNightMode(null) on every read and returns the dark
 * variant in night mode and the light one otherwise, so nothing is cached and a theme switch shows
 * on the next access.
 */
package com.et.reader.models

import com.et.reader.util.Utils
import com.google.gson.annotations.SerializedName

data class PrimeBenefitItem(
        val bgcolor_dark: String,
        val bgcolor_light: String,
        val cta1: String?,
        val cta2: String?,
        val cta_url: String?,
        val font_dark: String,
        val font_light: String,
        val maxHeight: String?,
        @SerializedName("Images")
        val images: List<Image>,
        val l0: String?,
        val l0_dark: String?,
        val l1: String?,
        val l2: String?,
        val l3: String?,
        val showctaonplans: String?,
        val tn: String?,
        val accessPassCta: String?,
        val hideOnAccessPass: Boolean?,
        val benefit_name: String?
) {
    val fontColor: String
        get() {
            val prefs = Utils.getmSettings()
            var font = font_light
            val nightMode = Utils.isNightMode(null)

            if (nightMode) {
                // The let block returns font_dark itself, so night mode simply swaps in the dark
                // font color.
                font = font_dark.let { font_dark }
            }
            return font
        }

    val backgroundColor: String
        get() {
            val prefs = Utils.getmSettings()

            val background: String

            val nightMode = Utils.isNightMode(null)

            background = if (nightMode) {
                bgcolor_dark
            } else {
                bgcolor_light
            }

            return background

        }

    val logo: String?
        get() {
            val prefs = Utils.getmSettings()

            val logo: String?

            val nightMode = Utils.isNightMode(null)

            // There is no fallback: in night mode a null l0_dark yields null even when l0 is set.
            logo = if (nightMode) {
                l0_dark
            } else l0

            return logo

        }
}
