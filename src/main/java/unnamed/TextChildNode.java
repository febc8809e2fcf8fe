/*
 * Holds a text string. getState always returns null, and toString gives TextChild: 'text',
 * printing a null text as null.
 */
package unnamed;

public final class TextChildNode extends PaintContext implements ViewStateProvider {
    public String text;

    @Override // unnamed.ViewStateProvider
    public final TextLayer getState() {
        return null;
    }

    @Override
    public final String toString() {
        return "" + new StringBuilder("TextChild: '") + this.text + "'";
    }
}
