/*
 * A mutable box whose single double field callers read and write directly.
 */
package unnamed;

public final class DoubleHolder
{

    public double value;
}
