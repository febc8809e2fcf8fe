/*
 * Hands out lines one at a time, draining queued lines from pendingLines before reading the
 * BufferedReader. hasNextLine fills the one-line lookahead in currentLine, and nextLine returns it
 * and clears it, so repeated hasNextLine calls without nextLine keep the same line. Lines from the
 * reader are trimmed and blank ones skipped, while queued lines are returned unchanged. Both
 * sourceType branches run the same steps.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayDeque;

public final class LineSource {
    public final BufferedReader reader;
    public final ArrayDeque pendingLines;
    public String currentLine;
    public final int sourceType;

    public final String nextLine() throws IOException {

        switch (sourceType) {
            case 0:
                String nextLine = null;
                // When no line remains, ThrowHelper.throwNoSuchElement is called instead of
                // returning a line.
                if (this.hasNextLine()) {
                    nextLine = currentLine;

                    currentLine = null;
                } else {
                    ThrowHelper.throwNoSuchElement();
                }
                return nextLine;
            default:
                String curLine = null;
                if (this.hasNextLine()) {
                    curLine = currentLine;

                    currentLine = null;
                } else {
                    ThrowHelper.throwNoSuchElement();
                }
                return curLine;
        }
    }

    public final boolean hasNextLine() throws IOException {

        BufferedReader rdr = this.reader;
        ArrayDeque pending = this.pendingLines;
        String curLine;
        String line;

        boolean retVal = false;
        switch (sourceType) {
            case 0:

                // An already filled lookahead is kept, so the method returns true without reading.
                if (this.currentLine == null) {
                    if (pending.isEmpty()) {

                        // For example, reader input "  a  ", "", " b" gives "a" on one call. After
                        // nextLine, the next call skips the empty line and gives "b". At end of
                        // input currentLine is left null and false is returned.
                        do {
                            line = rdr.readLine();
                            this.currentLine = line;
                            if (line == null) return retVal;

                            line = line.trim();
                            this.currentLine = line;
                        } while (line.isEmpty());
                        retVal = true;
                    } else {

                        String pendingLine = (String) pending.poll();
                        line = pendingLine;
                        line.getClass();
                        this.currentLine = line;
                    }
                }
                return true;
            default:

                if (this.currentLine == null) {
                    if (pending.isEmpty()) {

                        do {
                            curLine = rdr.readLine();
                            this.currentLine = curLine;
                            if (curLine == null) return retVal;

                            curLine = curLine.trim();
                            this.currentLine = curLine;
                        } while (curLine.isEmpty());
                        retVal = true;
                    } else {

                        String pendingLine = (String) pending.poll();
                        curLine = pendingLine;
                        curLine.getClass();
                        this.currentLine = curLine;
                    }
                }
                return true;
        }
    }

    public LineSource(ArrayDeque pending, BufferedReader br, int typeFlag) {
        super();
        // The deque is polled in place, so lines taken here are removed from the caller's deque.
        this.sourceType = typeFlag;

        this.pendingLines = pending;
        this.reader = br;
    }
}
