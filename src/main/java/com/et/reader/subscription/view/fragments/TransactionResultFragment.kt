package com.et.reader.subscription.view.fragments

/**
 * The only values accepted by the ViewType string annotation.
 */
const val SUCCESS_VIEW = "success_view"
const val FAIL_VIEW = "fail_view"
const val PENDING_VIEW = "pending_vew"
