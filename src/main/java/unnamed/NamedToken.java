package unnamed;

/**
 * A named marker object compared by identity (the coroutines library's internal Symbol), such as
 * ThreadContextUtils.noThreadElements. kind only tells the merged call sites apart.
 */
public final class NamedToken {
    public final String name;
    public final int kind;

    public NamedToken(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + this.name + '>';
    }
}
