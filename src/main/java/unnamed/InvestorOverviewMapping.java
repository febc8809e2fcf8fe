/*
 * Table from InvestorOverviewType ordinal to switch case number, built at class load.
 * IncreaseDecrease maps to 1, every other constant stays 0, and a missing constant is skipped.
 */
package unnamed;

import com.et.reader.sharkPortfolio.data.models.InvestorOverviewType;

public abstract class InvestorOverviewMapping {
    public static final int[] $SwitchMap$com$et$reader$sharkPortfolio$data$models$InvestorOverviewType;

    static {
        int[] mapping = new int[InvestorOverviewType.values().length];
        try {
            mapping[InvestorOverviewType.IncreaseDecrease.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant not present at runtime; leave it unmapped
        }
        $SwitchMap$com$et$reader$sharkPortfolio$data$models$InvestorOverviewType = mapping;
    }
}
