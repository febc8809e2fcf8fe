/*
 * Mutable record of one pointer's id, position, down flag and state. isStarted is true only when
 * state is 1.
 */
package unnamed;

public final class PointerState {
    public boolean down;
    public float positionX;
    public float positionY;
    public int pointerId;
    public int state;

    public final boolean isStarted() {
        return this.state == 1;
    }
}
