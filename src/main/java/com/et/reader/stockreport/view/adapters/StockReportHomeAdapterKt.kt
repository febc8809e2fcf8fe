/*
 * STOCK_REPORTS is public; the other section name strings are file-private.
 */
package com.et.reader.stockreport.view.adapters

const val STOCK_REPORTS = "stockreports"

private const val OVERVIEW = "overview"

private const val STOCK_SCORE = "stockscore"

private const val STOCK_FORECAST = "stockforecast"
