/*
 * A non-rendered matrix group named "clipPath" that holds a nullable Boolean flag.
 */
package unnamed;

public final class ClipPathNode extends MatrixGroup implements NonRenderedElement {
    public Boolean flag;

    @Override
    public final String getTypeName() {
        return "clipPath";
    }
}
