/*
 * A tspan element node whose state, from getState, is its parent text layer.
 */
package unnamed;

public final class SvgTspanNode extends AbstractListHolder implements ViewStateProvider {
    public TextLayer parent;

    @Override
    public final TextLayer getState() {
        return this.parent;
    }

    @Override
    public final String getTagName() {
        return "tspan";
    }
}
