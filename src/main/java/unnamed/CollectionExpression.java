/*
 * Abstract adapter that wraps another ValueAdapter as its source. Its toString appends
 * ".collection()" to the source's own text, so a source printing "x" gives "x.collection()".
 */
package unnamed;

public abstract class CollectionExpression extends ValueAdapter {
    public static final AdapterFactory SHARED_FORMAT = new AdapterFactory(2);
    public final ValueAdapter source;

    public CollectionExpression(ValueAdapter jsonAdapter) {
        this.source = jsonAdapter;
    }

    @Override
    public final String toString() {
        return this.source + ".collection()";
    }
}
