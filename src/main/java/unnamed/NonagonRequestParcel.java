package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An ad request as it is sent to the ads service: signals, client version, the app's package
 * details, the request id, flags and extras. Own class for the ads SDK's internal request parcel
 * (fields keep its one-letter names), with the members its copies here use.
 */
public final class NonagonRequestParcel implements Parcelable {

    /** Signals bundle. */
    public final Bundle a;
    /** Client version. */
    public final VersionInfoParcel b;
    public final ApplicationInfo c;
    /** Package name. */
    public final String d;
    public final List e;
    public final PackageInfo f;
    public final String g;
    /** Request id. */
    public final String h;
    public final Object i;
    public final String j;
    public final boolean k;
    public final boolean l;
    /** Extras, filled in on the way. */
    public final Bundle m;

    public NonagonRequestParcel(Bundle a, VersionInfoParcel b, ApplicationInfo c, String d, List e, PackageInfo f, String g, String h, Object i, String j, boolean k, boolean l, Bundle m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(a);
        out.writeParcelable(c, flags);
        out.writeString(d);
        out.writeList(e);
        out.writeParcelable(f, flags);
        out.writeString(g);
        out.writeString(h);
        out.writeString(j);
        out.writeInt(k ? 1 : 0);
        out.writeInt(l ? 1 : 0);
        out.writeBundle(m);
    }
}
