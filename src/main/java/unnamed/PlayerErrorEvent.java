/*
 * Forwards one stored error to the listener passed to invoke, which must be a
 * PlayerEventListener2: type 0 calls onPlayerErrorChanged, any other type onPlayerError.
 */
package unnamed;

/**
 * Notifies a player listener of a player error.
 */
public final class PlayerErrorEvent implements Consumer2 {
  public final int type;
  public final PlayerError error;

  public PlayerErrorEvent(int type, PlayerError error)
  {
    this.type = type; this.error = error;
  }

  @Override
  public final void invoke(Object p1)
  {
    switch (this.type)
    {
      case 0:
        ((PlayerEventListener2) p1).onPlayerErrorChanged(this.error);
        return;   
      default:
        ((PlayerEventListener2) p1).onPlayerError(this.error);
        return;   
    }   
  }
}
