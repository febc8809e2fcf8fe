/*
 * Interface exposing one shared TaggedMarker created when the interface initializes.
 */
package unnamed;

public interface SharedDefaults2 {
    public static final TaggedMarker DEFAULT_HOLDER = new TaggedMarker();
}
