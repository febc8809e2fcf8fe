/*
 * Declares a class whose constructor accepts a nullable DefaultConstructorMarker and keeps
 * nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsConstructorHolder(marker: DefaultConstructorMarker?)
