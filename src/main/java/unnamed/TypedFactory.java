package unnamed;








/**
 * Holds the type that picks a behaviour; the members of its types are in TypedFactoryLibraryKinds.
 */
public final class TypedFactory {

    public final int type;

    public TypedFactory(int type) {
        this.type = type;
    }

}
