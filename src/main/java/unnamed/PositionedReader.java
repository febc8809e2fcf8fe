package unnamed;

/**
 * getChunk takes an absolute position; getPosition reports the current one.
 */
public interface PositionedReader {
   boolean isFinished();

   Segment4 getChunk(long position);

   long getPosition();
}
