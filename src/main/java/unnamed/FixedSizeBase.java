/*
 * Both constructors pass zero to SizedBase, ignoring any argument.
 */
package unnamed;

public class FixedSizeBase extends SizedBase {
  public FixedSizeBase(int c) {
    super(0);
  }

  public FixedSizeBase() {
    super(0);
  }
}
