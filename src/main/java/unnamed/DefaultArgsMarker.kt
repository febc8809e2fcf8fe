package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Empty holder whose only constructor takes a [DefaultConstructorMarker].
class DefaultArgsMarker(marker: DefaultConstructorMarker?)
