package unnamed;

/**
 * Creates a new instance or container on each call (the object constructor a reflective JSON
 * binding uses). Implementers name the factory method differently (create, newInstance,
 * createContainer); each default hands on to the next name, so whichever one an implementer
 * overrides is the one that runs.
 */
public interface Holder {
    default Object create() {
        return newInstance();
    }

    default Object newInstance() {
        return createContainer();
    }

    default Object createContainer() {
        return create();
    }
}
