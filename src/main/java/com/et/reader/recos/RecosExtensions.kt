/*
 * Helpers for recommendation views: a potential label with whitespace turned into newlines, and a
 * check that an exchange is present.
 */
package com.et.reader.recos

import com.et.reader.recos.model.Indices

fun buildPotentialTextLabel(potentialText: String?)=if (!potentialText.isNullOrEmpty()) { "${potentialText}*".replace("\\s".toRegex(), "\n") } else ""

fun Indices.hasExchange() = !(nse.isNullOrEmpty() && bse.isNullOrEmpty())
