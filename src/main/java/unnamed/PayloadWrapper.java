package unnamed;

public final class PayloadWrapper extends ViewHolderBase {

    public ByteString2 payload;

}
