/*
 * Builds an immutable list from an index, a media3 TrackGroup and an int array.
 */
package unnamed;

public interface TaskFactory {
    com.google.common.collect.ImmutableList create(final int i, final androidx.media3.common.TrackGroup source, final int[] iArr);
}
