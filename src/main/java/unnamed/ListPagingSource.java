package unnamed;

import java.util.List;

public final class ListPagingSource extends ShimmerValueHolder {
    @Override
    public final FloatAnimation toPagingState() {
        return new FloatAnimation((List) this.data);
    }

    public ListPagingSource(Object o, int i) {
        super(o, i);
    }
}
