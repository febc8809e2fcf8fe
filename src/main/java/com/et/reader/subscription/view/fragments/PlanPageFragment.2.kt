package com.et.reader.subscription.view.fragments

/**
 * Shared constant; every place that refers to this tag must use this exact string.
 */
const val FRAGMENT_BOTTOM_SHEET_PLAN_DISCOUNT = "bottom_sheet_plan_discount"
