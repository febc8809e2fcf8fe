package unnamed;

public final class PayloadWrapper extends ViewHolderBase {

    public com.et.reader.activities.databinding.ViewTimesprimeVoucherItemBinding payload;

}
