/*
 * Gson date type for the given Date class; its deserialize hands back the received Date unchanged.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateAdapter extends com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType<Date> {
    public IdentityDateAdapter(Class cls) {
        super(cls);
    }

    @Override
    protected final Date deserialize(Date date) {
        return date;
    }
}
