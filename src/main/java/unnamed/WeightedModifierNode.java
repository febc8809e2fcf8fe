/*
 * Supplies row/column weight and fill values to a parent layout.
 */
package unnamed;

public final class WeightedModifierNode extends ModifierNodeBase implements ParentDataProvider {
    public float weight;
    public boolean fill;

    @Override
    public final Object modify(ScreenDensity density, Object obj) {
        RowColumnData parentData;
        if (obj instanceof RowColumnData) {
            parentData = (RowColumnData) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new RowColumnData();
        }
        parentData.weight = this.weight;
        parentData.fill = this.fill;
        return parentData;
    }
}
