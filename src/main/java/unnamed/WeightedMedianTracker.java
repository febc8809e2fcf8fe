/*
 * Serves two unrelated roles, chosen by constructor, that share the same fields. Built with an
 * int, it keeps weighted samples capped at a total weight of 2000, recycles up to five dropped
 * entries, and answers a weighted median. Flag 1 pairs with addSampleUnsafe and
 * getOtherSampleMedian over SampleEntry, any other flag with addSample and getSampleMedian over
 * Sample, and mixing the pairs fails on a cast. Built with a StaggeredGridLayoutManager, samples
 * holds views and the two line fields cache values read through the manager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

public final class WeightedMedianTracker {
    public static final CrashReporter ascendingComparator = new CrashReporter(21);
    public static final CrashReporter descendingComparator = new CrashReporter(22);
    public static final LruCache3 addOrderComparator = new LruCache3(23);
    public static final LruCache3 valueOrderComparator = new LruCache3(24);
    /**
     * Holds the entry pool array in sample mode or the layout manager in view mode. Methods of the
     * other mode throw ClassCastException on it.
     */
    public final Object owner;
    public final ArrayList samples;
    /**
     * Number of recycled entries currently held at the front of the pool array.
     */
    public int pooledCount;
    /**
     * In sample mode, the index given to the next added entry. In view mode, a cached value that
     * is Integer.MIN_VALUE when unset.
     */
    public int cachedStartLine;
    /**
     * In sample mode, the current sort order: 1 after an add-side sort, 0 after a median-side
     * sort, and any other value means unsorted. In view mode, a cached value like cachedStartLine.
     */
    public int cachedEndLine;
    public int totalWeight;

    public WeightedMedianTracker(int flag) {
        switch(flag){
            case 1: {
                this.owner = new SampleEntry[5];
                this.samples = new ArrayList();
                this.cachedEndLine = -1;
                break;
            }
            default: {
                this.owner = new Sample[5];
                this.samples = new ArrayList();
                this.cachedEndLine = -1;
            }
        }
    }

    /**
     * The int argument becomes the entry's weight and the float its value. The list is re-sorted
     * only when the last sort used another order, so alternating adds and median queries sort
     * every time.
     */
    public void addSample(int sample, float weight) {
        Sample[] pool = (Sample[])this.owner;
        int sortState = this.cachedEndLine;
        ArrayList arrayList = this.samples;
        if(sortState != 1) {
            Collections.sort(arrayList, ascendingComparator);
            this.cachedEndLine = 1;
        }
        int pooledCount = this.pooledCount;
        // Reuses the most recently pooled entry when there is one; otherwise a new entry is
        // allocated.
        Sample entry = pooledCount > 0 ? pool[this.pooledCount = pooledCount - 1] : new Sample();
        int cachedStartLine = this.cachedStartLine;
        this.cachedStartLine = cachedStartLine + 1;
        entry.index = cachedStartLine;
        entry.weight = sample;
        entry.value = weight;
        arrayList.add(entry);
        this.totalWeight += sample;
        // Drop or trim the oldest entries until the total weight fits the 2000 limit.
        while(true) {
            int value = this.totalWeight;
            if(value <= 2000) {
                return;
            }
            int excess = value - 2000;
            Sample currentLowestLine = (Sample)arrayList.get(0);
            int currentLowestLineWeight = currentLowestLine.weight;
            // Example: a total of 2200 gives excess 200. A first entry of weight 150 is removed,
            // leaving 2050. Then, with excess 50, a next entry of weight 400 is cut to 350 and the
            // total reaches 2000.
            if(currentLowestLineWeight <= excess) {
                value = this.totalWeight;
                this.totalWeight = value - currentLowestLine.weight;
                arrayList.remove(0);
                pooledCount = this.pooledCount;
                // When five entries are already pooled, the removed entry is simply discarded.
                if(pooledCount < 5) {
                    this.pooledCount = pooledCount + 1;
                    pool[pooledCount] = currentLowestLine;
                }
            }
            else {
                currentLowestLine.weight = currentLowestLineWeight - excess;
                this.totalWeight -= excess;
            }
        }
    }

    /**
     * Stores the manager's r.b value for the view returned by StringUtils.fromEnd(1, samples).
     * getClass on the layout params throws NullPointerException when the view has none.
     */
    public void cacheEdgeView() {
        View view = (View)StringUtils.fromEnd(1, this.samples);
        ExtendedLayoutParams lp = (ExtendedLayoutParams)view.getLayoutParams();
        this.cachedStartLine = ((StaggeredGridLayoutManager)this.owner).r.b(view);
        lp.getClass();
    }

    public void clear() {
        this.samples.clear();
        // Integer.MIN_VALUE marks both view-mode caches unset. In sample mode it matches neither
        // sort state, so the next add or median sorts again. Pooled entries are kept.
        this.cachedEndLine = 0x80000000;
        this.cachedStartLine = 0x80000000;
        this.totalWeight = 0;
    }

    /**
     * The scan direction follows the manager's w flag. When w is set, this scans from the last
     * view down to index 0 and the last-position method scans upward; otherwise the two are
     * reversed. The end index is exclusive.
     */
    public int findFirstVisibleItemPosition() {
        StaggeredGridLayoutManager mOwner = (StaggeredGridLayoutManager)this.owner;
            boolean vertical = mOwner.w;
            return this.findVisibleItemPosition((vertical ? this.samples.size() - 1 : 0), (vertical ? -1 : this.samples.size()));
    }

    public int findLastVisibleItemPosition() {

        StaggeredGridLayoutManager mOwner = (StaggeredGridLayoutManager)this.owner;

            boolean vertical = mOwner.w;
        return findVisibleItemPosition((vertical ? 0 : this.samples.size() - 1), vertical ? this.samples.size() : -1);
    }

    /**
     * Returns f.L of the first view in scan order whose r.e to r.b span overlaps the bounds
     * without lying wholly inside them. For example, with bounds 0 and 100, a span of 90..120
     * matches while 10..50 is skipped. Returns -1 when nothing matches.
     */
    public int findVisibleItemPosition(int start, int end) {
        StaggeredGridLayoutManager mOwner = (StaggeredGridLayoutManager)this.owner;

        int lowerBound = mOwner.r.k();
        int upperBound = mOwner.r.g();
        int step = end > start ? 1 : -1;
        for (; start != end; start += step) {
            View child = (View)this.samples.get(start);
            int childStart = mOwner.r.e(child);
            int childEnd = mOwner.r.b(child);
            boolean startInside = childStart <= upperBound;
            boolean endInside = childEnd >= lowerBound;
            if (startInside && endInside && (childStart < lowerBound || childEnd > upperBound)) {
                return androidx.recyclerview.widget.f.L(child);
            }
        }

        return -1;
    }

    /**
     * Returns the cache when set. An empty list yields defaultValue without caching; otherwise
     * cacheEdgeView computes and stores the value.
     */
    public int getStartLine(int defaultValue) {
        int cached = this.cachedStartLine;
        if(cached != 0x80000000) {
            return cached;
        }
        if(this.samples.size() == 0) {
            return defaultValue;
        }
        this.cacheEdgeView();
        return this.cachedStartLine;
    }

    /**
     * With end == -1 it walks forward from index 0; otherwise it walks backward from the last
     * index. It returns the last view in an unbroken run that has focusable content and whose f.L
     * lies past atEnd. Going forward that means greater when w is set and smaller otherwise, and
     * the backward walk reverses both. Returns null for an empty list or when the first view
     * fails.
     */
    public View findOneVisibleChild(int atEnd, int end) {
        StaggeredGridLayoutManager mOwner = (StaggeredGridLayoutManager)this.owner;
        View view = null;
        if (end == -1) {
            int size = this.samples.size();
            for (int i = 0; i < size; i++) {
                View child = (View)this.samples.get(i);
                if ((!mOwner.w || androidx.recyclerview.widget.f.L(child) > atEnd) && (mOwner.w || androidx.recyclerview.widget.f.L(child) < atEnd)) {
                    if (child.hasFocusable()) {
                        view = child;
                        continue;
                    }
                    break;
                } else {
                    break;
                }
            }
        } else {
            for (int i = this.samples.size() - 1; i >= 0; i--) {
                View child = (View)this.samples.get(i);
                if ((!mOwner.w || androidx.recyclerview.widget.f.L(child) < atEnd) && (mOwner.w || androidx.recyclerview.widget.f.L(child) > atEnd)) {
                    if (child.hasFocusable()) {
                        view = child;
                        continue;
                    }
                    break;
                } else {
                    break;
                }
            }
        }
        return view;
    }

    /**
     * Sorts with descendingComparator if needed, then adds weights in order until the sum reaches
     * half the total. For example, weights 3, 5, 2 with values 10, 20, 30 give half 5; the sums
     * are 3 then 8, so 20 is returned.
     */
    public float getSampleMedian() {
        int sortState = this.cachedEndLine;
        ArrayList arrayList = this.samples;
        if (sortState != 0) {
            Collections.sort(arrayList, descendingComparator);
            this.cachedEndLine = 0;
        }
        float half = (float)this.totalWeight * 0.5f;
        int index = 0;
        int cumulativeWeight = 0;
        while (index < arrayList.size()) {
            Sample entry = (Sample)arrayList.get(index);
            cumulativeWeight += entry.weight;
            if ((float)cumulativeWeight >= half) {
                return entry.value;
            }
            ++index;
        }
        // Reached only when the sum never reaches half. An empty list gives NaN.
        return arrayList.isEmpty() ? Float.NaN : ((Sample)StringUtils.fromEnd(1, arrayList)).value;
    }

    /**
     * Caches the manager's r.e value of the view at index 0. An empty list returns defaultValue
     * without caching.
     */
    public int getEndLine(int defaultValue) {
        int cached = this.cachedEndLine;
        if(cached != 0x80000000) {
            return cached;
        }

        if(this.samples.size() == 0) {
            return defaultValue;
        }

        View firstView = (View)this.samples.get(0);
        ExtendedLayoutParams lp = (ExtendedLayoutParams)firstView.getLayoutParams();
        this.cachedEndLine = ((StaggeredGridLayoutManager)this.owner).r.e(firstView);
        lp.getClass();
        return this.cachedEndLine;
    }

    /**
     * The same walk as getSampleMedian, but over SampleEntry items sorted with
     * valueOrderComparator, so it needs the flag-1 constructor.
     */
    public float getOtherSampleMedian() {
        int sortState = this.cachedEndLine;
        ArrayList arrayList = this.samples;
        if (sortState != 0) {
            Collections.sort(arrayList, valueOrderComparator);
            this.cachedEndLine = 0;
        }
        float half = (float)this.totalWeight * 0.5f;
        int index = 0;
        int cumulativeWeight = 0;
        while (index < arrayList.size()) {
            SampleEntry entry = (SampleEntry)arrayList.get(index);
            cumulativeWeight += entry.weight;
            if ((float)cumulativeWeight >= half) {
                return entry.value;
            }
            ++index;
        }
        return arrayList.isEmpty() ? Float.NaN : ((SampleEntry)arrayList.get(arrayList.size() - 1)).value;
    }

    /**
     * The SampleEntry counterpart of addSample. It sorts with addOrderComparator when needed,
     * reuses pooled entries, and trims from the first entry until the total weight is at most
     * 2000.
     */
    public void addSampleUnsafe(int sample, float weight) {
        SampleEntry[] pool = (SampleEntry[])this.owner;
        int sortState = this.cachedEndLine;
        ArrayList arrayList = this.samples;
        if(sortState != 1) {
            Collections.sort(arrayList, addOrderComparator);
            this.cachedEndLine = 1;
        }

        int pooledCount = this.pooledCount;
        SampleEntry entry = pooledCount > 0 ? pool[this.pooledCount = pooledCount - 1] : new SampleEntry();
        int cachedStartLine = this.cachedStartLine;
        this.cachedStartLine = cachedStartLine + 1;
        entry.index = cachedStartLine;
        entry.weight = sample;
        entry.value = weight;
        arrayList.add(entry);
        this.totalWeight += sample;
        while(true) {
            int value = this.totalWeight;
            if(value <= 2000) {
                return;
            }

            int excess = value - 2000;
            SampleEntry currentLowestLine = (SampleEntry)arrayList.get(0);
            int currentLowestLineWeight = currentLowestLine.weight;
            if(currentLowestLineWeight <= excess) {
                value = this.totalWeight;
                this.totalWeight = value - currentLowestLine.weight;
                arrayList.remove(0);
                pooledCount = this.pooledCount;
                if(pooledCount < 5) {
                    this.pooledCount = pooledCount + 1;
                    pool[pooledCount] = currentLowestLine;
                }
            }
            else {
                currentLowestLine.weight = currentLowestLineWeight - excess;
                this.totalWeight -= excess;
            }
        }
    }

    public WeightedMedianTracker(StaggeredGridLayoutManager staggeredGridLayoutManager, int pooledCount) {
        super();
        this.owner = staggeredGridLayoutManager;
        this.samples = new ArrayList();
        // Integer.MIN_VALUE leaves both caches unset until getStartLine or getEndLine fills them.
        this.cachedStartLine = 0x80000000;
        this.cachedEndLine = 0x80000000;
        this.totalWeight = 0;
        this.pooledCount = pooledCount;
    }
}
