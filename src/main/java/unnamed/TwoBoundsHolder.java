/*
 * Mutable pair of start and end BoundValue fields, both null until assigned.
 */
package unnamed;

public final class TwoBoundsHolder {
  public BoundValue startBound;
  public BoundValue endBound;
  
  public TwoBoundsHolder() {}
}
