/*
 * Replays a call to Kind.renderContent with the eight arguments captured at construction each time
 * it is invoked with a Composer, so the same content can be composed again on demand.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
   public final int seed;
   public final String label;
   public final FontFamily config;
   public final int changed;
   public final int index;
   public final long duration;
   public final int count;
   public final float scale;

   public ComposeCallLambda(int index, String label, int count, float scale, long duration, int seed, FontFamily config, int changed) {
      this.index = index;
      this.label = label;
      this.count = count;
      this.scale = scale;
      this.duration = duration;
      this.seed = seed;
      this.config = config;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming changed argument is only cast, which throws if it is not an Integer; the
      // stored changed value, with its lowest bit forced on, goes through updateChangedFlags
      // instead.
      Kind.renderContent(this.index, this.label, this.count, this.scale, this.duration, this.seed, this.config, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
