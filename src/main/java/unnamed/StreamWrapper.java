package unnamed;

public final class StreamWrapper extends ViewHolderBase {
   public EditionCardBinding payload;
}
