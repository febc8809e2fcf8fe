package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder that is only created through the synthetic constructor marker.
class ConstructorMarkerHolder4(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
