/*
 * Turns one raw value into a parsed object, or throws a JSON, field-format or error-code
 * exception.
 */
package unnamed;

import org.json.JSONException;

public interface ValueParser {

   Object parse(Object value) throws JSONException, FieldFormatException, ErrorCodeException;

}
