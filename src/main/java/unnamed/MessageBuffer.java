package unnamed;

public final class MessageBuffer extends ViewHolderBase {
    /**
     * Stays null until assigned.
     */
    public MessageContainer buffer;
}
