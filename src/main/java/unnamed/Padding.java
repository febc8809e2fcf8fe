/*
 * Serializable holder of four public integer edge values: top, bottom, left, right.
 */
package unnamed;

import java.io.Serializable;

public final class Padding implements Serializable {

  private static final long serialVersionUID = -200082035708790424L;
  public int top;
  public int bottom;
  public int left;
  public int right;
}
