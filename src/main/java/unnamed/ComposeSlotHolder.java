/*
 * Member-less interface that only adds Kotlin's KMappedMarker to its implementers.
 */
package unnamed;

public interface ComposeSlotHolder extends kotlin.jvm.internal.markers.KMappedMarker {
}
