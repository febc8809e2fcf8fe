/*
 * Returns the package that owns the app's Google Play services string resource, or the context's
 * own package name when that resource is not found.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.et.reader.activities.R;

public abstract class PackageNameResolver {

    public static String resolve(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }
}
