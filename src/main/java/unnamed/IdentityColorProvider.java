/*
 * A color transformer between two color spaces whose convert returns the packed value unchanged.
 */
package unnamed;

public final class IdentityColorProvider extends ColorTransformer
{
    @Override
    public final long convert(final long n) {
        return n;
    }
    
    public IdentityColorProvider(final ColorSpace3 colorSpace3, final ColorSpace3 colorSpace4, final int n) {
        super(colorSpace3, colorSpace4, n);
    }
}
