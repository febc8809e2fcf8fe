/*
 * Immutable pair of a name and an integer code; the static defaultName and defaultCode throw a
 * NullPointerException whenever called.
 */
package unnamed;

public class NamedCode {

    public static String defaultName() {
        throw null;
    }

    public static int defaultCode() {
        throw null;
    }

    public final String name;
    public final int code;

    public NamedCode(String name, int code) {
        this.name = name;
        this.code = code;
    }

}
