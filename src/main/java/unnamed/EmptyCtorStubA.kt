/*
 * Declares a class whose sole constructor takes a nullable DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyCtorStubA(
    marker: DefaultConstructorMarker?
)
