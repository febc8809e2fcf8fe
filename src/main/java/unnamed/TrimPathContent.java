/*
 * Holds a trim path's type, its start, end and offset values, and a hidden flag. Its create method
 * turns this model into a TrimPathContent2 for the given layer, while the drawable and composition
 * arguments go unused.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ContentModel;

public final class TrimPathContent implements ResultFactory2 {
    public final int type;
    public final ListPagingSource start;
    public final ListPagingSource end;
    public final ListPagingSource offset;
    public final boolean hidden;

    /**
     * The name argument is accepted but not kept.
     */
    public TrimPathContent(String name, int type, ListPagingSource start, ListPagingSource end, ListPagingSource offset, boolean hidden) {


        super();
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final ContentModel create(ActionTarget2 drawable, LottieComposition composition, BaseLayer layer) {

        return new TrimPathContent2(layer, this);
    }


    @Override
    public final String toString() {
        // Only start, end and offset are printed; type and hidden are left out.
        return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
    }
}
