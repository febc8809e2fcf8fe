package com.et.reader.activities

/**
 * Values of the "module" extra that ETActivity reads in its intent to open a module screen
 * directly.
 */
object CommonConstants {
    /** Opens the screener of the mutual fund calculators module. */
    const val MF_CALCULATORS_SCREENER = "mf_calculators_screener"
}
