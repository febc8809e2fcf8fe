/*
 * Exposes a StringPairKey's title as this member's string form; the title is read once, at
 * construction.
 */
package unnamed;

public final class ItemTitleSource extends DeclaredMembersBase {
    public final StringPairKey source;
    public final String title;

    public ItemTitleSource(StringPairKey source) {
        super();
        this.source = source;
        this.title = source.getTitle();
    }

    @Override
    public final String asString() {
        return this.title;
    }
}
