/*
 * Forwards its five string arguments unchanged, and in the same order, to ReportHelper.report,
 * returning nothing.
 */
package in.til.ui.subscription.model.pojo;

import unnamed.ReportHelper;

public abstract class PojoReporter {
    public static void report(String pctAdsData, String pctSdkData, String pctSubData, String sId, String expRem) {
        ReportHelper.report(pctAdsData, pctSdkData, pctSubData, sId, expRem);
    }
}
