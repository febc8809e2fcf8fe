package unnamed;

// Holds two title sources and reports the first one's title as its type name.
public final class NamedEntry extends ObjectCodec {
    public final ItemTitleSource primary;
    public final ItemTitleSource secondary;

    public NamedEntry(ItemTitleSource primary, ItemTitleSource secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final String getTypeName() {
        return primary.title;
    }
}
