/*
 * Read-only view of a reader: completion state, current position, and seek points for a given
 * position.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

public interface PositionedReader {
   boolean isFinished();

   SeekMap.SeekPoints getChunk(long position);

   long getPosition();
}
