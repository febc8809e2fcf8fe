package unnamed;

import java.util.ArrayList;

public final class ChildrenHolder2 {
    public final ArrayList children = new ArrayList();
    public final TrimPathContent2 parent;

    public ChildrenHolder2(TrimPathContent2 parent) {
        this.parent = parent;
    }
}
