/*
 * Runs one of two actions on an EditionPdfFragment, chosen by type. Type 0 inflates and returns a
 * WealthEdPdfFragmentBinding using the fragment's layout inflater, with no parent and without
 * attaching. Every other type calls loadEdition(false) and returns Unit.
 */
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
                return com.et.reader.activities.databinding.WealthEdPdfFragmentBinding.inflate(this.fragment.getLayoutInflater(),
                        null, false);
            default:
                this.fragment.loadEdition(false);
                return Unit.INSTANCE;
        }
    }
}
