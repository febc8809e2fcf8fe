/*
 * A Gson type adapter that writes a java.util.Currency as its currency code string and rebuilds
 * the Currency from that string on read.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Currency;

public class CurrencyTypeAdapter extends com.google.gson.TypeAdapter {
	@Override
	public final Object read(JsonReader reader) throws IOException {
		String code = reader.nextString();
		try {
			// Currency.getInstance rejects unknown codes with IllegalArgumentException, which is
			// rethrown as JsonSyntaxException with the reader's path, so callers see one kind of
			// parse error.
			return Currency.getInstance(code);
		} catch (IllegalArgumentException e) {
			throw new com.google.gson.JsonSyntaxException("Failed parsing '" + code + "' as Currency; at path " + reader.getPreviousPath(), e);
		}
	}

	@Override
	public final void write(JsonWriter toWrite, Object value) throws IOException {
		toWrite.value(((Currency) value).getCurrencyCode());
	}
}
