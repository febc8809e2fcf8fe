/*
 * Sorts the permission entries of a Graph response into three caller-supplied sets by status. The
 * caller owns the flag and the sets and reads them after onCompleted runs. This class only adds to
 * the sets and never clears them. hasData is set once a "data" array is present, even if the array
 * is empty or none of its entries qualify.
 */
package unnamed;

import com.facebook.GraphResponse;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PermissionResultParser implements GraphCallback {
    public final HashSet declinedPermissions;
    public final AtomicBoolean hasData;
    public final HashSet expiredPermissions;
    public final HashSet grantedPermissions;

    public PermissionResultParser(AtomicBoolean atomicBoolean, HashSet hashSet, HashSet hashSet2, HashSet hashSet3) {
        this.hasData = atomicBoolean;
        this.grantedPermissions = hashSet;
        this.declinedPermissions = hashSet2;
        this.expiredPermissions = hashSet3;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        JSONObject jsonObject = response.getJsonObject();
        if (jsonObject != null) {
            // optJSONArray returns null when "data" is absent or is not an array, and in that case
            // the flag is left untouched.
            JSONArray array = jsonObject.optJSONArray("data");
            if (array != null) {
                this.hasData.set(true);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        String permission = object.optString("permission");
                        String status = object.optString("status");
                        // An entry whose permission or status is missing or empty is skipped.
                        // optString returns "" for a missing key, which this check rejects.
                        if (!Utility.isNullOrEmpty(permission) && !Utility.isNullOrEmpty(status)) {
                            String lowerStatus = status.toLowerCase(Locale.US);
                            switch (lowerStatus) {
                                case "declined":
                                    this.declinedPermissions.add(permission);
                                    break;
                                case "granted":
                                    this.grantedPermissions.add(permission);
                                    break;
                                case "expired":
                                    this.expiredPermissions.add(permission);
                                    break;
                                // Any other status leaves the permission out of all three sets.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }
}
