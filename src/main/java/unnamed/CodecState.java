/*
 * Holds mutable positions and counters for a codec step plus a 256-entry int table. The
 * constructor picks the engine: a ParsableByteArray for 1 and a ByteArrayBuffer for any other
 * value.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;


public final class CodecState {
    public boolean done;
    public int inputPos;
    public int outputPos;
    public int start;
    public int end;
    public int length;
    public int count;
    public final Object engine;
    public final int[] table;

    public CodecState(int i) {
        switch (i){
            case 1:
                this.engine = new ParsableByteArray();
                table = new int[256];
                break;
            default:
                this.engine = new ByteArrayBuffer();
                table = new int[256];
        }

    }
}
