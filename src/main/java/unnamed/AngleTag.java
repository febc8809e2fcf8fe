/*
 * Prints a tag as its name in angle brackets, or "[unset]" when there is no name, plus a space and
 * m's text when D() holds and m.a is positive; H and v clear m.
 */
package unnamed;

public final class AngleTag extends xvc {

  public AngleTag() {
    super();
    b = 2;
  }

  @Override
  public final xvc H() {
    super.H();
    m = null;
    return this;
  }

  @Override
  public final String toString() {
    // Both the D() check and a positive m.a are needed before m's text is added.
    if ((!D()) || (m.a <= 0)) {
      return StringUtils.appendTo(new StringBuilder("<"), (c != null ? c : "[unset]"), ">");
    }
    return new StringBuilder("<")
         .append(c != null ? c : "[unset]")
         .append(" ").append(m.toString())
         .append(">").toString();
  }

  @Override
  public final void v() { H(); }
}
