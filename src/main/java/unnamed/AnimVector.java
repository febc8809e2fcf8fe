package unnamed;

/**
 * Fixed-size vector of float components that an animation works on; each subclass holds a fixed
 * number of slots.
 */
public abstract class AnimVector
{
    /** The component at index i. */
    public abstract float get(int i);

    /** Number of components. */
    public abstract int getSize();

    /** A new vector of the same size with every component 0. */
    public abstract AnimVector newVector();

    /** Sets every component to 0. */
    public abstract void reset();

    public abstract void setValue(int i, float f);
}
