/*
 * SVG node whose type name is "defs"; all other behaviour comes from MatrixGroup.
 */
package unnamed;

public final class SvgDefsNode extends MatrixGroup implements SvgNode {
    @Override
    public final String getTypeName() {
        return "defs";
    }
}
