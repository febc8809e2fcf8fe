/*
 * Maps Android layout resource ids and view tags to the data binding class for each of twenty
 * layouts, and maps binding variable ids to their names. A static SparseIntArray turns a resource
 * id into a local code from 1 to 20. getDataBinder switches on that code, checks the root view's
 * tag against the one string expected for that layout, and then either builds the matching binding
 * or throws. getLayoutId works the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. Static initializers
 * fill every table once, and the methods only read them afterwards; collectDependencies adds the
 * base adapters mapper from the data binding library.
 */
package com.talrivo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import com.talrivo.databinding.ActivityPodcastBindingImpl;
import com.talrivo.databinding.FragmentPodcastDetailsBindingImpl;
import com.talrivo.databinding.FragmentPodcastPlayerBindingImpl;
import com.talrivo.databinding.ItemLoadMorePodcastBindingImpl;
import com.talrivo.databinding.LayoutErrorPodcastBindingImpl;
import com.talrivo.databinding.LayoutProgressPodcastBindingImpl;
import com.talrivo.databinding.ListItemDetailsDurDaBindingImpl;
import com.talrivo.databinding.ListItemDetailsHlBindingImpl;
import com.talrivo.databinding.ListItemDetailsImageBindingImpl;
import com.talrivo.databinding.ListItemDetailsListenBindingImpl;
import com.talrivo.databinding.ListItemDetailsMoreBindingImpl;
import com.talrivo.databinding.ListItemDetailsMoreHeaderBindingImpl;
import com.talrivo.databinding.ListItemDetailsStoryBindingImpl;
import com.talrivo.databinding.ListItemDetailsStoryHlBindingImpl;
import com.talrivo.databinding.ListItemDetailsSynBindingImpl;
import com.talrivo.databinding.ListItemDetailsTitleBindingImpl;
import com.talrivo.databinding.ListItemHeaderBindingImpl;
import com.talrivo.databinding.ListItemNormalBindingImpl;
import com.talrivo.databinding.ListItemReadMoreBindingImpl;
import com.talrivo.databinding.ListItemReadMoreHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same and share the static tables
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * must stay free to mean "not one of this mapper's layouts". Each code must be unique and must
     * have its own case in the switch in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYPODCAST = 1;

    private static final int LAYOUT_FRAGMENTPODCASTDETAILS = 2;

    private static final int LAYOUT_FRAGMENTPODCASTPLAYER = 3;

    private static final int LAYOUT_ITEMLOADMOREPODCAST = 4;

    private static final int LAYOUT_LAYOUTERRORPODCAST = 5;

    private static final int LAYOUT_LAYOUTPROGRESSPODCAST = 6;

    private static final int LAYOUT_LISTITEMDETAILSDURDA = 7;

    private static final int LAYOUT_LISTITEMDETAILSHL = 8;

    private static final int LAYOUT_LISTITEMDETAILSIMAGE = 9;

    private static final int LAYOUT_LISTITEMDETAILSLISTEN = 10;

    private static final int LAYOUT_LISTITEMDETAILSMORE = 11;

    private static final int LAYOUT_LISTITEMDETAILSMOREHEADER = 12;

    private static final int LAYOUT_LISTITEMDETAILSSTORY = 13;

    private static final int LAYOUT_LISTITEMDETAILSSTORYHL = 14;

    private static final int LAYOUT_LISTITEMDETAILSSYN = 15;

    private static final int LAYOUT_LISTITEMDETAILSTITLE = 16;

    private static final int LAYOUT_LISTITEMHEADER = 17;

    private static final int LAYOUT_LISTITEMNORMAL = 18;

    private static final int LAYOUT_LISTITEMREADMORE = 19;

    private static final int LAYOUT_LISTITEMREADMOREHEADER = 20;

    /**
     * The initial capacity of 20 matches the twenty put calls below. Keys are R.layout resource
     * ids and values are the local codes declared above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Each row pairs a resource id with its local code. A new layout needs a constant, a row
        // here, a switch case and a tag entry in InnerLayoutIdLookup; without all four it resolves
        // to null in getDataBinder or to 0 in getLayoutId.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast, LAYOUT_ACTIVITYPODCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_details, LAYOUT_FRAGMENTPODCASTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_player, LAYOUT_FRAGMENTPODCASTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more_podcast, LAYOUT_ITEMLOADMOREPODCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_podcast, LAYOUT_LAYOUTERRORPODCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_podcast, LAYOUT_LAYOUTPROGRESSPODCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_dur_da, LAYOUT_LISTITEMDETAILSDURDA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_hl, LAYOUT_LISTITEMDETAILSHL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_image, LAYOUT_LISTITEMDETAILSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_listen, LAYOUT_LISTITEMDETAILSLISTEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_more, LAYOUT_LISTITEMDETAILSMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_more_header, LAYOUT_LISTITEMDETAILSMOREHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_story, LAYOUT_LISTITEMDETAILSSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_story_hl, LAYOUT_LISTITEMDETAILSSTORYHL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_syn, LAYOUT_LISTITEMDETAILSSYN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details_title, LAYOUT_LISTITEMDETAILSTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_normal, LAYOUT_LISTITEMNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_read_more, LAYOUT_LISTITEMREADMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_read_more_header, LAYOUT_LISTITEMREADMOREHEADER);
    }

    /**
     * Builds a binding for a view with a single root, using both the layout id and the view's tag.
     * The result is null only when layoutId is not in the table. A known id with a missing or
     * mismatched tag throws instead of returning.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId comes back as 0 from SparseIntArray, so no separate contains check
        // is needed before the range test below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Ids outside the table skip all tag checks and fall through to the null return at the
        // end, not to an exception.
        if (localizedLayoutId > 0) {
            // The root view's tag is what ties the view to the layout that inflated it. With no
            // tag, the view cannot be matched to a binding class, so the method stops with a
            // RuntimeException before it reaches the switch.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId R.layout.list_item_header maps to 17, so the LAYOUT_LISTITEMHEADER
            // case compares the tag with "layout/list_item_header_0". A match returns a new
            // ListItemHeaderBindingImpl, while a view tagged "layout/list_item_normal_0" throws an
            // IllegalArgumentException that includes the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYPODCAST: {
                    // The literal's equals is called on the tag, so a tag that is not a String
                    // never matches and reaches the throw rather than causing a cast failure.
                    if ("layout/activity_podcast_0".equals(tag)) {
                        return new ActivityPodcastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_podcast is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPODCASTDETAILS: {
                    if ("layout/fragment_podcast_details_0".equals(tag)) {
                        return new FragmentPodcastDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_podcast_details is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPODCASTPLAYER: {
                    if ("layout/fragment_podcast_player_0".equals(tag)) {
                        return new FragmentPodcastPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_podcast_player is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLOADMOREPODCAST: {
                    if ("layout/item_load_more_podcast_0".equals(tag)) {
                        return new ItemLoadMorePodcastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_load_more_podcast is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTERRORPODCAST: {
                    if ("layout/layout_error_podcast_0".equals(tag)) {
                        return new LayoutErrorPodcastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_error_podcast is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTPROGRESSPODCAST: {
                    if ("layout/layout_progress_podcast_0".equals(tag)) {
                        return new LayoutProgressPodcastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_progress_podcast is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAILSDURDA: {
                    if ("layout/list_item_details_dur_da_0".equals(tag)) {
                        return new ListItemDetailsDurDaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_details_dur_da is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAILSHL: {
                    if ("layout/list_item_details_hl_0".equals(tag)) {
                        return new ListItemDetailsHlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_details_hl is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAILSIMAGE: {
                    if ("layout/list_item_details_image_0".equals(tag)) {
                        return new ListItemDetailsImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_details_image is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAILSLISTEN: {
                    if ("layout/list_item_details_listen_0".equals(tag)) {
                        return new ListItemDetailsListenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_details_listen is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAILSMORE: {
                    if ("layout/list_item_details_more_0".equals(tag)) {
                        return new ListItemDetailsMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_details_more is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAILSMOREHEADER: {
                    if ("layout/list_item_details_more_header_0".equals(tag)) {
                        return new ListItemDetailsMoreHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_details_more_header is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAILSSTORY: {
                    if ("layout/list_item_details_story_0".equals(tag)) {
                        return new ListItemDetailsStoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_details_story is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAILSSTORYHL: {
                    if ("layout/list_item_details_story_hl_0".equals(tag)) {
                        return new ListItemDetailsStoryHlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_details_story_hl is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAILSSYN: {
                    if ("layout/list_item_details_syn_0".equals(tag)) {
                        return new ListItemDetailsSynBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_details_syn is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAILSTITLE: {
                    if ("layout/list_item_details_title_0".equals(tag)) {
                        return new ListItemDetailsTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_details_title is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMHEADER: {
                    if ("layout/list_item_header_0".equals(tag)) {
                        return new ListItemHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMNORMAL: {
                    if ("layout/list_item_normal_0".equals(tag)) {
                        return new ListItemNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_normal is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMREADMORE: {
                    if ("layout/list_item_read_more_0".equals(tag)) {
                        return new ListItemReadMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_read_more is invalid. Received: " + tag);
                }
                // This is the last of the twenty cases, and each code stored in the table has
                // exactly one case. Every known layout therefore either returns a binding or
                // throws inside the switch.
                case LAYOUT_LISTITEMREADMOREHEADER: {
                    if ("layout/list_item_read_more_header_0".equals(tag)) {
                        return new ListItemReadMoreHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_read_more_header is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
        // above returns or throws.
        return null;
    }

    /**
     * The overload for a layout with several root views. A null or empty array returns null before
     * any lookup. For a known layout it only checks that the first view has a tag, and every path
     * ends in null, so none of the twenty layouts gets a binding through this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is read. The other views in the array are not inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds a new one-element list on each call, holding a fresh base adapters mapper, so callers
     * may change the returned list without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a binding variable id into its name by reading InnerBrLookup. Example: localId 6 gives
     * "item", and any id outside 0 to 8 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpBrKey = InnerBrLookup.sKeys.get(localId);
        if (tmpBrKey == null) {
            return null;
        }
        return tmpBrKey;
    }

    /**
     * Reverses the tag check in getDataBinder, turning a tag string into its layout resource id. A
     * null tag and an unknown tag both return 0, the same "not found" value that
     * INTERNAL_LAYOUT_ID_LOOKUP uses. Example: "layout/list_item_normal_0" returns
     * R.layout.list_item_normal.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The HashMap returns a boxed Integer or null, so null is mapped to 0 before unboxing;
        // without that step an unknown tag would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The table of binding variable ids. Index 0 holds "_all", and ids 1 to 8 follow the names in
     * alphabetical order.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 9 matches the nine entries. The field is package-private, so only
         * classes in com.talrivo read it directly.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "durationLeft");
            sKeys.put(2, "errorString");
            sKeys.put(3, "fetchStatus");
            sKeys.put(4, "isBottomLineVisible");
            sKeys.put(5, "isLocationFromEU");
            sKeys.put(6, "item");
            sKeys.put(7, "podcastPlayable");
            sKeys.put(8, "retryHandler");
        }

        /**
         * A private constructor keeps the class from being instantiated, since it only carries the
         * static table.
         */
        private InnerBrLookup() {}
    }

    /**
     * Keys are the same tag strings that getDataBinder expects, and values are R.layout ids. This
     * table must stay consistent with INTERNAL_LAYOUT_ID_LOOKUP so that every tag maps back to a
     * layout that getDataBinder accepts.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 20 matches the twenty entries below, one per layout code.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            // Each tag has the form "layout/" plus the layout name plus "_0", matching the literal
            // compared in the corresponding switch case.
            sKeys.put("layout/activity_podcast_0", R.layout.activity_podcast);
            sKeys.put("layout/fragment_podcast_details_0", R.layout.fragment_podcast_details);
            sKeys.put("layout/fragment_podcast_player_0", R.layout.fragment_podcast_player);
            sKeys.put("layout/item_load_more_podcast_0", R.layout.item_load_more_podcast);
            sKeys.put("layout/layout_error_podcast_0", R.layout.layout_error_podcast);
            sKeys.put("layout/layout_progress_podcast_0", R.layout.layout_progress_podcast);
            sKeys.put("layout/list_item_details_dur_da_0", R.layout.list_item_details_dur_da);
            sKeys.put("layout/list_item_details_hl_0", R.layout.list_item_details_hl);
            sKeys.put("layout/list_item_details_image_0", R.layout.list_item_details_image);
            sKeys.put("layout/list_item_details_listen_0", R.layout.list_item_details_listen);
            sKeys.put("layout/list_item_details_more_0", R.layout.list_item_details_more);
            sKeys.put("layout/list_item_details_more_header_0", R.layout.list_item_details_more_header);
            sKeys.put("layout/list_item_details_story_0", R.layout.list_item_details_story);
            sKeys.put("layout/list_item_details_story_hl_0", R.layout.list_item_details_story_hl);
            sKeys.put("layout/list_item_details_syn_0", R.layout.list_item_details_syn);
            sKeys.put("layout/list_item_details_title_0", R.layout.list_item_details_title);
            sKeys.put("layout/list_item_header_0", R.layout.list_item_header);
            sKeys.put("layout/list_item_normal_0", R.layout.list_item_normal);
            sKeys.put("layout/list_item_read_more_0", R.layout.list_item_read_more);
            sKeys.put("layout/list_item_read_more_header_0", R.layout.list_item_read_more_header);
        }

        /**
         * As with InnerBrLookup, a private constructor keeps this holder of one static map from
         * being instantiated.
         */
        private InnerLayoutIdLookup() {}
    }
}
