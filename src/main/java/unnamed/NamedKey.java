/*
 * BaseKey subtype holding one string, fixed at construction and exposed as a public final field.
 */
package unnamed;

public final class NamedKey extends BaseKey {
    public final String key;

    public NamedKey(String str) {
        super();
        this.key = str;
    }
}
