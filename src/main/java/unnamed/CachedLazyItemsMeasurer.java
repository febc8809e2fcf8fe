/*
 * Measures lazy-list items on demand and caches each item's measured children by index. It also
 * acts as the wrapped MeasureScope2 by forwarding every other query to it. For an uncached index,
 * getPlaceables reads the item's key and content type from the provider, asks the LambdaCache for
 * the item's content, subcomposes that content under the key and measures each child.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CachedLazyItemsMeasurer implements KeyedFetcher {
    public final LambdaCache itemFactory;
    public final MeasureScope2 measureScope;
    public final LayoutContext itemProvider;
    /**
     * Maps an Integer item index to the list of placeables measured for it; no method of this
     * class removes entries, so it grows with each new index requested.
     */
    public final HashMap placeableCache;

    public CachedLazyItemsMeasurer(LambdaCache itemFactory, MeasureScope2 measureScope) {
        this.itemFactory = itemFactory;
        this.measureScope = measureScope;
        // The key and content-type provider is obtained once, by invoking the factory's
        // keyIndexProvider, and reused for every item.
        this.itemProvider = (LayoutContext) itemFactory.keyIndexProvider.invoke();
        this.placeableCache = new HashMap();
    }

    public final List getPlaceables(int item, long constraints) {
        Integer key = item;
        List cachedResults = (List) placeableCache.get(key);
        // A hit returns the earlier list without looking at constraints, so asking again for index
        // 3 with different constraints still gives the first measurement.
        if (cachedResults != null) {
            return cachedResults;
        }
        LayoutContext provider = this.itemProvider;
        Object itemKey = provider.getKey(item);
        Object contentType = provider.getContentType(item);
        // The factory supplies the content for this index, key and content type, which is then
        // subcomposed under the item's key.
        Function2 function = itemFactory.rememberLambda(item, itemKey, contentType);
        List resultPlaceables = measureScope.subcompose(itemKey, function);
        int size = resultPlaceables.size();
        ArrayList results = new ArrayList(size);
        // Each subcomposed child is measured with the same constraints in order; no children gives
        // an empty list, which is cached as well.
        for (int i = 0; i < size; i++) {
            results.add(((Placeable) resultPlaceables.get(i)).measure(constraints));
        }
        placeableCache.put(item, results);
        return results;
    }

    /**
     * This override and each one after it only forward to measureScope, so density, unit
     * conversion and layout direction all come from the wrapped scope.
     */
    @Override
    public final Measurable fetchWith(int i, int unit, Map dueTo, Function1 blockAsConsumer, Function1 bersBlock) {
        return this.measureScope.fetchWith(i, unit, dueTo, blockAsConsumer, bersBlock);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final Measurable fetch(int i, int i2, Map map, Function1 function1) {
        return this.measureScope.fetch(i, i2, map, function1);
    }

    @Override
    public final int roundDpToPx(float fl) {
        return this.measureScope.roundDpToPx(fl);
    }

    @Override
    public final float pxToDp(float fl) {
        return this.measureScope.pxToDp(fl);
    }

    @Override
    public final long dpToSp(float fl) {
        return this.measureScope.dpToSp(fl);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.measureScope.dpSizeToSize(j);
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public final float spToPx(long j) {
        return this.measureScope.spToPx(j);
    }

    @Override
    public final float pxToDp(int i) {
        return this.measureScope.pxToDp(i);
    }

    @Override
    public final float dpToPx(float fl) {
        return this.measureScope.dpToPx(fl);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.measureScope.sizeToDpSize(j);
    }

    @Override
    public final float spToDp(long j) {
        return this.measureScope.spToDp(j);
    }

    @Override
    public final long pxToSp(float fl) {
        return this.measureScope.pxToSp(fl);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }
}
