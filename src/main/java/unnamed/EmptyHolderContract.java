package unnamed;

/** Empty marker interface implemented by EmptyKeyHolder (the class EmptyHolder took its name). */
public interface EmptyHolderContract {
}
