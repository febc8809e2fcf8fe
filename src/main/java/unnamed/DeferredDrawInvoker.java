/*
 * Defers one draw call: the constructor captures every argument, and invoking this zero-argument
 * function later resolves a layout element and forwards it, with the captured values, to the
 * owner's performDraw, returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredDrawInvoker extends Lambda implements Function0 {
   public final DrawHost owner;
   public final boolean reversed;
   public final DrawConfig config;
   public final int count;
   public final LayoutElement scope;
   public final BlockerCallback source;
   public final long key;
   public final float offset;
   public final boolean clipped;

   public DeferredDrawInvoker(DrawHost owner, LayoutElement scope, BlockerCallback source, long key, DrawConfig config, int count, boolean reversed, float offset, boolean clipped) {
      // Arity 0, matching Function0, since invoke takes no arguments.
      super(0);
      this.owner = owner;
      this.scope = scope;
      this.source = source;
      this.key = key;
      this.config = config;
      this.count = count;
      this.reversed = reversed;
      this.offset = offset;
      this.clipped = clipped;
   }

   @Override
   public final Object invoke() {
      // The element is looked up at invoke time, so it uses the source's count as it is then, not
      // when this object was built.
      LayoutElement element = BaseTouchHandler.atIndex(this.scope, this.source.getCount());
      float offset = this.offset;
      boolean clipped = this.clipped;
      this.owner.performDraw(element, this.source, this.key, this.config, this.count, this.reversed, offset, clipped);
      return Unit.INSTANCE;
   }
}
