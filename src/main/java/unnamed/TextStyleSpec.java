/*
 * Immutable named text style holding a font size and a line height.
 */
package unnamed;

public final class TextStyleSpec {
    public final String name;
    public final float fontSize;
    public final float lineHeight;

    /**
     * The constructor takes line height before font size.
     */
    public TextStyleSpec(String name, float lineHeight, float fontSize) {
        this.name = name;
        this.lineHeight = lineHeight;
        this.fontSize = fontSize;
    }
}
