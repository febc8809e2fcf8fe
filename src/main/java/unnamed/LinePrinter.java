/*
 * Prints each line to a PrintStream when kind is 0 and to a PrintWriter for any other kind; target
 * must be of the type that kind selects, or the cast fails.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class LinePrinter extends BaseEffectNode {
   public final int kind;
   public final Object target;

   public LinePrinter(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void printLine(String x) {
      switch (this.kind) {
         case 0:
            ((PrintStream) this.target).println((Object) x);
            break;
         default:
            ((PrintWriter) this.target).println((Object) x);
      }
   }
}
