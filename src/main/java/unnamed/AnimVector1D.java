/*
 * Holds a one-component animation vector as a single float. Index 0 reads and writes value. Any
 * other index reads as 0 and ignores writes.
 */
package unnamed;

public final class AnimVector1D extends AnimVector
{
    public float value;

    public AnimVector1D(float initialValue)
    {
        value = initialValue;
    }

    @Override
    public final float get(int i)
    {
        if (i == 0) {
            return value;
        }
        return 0.0F;
    }

    @Override
    public final int getSize()
    {
        return 1;
    }

    @Override
    public final AnimVector newVector()
    {
        // Returns a fresh zero-valued vector of the same size, not a copy of this one.
        return new AnimVector1D(0.0F);
    }

    @Override
    public final void reset()
    {
        value = 0.0F;
    }

    @Override
    public final void setValue(int i, float f)
    {
        if (i == 0) {
            value = f;
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        // Equality depends only on value, compared with ==, so a NaN value never equals another
        // vector.
        return ((other instanceof AnimVector1D))?(((AnimVector1D) other).value == value):false;
    }

    @Override
    public final int hashCode()
    {
        return Float.hashCode(value);
    }

    @Override
    public final String toString()
    {
        return "AnimationVector1D: value = ".concat(String.valueOf(value));
    }
}
