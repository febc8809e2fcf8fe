/*
 * Holds a Context; context.getClass() throws NullPointerException on null before storing.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder5 {

    public final Context context;

    public ContextHolder5(Context context) {
        context.getClass();
        this.context = context;
    }

}
