package unnamed;

/** Empty base of the shared DefaultViewHolder token (no members are used through it). */
public abstract class DefaultHolderBase {
}
