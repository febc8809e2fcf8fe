/*
 * Node that reports the tag name svg and holds four Argument references named for fill, stroke,
 * clip and mask.
 */
package unnamed;


public final class SvgNode extends ResultHolder2 {

    public Argument fillPaint;
    public Argument strokePaint;
    public Argument clipPath;
    public Argument maskPath;

    @Override
    public final String getTagName() {
        return "svg";
    }
}
