/*
 * Supplies a Faustina font for a HomeMarketTopNewsAdapter on demand, loaded from the adapter's
 * context.
 */
package unnamed;

import com.et.fonts.FontFactory;
import com.et.reader.market.adapters.HomeMarketTopNewsAdapter;

import kotlin.jvm.functions.Function0;

public final class FontLoader2 implements Function0 {
   public final int type;
   public final HomeMarketTopNewsAdapter adapter;

   public FontLoader2(HomeMarketTopNewsAdapter adapter, int type) {
      this.type = type;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      HomeMarketTopNewsAdapter adapter = this.adapter;
      // Type 0 gives the bold face; any other value gives the medium face.
      switch(type) {
         case 0:
            return FontFactory.getFont(adapter.context, "fonts/Faustina-Bold.ttf");
         default:
            return FontFactory.getFont(adapter.context, "fonts/Faustina-Medium.ttf");
      }
   }
}
