/*
 * Describes a range by its minimum and maximum values, plus start and end offsets that depend on
 * layout direction.
 */
package unnamed;

public interface ScrollRange
{
    float getEndOffset(final androidx.compose.ui.unit.LayoutDirection direction);
    
    float getMaxValue();
    
    float getMinValue();
    
    float getStartOffset(final androidx.compose.ui.unit.LayoutDirection direction);
}
