/*
 * Holds no state, and its constructor keeps nothing from the nullable marker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHelper(marker: DefaultConstructorMarker?)
