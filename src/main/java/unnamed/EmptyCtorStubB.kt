package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Class whose only constructor takes a [DefaultConstructorMarker].
 */
@Suppress("unused")
class EmptyCtorStubB(
    marker: DefaultConstructorMarker?
)
