/*
 * Six player states, from IDLE and INITIALIZING through PLAYING, PAUSED and STOPPED.
 */
package unnamed;

public enum PlayerState {
   IDLE,
   INITIALIZING,
   IDLE_INITIALIZED,
   PLAYING,
   PAUSED,
   STOPPED;
}
