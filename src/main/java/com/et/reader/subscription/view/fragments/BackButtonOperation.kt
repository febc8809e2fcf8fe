/*
 * Declares a marker annotation for type uses that is kept only in source.
 */
package com.et.reader.subscription.view.fragments

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class BackButtonOperation
