/*
 * Immutable shape-path model carrying a name, an index, a ShapeValue style and a closed flag.
 * create turns it into a ShapePathDrawable for the given layer, passing this model along; the
 * composition argument is not used. toString shows only the name and index.
 */
package unnamed;

public final class ShapePath implements ResultFactory2 {
    public final boolean closed;
    public final ShapeValue style;
    public final String name;
    public final int index;

    public ShapePath(String str, int i, ShapeValue shapeValue, boolean z) {
        this.name = str;
        this.index = i;
        this.style = shapeValue;
        this.closed = z;
    }

    @Override
    public final ContentElement create(ActionTarget2 animationLoaderAdapter, AnimationComposition composition, LayerModel layer) {
        return new ShapePathDrawable(animationLoaderAdapter, layer, this);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ShapePath{name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", index=");
        return StringHelpers.appendAndBuild(stringBuilder, this.index, '}');
    }
}
