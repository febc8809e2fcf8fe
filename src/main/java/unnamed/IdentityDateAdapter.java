package unnamed;

import java.util.Date;

public final class IdentityDateAdapter extends DateAdapterBase {
    public IdentityDateAdapter(Class cls) {
        super(cls);
    }

    /**
     * Returns the same Date instance, not a copy.
     */
    @Override
    public final Date adjust(Date date) {
        return date;
    }
}
