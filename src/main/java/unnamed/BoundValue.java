package unnamed;

/** One bound held by TwoBoundsHolder; its users read no members of it. */
public class BoundValue {
}
