/*
 * SVG radialGradient element node: it holds centre, radius and focal-point arguments and reports
 * its tag name.
 */
package unnamed;


public final class RadialGradientTag extends SvgGradientNode {
    public Argument focusY;
    public Argument radius;
    public Argument centerX;
    public Argument centerY;
    public Argument focusX;

    @Override
    public final String getTagName() {
        return "radialGradient";
    }
}
