package unnamed;

/**
 * Union-type tags of a SeldeLix event property table in the flatbuffer event schema. NONE (0) marks
 * a property whose value union is not set.
 */
public final class PropertyConstants {
    public static final int NONE = 0;

    private PropertyConstants() {
    }
}
