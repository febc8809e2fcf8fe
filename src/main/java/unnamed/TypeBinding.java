/*
 * Immutable pairing of a Class with a TrackSampleReader2, both set once at construction.
 */
package unnamed;

public final class TypeBinding {

    public final Class type;
    public final TrackSampleReader2 reader;

    public TypeBinding(Class type, TrackSampleReader2 reader) {
        this.type = type;
        this.reader = reader;
    }
}
