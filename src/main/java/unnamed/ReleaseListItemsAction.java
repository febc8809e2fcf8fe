/*
 * A Function0 that, when invoked, releases the ViewFocusHelper at index pageSize - 1 of the list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseListItemsAction implements Function0 {
    public final int pageSize;
    public final List paginationDataLoadInProgress;

    public ReleaseListItemsAction(int i, List list) {
        this.pageSize = i;
        this.paginationDataLoadInProgress = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.pageSize;
        List list = this.paginationDataLoadInProgress;
        // A pageSize of 3 releases the element at index 2, while zero or a negative value releases
        // nothing. Unit is returned in either case.
        if (i > 0) {
            ViewFocusHelper.release((ViewFocusHelper) list.get(i - 1));
        }
        return Unit.INSTANCE;
    }
}
