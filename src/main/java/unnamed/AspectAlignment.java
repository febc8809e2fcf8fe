/*
 * Ten alignment values: none, then the nine pairings of x Min/Mid/Max with y Min/Mid/Max, in
 * y-major order.
 */
package unnamed;

public enum AspectAlignment {
  none,
  xMinYMin,
  xMidYMin,
  xMaxYMin,
  xMinYMid,
  xMidYMid,
  xMaxYMid,
  xMinYMax,
  xMidYMax,
  xMaxYMax;
}
