/*
 * Counts how many launchable apps from a static tracked list fall into each market category, and
 * turns those counts into a compact string. countInstalledApps asks the package manager for a
 * launch intent for each tracked package and tallies the hits per category. formatAppCounts turns
 * that map into comma-separated "label_count" pairs for the categories with at least one hit. The
 * two can be chained, because the formatter accepts the null that the counter returns on failure.
 * A separate static flag is kept behind a plain getter and setter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class AppRegistry {

    /**
     * Plain static flag with no synchronization, read and written through getEnabled and
     * setEnabled; the counting methods below do not consult it.
     */
    public static boolean enabled = false;

    public static LinkedHashMap<MarketCategory, Integer> countInstalledApps(Context context) {
        // Every category starts at zero in a fixed insertion order. Each category a tracked app
        // carries is therefore present before it is incremented, and categories with no installed
        // apps still appear with 0.
        LinkedHashMap<MarketCategory, Integer> counts = MapsKt.linkedMapOf(new Pair[]{
                new Pair<>(MarketCategory.MARKET, 0),
                new Pair<>(MarketCategory.AI, 0),
                new Pair<>(MarketCategory.KIDS, 0)
        });

        try {
            // Any exception outside the per-package lookup makes the method return null instead of
            // a partial map.
            PackageManager pm = context.getPackageManager();

            for (TrackedApp app : apps) {
                // Throws NullPointerException when the context yields no package manager, which
                // the outer catch turns into a null result.
                pm.getClass();
                Intent launchIntent;
                try {
                    // A package counts as installed only if it has a launch intent; a lookup that
                    // throws skips just that package.
                    launchIntent = pm.getLaunchIntentForPackage(app.packageName);
                } catch (Exception e2) {
                    // Skip this package
                    continue;
                }
                if (launchIntent != null) {
                    MarketCategory category = app.category;
                    Object current = counts.get(category);
                    // Throws if the category was not seeded above; with the three seeded
                    // categories this lookup always finds a value.
                    current.getClass();
                    // Example: two market apps and one kids app with launch intents give MARKET=2,
                    // AI=0, KIDS=1.
                    counts.put(category, ((Number) current).intValue() + 1);
                }
            }
            counts.toString();
            return counts;
        } catch (Exception e3) {
            return null;
        }
    }

    /**
     * Returns "" for null or empty input; otherwise returns the filtered, sorted pairs joined by
     * commas.
     */
    public static String formatAppCounts(LinkedHashMap<MarketCategory, Integer> counts) {
        if (counts == null || counts.isEmpty()) {
            return "";
        }

        Iterable<Map.Entry<MarketCategory, Integer>> entries = counts.entrySet();

        // Keep categories with at least one installed app, then sort them
        List<Map.Entry<MarketCategory, Integer>> filtered = new ArrayList<>();
        for (Map.Entry<MarketCategory, Integer> entry : entries) {
            // Zero counts are dropped, so MARKET=2, AI=0, KIDS=1 leaves two entries.
            if (entry.getValue() > 0) {
                filtered.add(entry);
            }
        }

        // The output order comes from EntryComparator, not from the map's insertion order.
        Iterable<Map.Entry<MarketCategory, Integer>> sorted = CollectionsKt.sortedWith(filtered, new EntryComparator(10));

        // This is only a capacity hint: the sorted size, or 10 when the iterable is not a
        // collection.
        List<CharSequence> parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Map.Entry<MarketCategory, Integer> entry : sorted) {
            parts.add(entry.getKey().label + "_" + entry.getValue());
        }

        // Uses separator ",", no prefix or postfix, and a limit of -1, so nothing is truncated and
        // "..." is never added. For example, two kept entries give "label_2,label_1" in comparator
        // order, each label taken from the category's label field.
        return CollectionsKt.joinToString(parts, ",", "", "", -1, "...", null);
    }

    // Public API
    public static final void setEnabled(boolean value) {
        enabled = value;
    }

    public static final boolean getEnabled() {
        return enabled;
    }

    // ── Tracked apps ──────────────────────────────────────────────────────────

    public static final List<TrackedApp> apps = CollectionsKt.listOf(new TrackedApp[]{
            new TrackedApp("com.nextbillion.groww", "Groww", MarketCategory.MARKET),
            new TrackedApp("com.msf.angelmobile", "AngelOne", MarketCategory.MARKET),
            new TrackedApp("in.upstox.app", "Upstox", MarketCategory.MARKET),
            new TrackedApp("com.zerodha.kite3", "Zerodha Kite", MarketCategory.MARKET),
            new TrackedApp("com.fivepaisa.trade", "5paisa", MarketCategory.MARKET),
            new TrackedApp("in.indwealth", "Indmoney", MarketCategory.MARKET),
            new TrackedApp("com.divum.MoneyControl", "MoneyControl", MarketCategory.MARKET),
            new TrackedApp("com.finception.finshots.android", "Finshots", MarketCategory.MARKET),
            new TrackedApp("com.bloomberg.android.plus", "Bloomberg", MarketCategory.MARKET),
            new TrackedApp("com.fusionmedia.investing", "Investing", MarketCategory.MARKET),
            new TrackedApp("wsj.reader_sp", "Wall Street Journal", MarketCategory.MARKET),
            new TrackedApp("com.marketwatch", "MarketWatch", MarketCategory.MARKET),
            new TrackedApp("com.htmedia.mint", "Mint", MarketCategory.MARKET),
            new TrackedApp("com.ak.ta.dainikbhaskar.activity", "Dainik Bhaskar", MarketCategory.MARKET),
            new TrackedApp("com.zumobi.msnbc", "NBC", MarketCategory.MARKET),
            new TrackedApp("com.nis.app", "Inshorts", MarketCategory.MARKET),
            new TrackedApp("com.cnbc.client", "CNBC", MarketCategory.MARKET),
            new TrackedApp("com.cnn.mobile.android.phone", "CNN", MarketCategory.MARKET),
            new TrackedApp("in.crowdware.one", "FrontPage", MarketCategory.MARKET),
            new TrackedApp("com.tiim.goforexx24", "Forex", MarketCategory.MARKET),
            new TrackedApp("com.indiaBulls", "Dhan", MarketCategory.MARKET),
            new TrackedApp("com.google.android.apps.bard", "Gemini", MarketCategory.AI),
            new TrackedApp("com.facebook.stella", "META AI", MarketCategory.AI),
            new TrackedApp("ai.x.grok", "Grok", MarketCategory.AI),
            new TrackedApp("ai.perplexity.app.android", "Perplexity", MarketCategory.AI),
            new TrackedApp("ai.character.app", "Character AI", MarketCategory.AI),
            new TrackedApp("com.deepseek.chat", "Deepseek", MarketCategory.AI),
            new TrackedApp("org.khanacademy.android", "KhanAcademy", MarketCategory.KIDS),
            new TrackedApp("in.gov.diksha.app", "Diksha", MarketCategory.KIDS),
            new TrackedApp("com.vedantu.app", "Vedantu", MarketCategory.KIDS),
            new TrackedApp("com.byjus.thelearningapp", "BYJU's", MarketCategory.KIDS)
    });
}
