package unnamed;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

/**
 * Barcode writer (zxing Writer shape): encodes contents in the format with the given ordinal,
 * using the hints, into a bit matrix.
 */
public interface BarcodeEncoder {
    BitMatrix encode(String contents, int format, EnumMap hints);
}
