/*
 * Wraps an int kind, with equality and hashing by kind alone; toString names kinds 1 and 2 and
 * returns "Error" for any other value.
 */
package unnamed;

public final class FocusRequestEvent {
    public FocusRequestEvent(int kind) {
      this.kind=kind;
    }

    // 1=Touch, 2=Keyboard
    public final int kind;

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof FocusRequestEvent) {
        return kind == ((FocusRequestEvent) obj).kind;
      } else {
        // Any other type, including null, is unequal.
        return false;
      }
    }

    @Override
    public int hashCode() {
      return Integer.hashCode(kind);
    }

    @Override
    public String toString() {
      switch (kind) {
        case 1:
          return "Touch";
        case 2:
          return "Keyboard";
        default:
          return "Error";
      }
    }
}
