/*
 * Holds one insertion-ordered header map in a final field.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapHolder {
    public final LinkedHashMap headers;

    public MapHolder(LinkedHashMap headers) {
        this.headers = headers;
    }
}
