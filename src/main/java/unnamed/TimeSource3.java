/*
 * Positioned reader that also exposes a count, a long conversion and an elapsed time.
 */
package unnamed;

public interface TimeSource3 extends PositionedReader {
   int getCount();

   long convert(long value);

   long getElapsed();
}
