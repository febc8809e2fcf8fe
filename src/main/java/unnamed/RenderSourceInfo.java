/*
 * Holds a record, a style and a source code. toString prints the record and a source name, but not
 * the style.
 */
package unnamed;

public final class RenderSourceInfo {

    public RecordBuffer record;

    public StyleConfig style;

    public int source;

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.record);
        sb.append(" {...} (src=");
        int i = this.source;
        // Source 1 gives Document, 2 gives RenderOptions, and any other value gives "null".
        sb.append(i != 1 ? i != 2 ? "null" : "RenderOptions" : "Document");
        sb.append(")");
        return sb.toString();
    }
}
