package unnamed;

import com.et.reader.activities.ETActivity;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {

    /*
    get — reads a static field of ETActivity, then returns a new empty
    ArrayList on every call.
    */
    @Override
    public final Object get() {
        // The value read here is discarded and is never used.
        int ignored = ETActivity.initFlag;
        // Every call returns a distinct mutable list, so callers never share one instance.
        return new ArrayList();
    }
}
