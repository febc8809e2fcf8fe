package unnamed;

public final class SchemaBuilder extends BaseToggleController {
    public SchemaBuilder(LiteMessageBase message) {
        super(message);
    }
}
