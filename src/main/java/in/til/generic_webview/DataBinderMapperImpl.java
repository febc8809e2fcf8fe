/*
 * Maps layout resource ids and root view tags to binding classes for three web-view layouts.
 * getDataBinder turns a resource id into a local index from 1 to 3. It checks that the root view's
 * tag equals the expected "layout/<name>_0" string before building the binding, and returns null
 * for ids it does not know. getLayoutId does the reverse lookup from tag to resource id through
 * LayoutLookup. convertBrIdToString names variable ids through BrNameLookup, and
 * collectDependencies lists the base adapters mapper.
 */
package in.til.generic_webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import com.et.reader.activities.R;

import in.til.generic.webview.databinding.GenericWebViewContainerBinding;
import in.til.generic.webview.databinding.GenericWebViewErrorBinding;
import in.til.generic.webview.databinding.GenericWebViewLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so the local indexes start at 1 and 0 means
     * the layout is not one of these three.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_web_view_container, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_generic_webview, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_webview_error_layout, 3);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {

        // For example, R.layout.fragment_layout_generic_webview gives 2, which leads to
        // GenericWebViewLayoutBinding. Any unrelated id gives 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // The tag is what confirms which layout was inflated, so a root view without one
                // cannot be bound.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only the exact "_0" tag is accepted. Any other tag on a known layout throws
                    // rather than returning null.
                    if ("layout/activity_generic_web_view_container_0".equals(tag)) {
                        return new GenericWebViewContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_generic_web_view_container is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_layout_generic_webview_0".equals(tag)) {
                        return new GenericWebViewLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_layout_generic_webview is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/generic_webview_error_layout_0".equals(tag)) {
                        return new GenericWebViewErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for generic_webview_error_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null. For a known id, the first view must carry a tag, but
        // every path that does not throw returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // One dependency is listed, the base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for unknown ids. Only 0 is mapped, so every other id gives
        // null.
        String tmpVal = BrNameLookup.brNameById.get(localId);
        return tmpVal;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0. For example,
        // "layout/generic_webview_error_layout_0" gives R.layout.generic_webview_error_layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutLookup.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This is the inverse of the tag checks in getDataBinder. The keys must match those strings
     * exactly, or getLayoutId returns 0.
     */
    public static class LayoutLookup {
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(3);

        static {
            layoutIdByName.put("layout/activity_generic_web_view_container_0", R.layout.activity_generic_web_view_container);
            layoutIdByName.put("layout/fragment_layout_generic_webview_0", R.layout.fragment_layout_generic_webview);
            layoutIdByName.put("layout/generic_webview_error_layout_0", R.layout.generic_webview_error_layout);
        }

        /**
         * The private constructor makes this a static holder that is never instantiated.
         */
        private LayoutLookup() {}
    }

    /**
     * The module's layouts declare no variables, so only id 0, "_all", has a name.
     */
    public static class BrNameLookup {
        public static final SparseArray<String> brNameById = new SparseArray<>(1);

        static {
            brNameById.put(0, "_all");
        }

        private BrNameLookup() {}
    }
}
