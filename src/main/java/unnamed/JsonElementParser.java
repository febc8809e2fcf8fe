/*
 * Reads one JSON tree element from a reader through a shared state reader. Read, I/O and
 * number-format failures are all wrapped in one parse exception, which is unchecked because
 * parseElement declares no throws clause. Subclasses supply createAdapter.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public abstract class JsonElementParser {
    public JsonElementParser() {
    }

    public static JsonTreeNode parseElement(JsonReaderSource reader) {
        boolean isEmpty = true;
        Object e;

        try {
            // isEmpty turns false only after peek succeeds, which is how the EOF handler tells an
            // empty document from a truncated one.
            reader.peek();
            isEmpty = false;
            e = SharedState2.state.read(reader);
        } catch (EOFException eofException) {
            // An empty document yields the null element; a truncated one is an error
            if (!isEmpty) {
                throw new JsonTreeParseException(eofException);
            } else {
                return JsonTreeNull.INSTANCE;
            }
        } catch (ReadException readException) {
            throw new JsonTreeParseException(readException);
        } catch (IOException ioException) {
            throw new JsonTreeParseException(ioException);
        } catch (NumberFormatException numberFormatException) {
            throw new JsonTreeParseException(numberFormatException);
        }
        // The shared reader's result is cast to a tree node, so any other result type throws
        // ClassCastException.
        return (JsonTreeNode) e;
    }

    public abstract KeysetHandleParser createAdapter();
}
