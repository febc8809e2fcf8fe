/*
 * Decides whether the device's current orientation is among the orientation strings held in the
 * list, with the answer inverted when negate is set. matches reads the configuration from the
 * context of the supplied source on every call, maps each string to an orientation mode and then
 * tests whether the current mode is in the mapped list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Condition that checks whether the current {@link android.content.res.Configuration#orientation} is one of
 * the {@link OrientationMode orientation modes} named in the given data, optionally negated.
 */
public final class OrientationCondition implements ContractMarker {
    public final List orientations;
    public final boolean negate;
    public final ContextSource contextProvider;

    public OrientationCondition(List data, boolean negate, ContextSource contextProvider) {
        // Throws a NullPointerException at construction when the list is null.
        data.getClass();
        this.orientations = data;
        this.negate = negate;
        this.contextProvider = contextProvider;
    }

    @Override
    public final boolean matches() {
        List<OrientationMode> dataOrientations;

        ContextSource provider = this.contextProvider;
        // Value 2 is Configuration.ORIENTATION_LANDSCAPE; any other value, including undefined,
        // counts as portrait.
        boolean landscape = ((Context) ((TabLayoutStyler) provider).context).getResources().getConfiguration().orientation == 2;
        Object current;
        if (landscape) {
            current = OrientationMode.LANDSCAPE;
        } else {
            current = OrientationMode.PORTRAIT;
        }

        Iterable items = this.orientations;
        Collection mapped = (Collection) (new ArrayList(IterablesKt.sizeOrDefault(items, 10)));
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            // Elements that aren't strings throw ClassCastException here.
            String value = (String) iterator.next();
            // Strings other than portrait or landscape map to null and never match. With ["other"]
            // and negate set, the result is true in either orientation.
            mapped.add(value.equals("portrait") ? OrientationMode.PORTRAIT
                    : value.equals("landscape") ? OrientationMode.LANDSCAPE : null);
        }

        dataOrientations = (List<OrientationMode>) mapped;
        if (negate) {return !dataOrientations.contains(current);}

        return dataOrientations.contains(current);
    }


}
