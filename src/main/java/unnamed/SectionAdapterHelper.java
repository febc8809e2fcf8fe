/*
 * Ties a RecyclerView adapter to a span helper and a size provider. The constructor builds a
 * ModelProviderHolder with the given provider, two empty SparseIntArray caches and a back
 * reference to this helper. It then records the adapter's current item count and registers a
 * HelperDataObserver on the adapter.
 */
package unnamed;

import android.util.SparseIntArray;

public final class SectionAdapterHelper {
    public final androidx.recyclerview.widget.d adapter;
    public final EngineLoadRequest observer;
    public final ModelProviderHolder spanHelper;
    public final SdkFeatureBridge sizeProvider;
    public int itemCount;

    public SectionAdapterHelper(androidx.recyclerview.widget.d adapter, EngineLoadRequest observer, AdapterProvider adapter2, SdkFeatureBridge sizeProvider) {
        HelperDataObserver dataObserver = new HelperDataObserver(this, 1);
        this.adapter = adapter;
        this.observer = observer;

        ModelProviderHolder spanHelper = new ModelProviderHolder();
        spanHelper.provider = adapter2;
        spanHelper.positionCache = new SparseIntArray(1);
        spanHelper.groupCache = new SparseIntArray(1);
        spanHelper.helper = this;
        this.spanHelper = spanHelper;
        this.sizeProvider = sizeProvider;

        this.itemCount = adapter.getItemCount();
        // Registering last means the observer reaches this helper only after every field is set.
        adapter.registerAdapterDataObserver(dataObserver);
    }

}
