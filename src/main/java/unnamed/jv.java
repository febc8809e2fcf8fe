/*
 * Base for text layout helpers. Subclasses configure a StaticLayout.Builder for a TextView, and b
 * reads TextView's getHorizontallyScrolling by reflection, returning false if the lookup or the
 * call fails.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

public abstract class jv {

    public abstract void a(StaticLayout.Builder builder, TextView textView);

    public boolean b(TextView view) {
        Object result = Boolean.FALSE;
        try {
            final Method method = TextView.class.getDeclaredMethod("getHorizontallyScrolling");
            method.setAccessible(true);
            result = method.invoke(view);
        } catch (Exception e) {
            // keep the default
        }
        return (Boolean) result;
    }
}
