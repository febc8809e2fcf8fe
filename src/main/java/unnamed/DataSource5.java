/*
 * Declares a source that exposes a list of items and can fetch them, with fetch declared to throw
 * XmlParseException.
 */
package unnamed;

import java.util.List;

public interface DataSource5 {
    List getItems();

    void fetch(PaintContext paintContext) throws XmlParseException;
}
