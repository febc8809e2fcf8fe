package unnamed;

/**
 * Creates an immutable list from a count, a track group and an int array.
 */
public interface LayoutCreator {
    ImmutableObjectArrayList create(int numVgs, androidx.media3.common.TrackGroup maxSize, int[] vgLayouts);
}
