/*
 * Deletes a given number of Unicode code points before the selection start and after the selection
 * end of an EditingBuffer, counting a high/low surrogate pair as one code point. accept first
 * walks outward from each selection edge to turn code-point counts into char counts, clamping at
 * the buffer ends. It then removes the after-range, then the before-range. The selected text
 * itself is not removed.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EventConsumer {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both counts must be zero or more; a negative value passes a message naming both values
        // to Preconditions3.throwIllegalArgument, after the fields have already been assigned.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions3.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be" +
                    " non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor +
                    " respectively.");
        }
    }

    @Override
    public final void accept(EditingBuffer buffer) {
        int i2 = 0;

        // offset counts chars to remove before selectionStart; each pass adds one char, plus one
        // more when that char and its predecessor form a surrogate pair. Example: text a, high,
        // low with the cursor at 3 and lengthBeforeCursor 1: offset becomes 1, chars 1 and 2 form
        // a pair, so offset becomes 2 and the emoji is removed whole.
        int offset = 0;
        while (i2 < this.lengthBeforeCursor) {
            offset++;
            int i3 = buffer.selectionStart;

            // Stops at the start of the buffer, clamping the count to selectionStart so the range
            // never reaches below index 0.
            if (i3 <= offset) {
                offset = i3;
                break;
            }
            char charAt = buffer.charAt((i3 - offset) - 1);
            char charAt2 = buffer.charAt(buffer.selectionStart - offset);
            if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(charAt2)) {
                offset++;
            }
            i2++;
        }
        int afterOffset = 0;
        int afterCursor = 0;
        // Mirrors the loop above for text after selectionEnd; afterOffset counts code points while
        // afterCursor counts chars.
        while (afterOffset < this.lengthAfterCursor) {
            afterCursor++;
            int selectionEnd = buffer.selectionEnd;

            TextBuffer gapBuffer = (TextBuffer) buffer.gapBuffer;
            // Reaching or passing the buffer length clamps afterCursor to the chars left after
            // selectionEnd and ends the walk, so a request larger than the tail deletes the whole
            // tail.
            if (selectionEnd + afterCursor >= gapBuffer.length()) {
                afterCursor = gapBuffer.length() - buffer.selectionEnd;
                break;

            }
            // A pair is detected when the char just counted is a high surrogate and the next one
            // is a low surrogate, in which case both are taken.
            char charAt3 = buffer.charAt((buffer.selectionEnd + afterCursor) - 1);
            char charAt4 = buffer.charAt(buffer.selectionEnd + afterCursor);
            if (Character.isHighSurrogate(charAt3) && Character.isLowSurrogate(charAt4)) {
                afterCursor++;

            }
            afterOffset++;
        }

        // The after-range is deleted first; removing text past selectionEnd does not shift
        // positions before it, so the before-range still lines up with the current selectionStart.
        int i3 = buffer.selectionEnd;
        buffer.delete(i3, afterCursor + i3);
        int i4 = buffer.selectionStart;
        buffer.delete(i4 - offset, i4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand deleteSurroundingCodePointsCommand = (DeleteSurroundingCodePointsCommand) obj;

        if (this.lengthBeforeCursor == deleteSurroundingCodePointsCommand.lengthBeforeCursor &&
                this.lengthAfterCursor == deleteSurroundingCodePointsCommand.lengthAfterCursor) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.lengthBeforeCursor;
        // Combines both counts as 31 * before + after, e.g. (2, 3) gives 65, matching equals,
        // which compares both fields.
        return (i * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");

        return StringUtils.appendAndBuild(sb, this.lengthAfterCursor, ')');
    }
}
