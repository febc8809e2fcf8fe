/*
 * Contract that gives a float value for a time and a Density.
 */
package unnamed;

public interface FloatCurve {
    public abstract float valueAt(long time, Density density);
}
