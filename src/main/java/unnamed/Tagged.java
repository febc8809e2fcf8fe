package unnamed;

public interface Tagged {
    // No methods defined in the interface.
    // This is a marker interface.
}
