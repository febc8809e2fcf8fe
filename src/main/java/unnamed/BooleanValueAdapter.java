/*
 * Writes a value's toString() text to a RequestBuilder with the needsQuotes flag chosen at
 * construction; a null value writes nothing.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

public final class BooleanValueAdapter extends ObjectCodec {
   public final boolean needsQuotes;

   public BooleanValueAdapter(boolean needsQuotes) {
      this.needsQuotes = needsQuotes;
   }

   @Override
   public final void writeTo(RequestBuilder builder, Object value) {
      if (value != null) {
         builder.append(value.toString(), null, this.needsQuotes);
      }

   }
}
