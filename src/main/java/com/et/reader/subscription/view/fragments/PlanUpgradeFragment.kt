package com.et.reader.subscription.view.fragments

/**
 * Distinct action codes; keep all three values different so callers can tell them apart.
 */
const val TRY_AGAIN = 1
const val GO_BACK = 2
const val LOAD_PLAN_PAGE = 3
