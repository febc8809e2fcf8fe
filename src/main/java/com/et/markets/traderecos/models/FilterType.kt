/*
 * Filter kinds, each paired with the string key held in value.
 */
package com.et.markets.traderecos.models

enum class FilterType(val value: String) {
  InstrumentType("instrumentType"),
  RecommendationDurations("recommendationDurations"),
  ResearchSource("researchSource"),
  RecommendationDate("recommendationDate")
}
