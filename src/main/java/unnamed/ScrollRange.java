package unnamed;

public interface ScrollRange
{
    float getEndOffset(final LayoutDirectionKind direction);
    
    float getMaxValue();
    
    float getMinValue();
    
    float getStartOffset(final LayoutDirectionKind direction);
}
