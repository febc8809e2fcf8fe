/*
 * Builds an audience URL string from a base path plus package name, advertising ID and lite flag,
 * and adds dsmi as "1" or "0" only once it has been set.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.ixvevel.colombia.dmp.android.DmpManager;
import com.ixvevel.colombia.dmp.android.Utils;

public final class AudienceUrlBuilder {
    public Context context;

    public static String buildAudienceUrl(AudienceUrlBuilder urlBuilder, Context context) {
        // mid is read through the builder's own context field, not the context argument, so that
        // field must be set first.
        Uri.Builder builder = new Uri.Builder().encodedPath(Utils.getAudUrl()).appendQueryParameter("cid", Utils.getPackageName(context)).appendQueryParameter("mid", Utils.getAAID(urlBuilder.context)).appendQueryParameter("lite", String.valueOf(Utils.getLite()));
        if (Utils.isDsmiSet(DmpManager.getInstance().mContext)) {
            builder.appendQueryParameter("dsmi", Utils.getDsmi(DmpManager.getInstance().mContext) ? "1" : "0");
        }
        return builder.build().toString();
    }


}
