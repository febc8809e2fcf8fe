/*
 * Mutable marker description whose type tag is "marker". Its points, offset and anchor are
 * Argument values, and alpha is boxed, so it may be null.
 */
package unnamed;


public final class MarkerStyle extends ResultHolder2 implements StyledElement {

    public Argument fromPoint;
    public Argument toPoint;
    public boolean draggable;
    public Argument offsetPoint;
    public Argument anchorPoint;
    public Float alpha;

    @Override
    public final String getType() {
        return "marker";
    }
}
