package unnamed;

/**
 * Maps a loaded source object to the value handed on.
 */
public interface NewInstanceLoader {
    Object apply(Object source);
}
