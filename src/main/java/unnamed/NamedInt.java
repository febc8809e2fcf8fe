/*
 * Immutable message value pairing a name with an integer count.
 */
package unnamed;

public final class NamedInt extends EmptyMessageBase {
    public final String name;
    public final int count;

    public NamedInt(String str, int i) {
        this.name = str;
        this.count = i;
    }
}
