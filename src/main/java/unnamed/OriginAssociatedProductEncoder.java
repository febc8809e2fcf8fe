/*
 * Encodes a request context as a single field: its associatedProductId, written under a key built
 * once in the static initializer. INSTANCE is a shared encoder with no per-call state.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class OriginAssociatedProductEncoder implements ValueObjectEncoder {
  public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_KEY;
  
  public static final OriginAssociatedProductEncoder INSTANCE = new OriginAssociatedProductEncoder();
  
  static {
    FieldKey fieldKey = FieldKey.of("originAssociatedProductId");
    ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = fieldKey;
  }
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2) throws IOException {
    // The casts require an ExternalPRequestContext and a Firebase ValueEncoderContext; any other
    // types throw ClassCastException.
    ExternalPRequestContextBase context = (ExternalPRequestContextBase)paramObject1;
    ValueEncoderContext encoderContext = (ValueEncoderContext)paramObject2;
    Integer associatedProductId = ((ExternalPRequestContext)context).associatedProductId;
    encoderContext.writeValue(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, associatedProductId);
  }
}
