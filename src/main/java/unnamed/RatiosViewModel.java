/*
 * Keeps state for a company ratios screen: last-load timestamps, the selected symbol and sector
 * type, entry lists with observable series, and fixed label lists.
 */
package unnamed;

import java.util.ArrayList;

public final class RatiosViewModel extends androidx.lifecycle.ViewModel {
    public long lastRatioTime;
    public long lastPriceTime;
    public long lastBenchmarkTime;
    public long lastRefreshTime;
    public String selectedSymbol;
    public String sectorType = "NonBank";
    public final PriceCache priceCache = new PriceCache(28);
    /**
     * The entry lists, sectorSeries and peerSeries are not created in the constructor and stay
     * null until assigned.
     */
    public ArrayList ratioEntries;
    public SettableLiveData ratiosSeries;
    public ArrayList sectorEntries;
    public SettableLiveData sectorSeries;
    public ArrayList benchmarkEntries;
    public SettableLiveData benchmarkSeries;
    public ArrayList peerEntries;
    public SettableLiveData<com.et.reader.company.model.PeersRPModel> peerSeries;
    public ArrayList marketCapEntries;
    public final SettableLiveData marketCapSeries;
    public final SettableLiveData dividendSeries;
    public final ArrayList ratioLabels;
    public final ArrayList periodLabels;
    public final SettableLiveData ratioValues;
    public final SettableLiveData priceValues;
    public final SettableLiveData selectedIndex;

    public RatiosViewModel() {
        this.ratiosSeries = new SettableLiveData();
        this.benchmarkSeries = new SettableLiveData();
        this.marketCapSeries = new SettableLiveData();
        this.dividendSeries = new SettableLiveData();
        // Seventeen ratio labels, from P/E (X) at index 0 to CAPITAL ADEQUACY RATIO % at index 16.
        this.ratioLabels = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"P/E (X)", "P/B (X)", "ROE %", "ROCE %", "ROA %", "REV CAGR [3YR]", "OPM", "NPM", "BASIC EPS", "CURRENT RATIO", "TOTAL DEBT/ EQUITY (X)", "TOTAL DEBT/ CFO (X)", "NIM %", "COST TO INCOME %", "INTEREST INCOME TO EARNING ASSETS %", "NET NPA %", "CAPITAL ADEQUACY RATIO %"});
        // Seven period labels, from 1D at index 0 to 5Y at index 6.
        this.periodLabels = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"1D", "1W", "1M", "3M", "6M", "1Y", "5Y"});
        this.ratioValues = new SettableLiveData();
        this.priceValues = new SettableLiveData();
        // Unlike the other series, which start without a value, selectedIndex starts holding 0.
        this.selectedIndex = new SettableLiveData(0);
    }

}
