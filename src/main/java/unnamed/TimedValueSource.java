package unnamed;

/**
 * Holds one current playback value together with its timestamp.
 */
public interface TimedValueSource {

  /** Returns the current value. */
  PlaybackParameters2 getValue();

  /** Defaults to false. */
  default boolean isPaused() {
    return false;
  }

  /** Sets the value. */
  void setValue(PlaybackParameters2 value);

  long getTimestamp();
}
