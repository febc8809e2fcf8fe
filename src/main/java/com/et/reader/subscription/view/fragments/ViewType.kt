package com.et.reader.subscription.view.fragments

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

// Annotation class for View type
@StringDef(SUCCESS_VIEW, FAIL_VIEW, PENDING_VIEW)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class ViewType
