package unnamed;

// Exposes a shared default Placeholders instance.
public interface DefaultsProvider extends DefaultsBase {
    public static final Placeholders DEFAULT_PROVIDER = Placeholders.INSTANCE;
}
