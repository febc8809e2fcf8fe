package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyAction implements Function0 {
    public final int type;
    public final EditionPdfFragment fragment;

    public LazyAction(EditionPdfFragment editionPdfFragment, int type) {
        this.type = type;
        this.fragment = editionPdfFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return (ZoomableStoryBinding) ViewDataBinding.inflateInternal(this.fragment.getLayoutInflater(),
                        com.et.reader.activities.R.layout.wealth_ed_pdf_fragment, null, false, null);
            default:
                this.fragment.loadEdition(false);
                return Unit.INSTANCE;
        }
    }
}
