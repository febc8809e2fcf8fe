/*
 * Declares parsing of a form's JSON field data into a CallbackHolder2, failing with
 * FieldFormatException.
 */
package unnamed;

import org.json.JSONObject;

public interface RequestParser {
	CallbackHolder2 parse(String formId, JSONObject fieldData) throws FieldFormatException;
}
