package unnamed;

/**
 * A chart color. value holds the CSS color string the chart options put into their maps, e.g.
 * "#FFFFFF" for the hex value "FFFFFF".
 */
public final class Color2 {
    public Object value;

    /** Builds the color from a hex value given without the leading '#'. */
    public static Color2 fromHex(String hex) {
        Color2 color = new Color2();
        color.value = "#" + hex;
        return color;
    }

    public static Color2 parse(String hex) {
        return fromHex(hex);
    }

    public static Color2 of(String hex) {
        return fromHex(hex);
    }
}
