/*
 * Base for writers that write bits into a BitArray through a byte block buffer; each writer may
 * link to a parent writer or have null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writer that may be chained to a parent writer.
 */
public abstract class PayloadWriter {
	public static final ShortBitsEntry EMPTY_PAYLOAD = new ShortBitsEntry(null, 0, 0);

	@Nullable
	public final PayloadWriter parent;

	public PayloadWriter(@Nullable PayloadWriter payloadWriter) {
		parent = payloadWriter;
	}

	public abstract void writeTo(@NonNull com.google.zxing.common.BitArray recorder, @NonNull byte[] blockBuffer);
}
