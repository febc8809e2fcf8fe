/*
 * Holds no state. Its constructor takes a possibly null DefaultConstructorMarker and ignores it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultMarkerHolder(marker: DefaultConstructorMarker?)
