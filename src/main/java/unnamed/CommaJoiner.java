/*
 * Collects ints into a shared StringBuilder as a comma-separated list; both visitor callbacks
 * ignore their stream argument and append only the int, so calls with 3 then 7 leave "3, 7".
 */
package unnamed;

public final class CommaJoiner implements ArrayVisitor, StreamWriter2 {
    public final StringBuilder buffer;
    public boolean first;

    public CommaJoiner(StringBuilder sb) {
        this.buffer = sb;
        this.first = true;
    }

    @Override // unnamed.ArrayVisitor
    public final void appendValue(RingBufferInputStream ringBufferInputStream, int position) {
        // The flag suppresses the separator before the first appended value only.
        if (this.first) {
            this.first = false;
        } else {
            this.buffer.append(", ");
        }
        this.buffer.append(position);
    }

    @Override // unnamed.StreamWriter2
    public final void writeTo(RingBufferInputStream2 dataOutputStream, int i) {
        if (this.first) {
            this.first = false;
        } else {
            this.buffer.append(", ");
        }
        this.buffer.append(i);
    }
}
