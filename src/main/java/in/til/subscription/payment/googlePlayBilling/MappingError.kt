/*
 * Source-retained marker annotation; it is not kept in compiled classes.
 */
package `in`.til.subscription.payment.googlePlayBilling

@Retention(AnnotationRetention.SOURCE)
annotation class MappingError
