/*
 * Step whose apply binds the first two values of the ParseContext on the ExecutionContext and
 * ignores its other arguments. DEFAULT is a shared instance built with 2, 0, 2.
 */
package unnamed;

import org.apache.http.protocol.ExecutionContext;

public final class VersionSpec extends Step {
   public static final VersionSpec DEFAULT = new VersionSpec(2, 0, 2);

   public VersionSpec(int widthSpec, int heightSpec, int flags) {
      super(widthSpec, heightSpec, flags);
   }

   @Override
   public final void apply(ParseContext ctx, ExecutionContext result, EventSink3 logger, ReaderState state, IdGroupLookup measureSpec) {
      result.bind(ctx.get(0), ctx.get(1));
   }
}
