package unnamed;

/** Base holding the int state that ZeroInitBase sets to 0. */
public abstract class StatefulBase {
    public int state;
}
