/*
 * Lazily supplies a Montserrat font from the header widget's context when invoked: kind 0 yields
 * the bold face and any other kind the regular one, both loaded through FontFactory.
 */
package unnamed;

import android.content.Context;

import com.et.fonts.FontFactory;

import kotlin.jvm.functions.Function0;

public final class MontserratFontSupplier implements Function0 {
      public final ScreenerHeaderWidget source;
      public final int kind;

   public MontserratFontSupplier(ScreenerHeaderWidget source, int kind) {
      this.kind = kind;
      this.source = source;
   }

      @Override
    public final Object invoke() {
      int kind = this.kind;
      ScreenerHeaderWidget source = this.source;
      Context context ;
      switch (kind) {
         case 0: {
            context = source.context;
            // getClass() throws NullPointerException if the widget's context is null, before any
            // font lookup starts.
            context.getClass();
            return FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
         }

         default: {
            context = source.context;
            context.getClass();
            return FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
         }
      }

   }
}
