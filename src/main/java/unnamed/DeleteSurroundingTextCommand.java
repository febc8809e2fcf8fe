/*
 * Carries two non-negative lengths, one before and one after the selection, and turns them into
 * two ranges passed to the buffer. Both ranges are guarded against int overflow and clamped to the
 * text bounds. Two commands are equal when both lengths match.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements jl3 {
   public final int lengthAfterCursor;
   public final int lengthBeforeCursor;

   public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      boolean valid;
      // A negative length sends a message naming both values to l46.a. The fields are already
      // assigned by that point.
      if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         l46.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
      }

   }

   @Override
   public final void a(iy0 buffer) {
      // Handles the after-cursor range first, starting at buffer.c. buffer.b is read only after
      // that call, so the before-cursor range uses whatever b holds once buffer.a has run.
      int selectionEnd = buffer.c;
      gy0 text = (gy0)buffer.f;
      int after = this.lengthAfterCursor;
      int end = selectionEnd + after;
      // On int overflow the range runs to the end of the text.
      if (((selectionEnd ^ end) & (after ^ end)) < 0) {
         end = text.r();
      }

      buffer.a(buffer.c, Math.min(end, text.r()));
      int selectionStart = buffer.b;
      int before = this.lengthBeforeCursor;
      int start = selectionStart - before;
      // On int overflow the range starts at the beginning of the text.
      if (((selectionStart ^ start) & (selectionStart ^ before)) < 0) {
         start = 0;
      }

      // Math.max also covers an ordinary underrun: start 3 with before 5 gives -2, which becomes
      // 0.
      buffer.a(Math.max(0, start), buffer.b);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteSurroundingTextCommand)) {
         return false;
      } else {
         DeleteSurroundingTextCommand command = (DeleteSurroundingTextCommand)other;
         if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
         } else if (this.lengthAfterCursor != command.lengthAfterCursor) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: lengths (2, 3) hash to 2*31 + 3 = 65.
      return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
   }

   @Override
   public final String toString() {
      return qa2.r(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor).append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
   }
}
