package unnamed;

public final class DefaultRegistry2 implements MessageParser {
    // Touches the shared registries so that they are initialized.
    static {
        RegistryDefaults registry = RegistryDefaults.EMPTY;
        SchemaStore schemas = SchemaStore.INSTANCE;
    }
}
