/*
 * A bottom navigation bar view that keeps a list of items and rebuilds one inflated view per item
 * whenever its size changes. Item widths are computed from the measured width. Each item shows an
 * icon, either from a resource or loaded from a URL with Glide, plus a title and optional counter
 * and "new" badges. Taps go through selectItem, which asks the listener before restyling only the
 * newly selected and previously selected views. Items must be in the list before a layout pass,
 * and selectItem depends on the itemViews built by layoutItems. The current index and
 * notifications survive instance-state saving.
 */
package com.ixvevel.bottomnav;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.ixvevel.bottomnav.notification.TILNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.BottomNavItem;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import unnamed.OnTabSelectedListener;
import com.bumptech.glide.Glide;
import unnamed.TabSelectionHandler;
import unnamed.TextStyler;
import androidx.core.view.ViewCompat;
import unnamed.ViewCompatHelper;

public final class TILBottomNavigation extends FrameLayout {

    /**
     * Compared against the item count in layoutItems; being static and non-final, a change affects
     * every instance.
     */
    public static int MAX_VISIBLE_ITEMS = 5;
    /**
     * Model list that layoutItems renders; getItems hands out this same list, so edits show up on
     * the next rebuild.
     */
    public final ArrayList<BottomNavItem> items = new ArrayList<>();
    /**
     * Inflated item views in the same order as items; cleared and refilled on every layoutItems,
     * and walked by index in selectItem.
     */
    public final ArrayList<View> itemViews = new ArrayList<>();
    public ArrayList<TILNotification> notifications = TILNotification.createList();
    public Context context;
    public Resources resources;
    /**
     * Epoch milliseconds of the last quick-reads access; hoursSince turns it into whole hours for
     * comparison with hoursFlagForNudge.
     */
    public long quickReadsLastAccess;
    public boolean showNewOnQuickRead;
    public int hoursFlagForNudge;
    public OnTabSelectedListener listener;
    public View backgroundView;
    public LinearLayout itemContainer;
    /**
     * Index of the selected item; starts at 0, so the first item is drawn active on the first
     * layout.
     */
    public int currentItem;
    /**
     * Indexed by item position in layoutItems, so it covers positions 0 to 6, all clickable by
     * default.
     */
    public final Boolean[] itemClickable = new Boolean[]{true, true, true, true, true, true, true};
    /**
     * Applied once, on the first onMeasure, via setBehaviorTranslationEnabled; behaviorInitialized
     * guards that single call.
     */
    public boolean behaviorTranslationEnabled = true;
    public TILBottomNavigationBehavior behavior;
    public boolean behaviorInitialized;
    public boolean selectedStateEnabled;
    public boolean translucent;
    public int selectedBackgroundColor;
    public boolean soundEffectsEnabled = true;
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
     */
    public int defaultBackgroundColor = -1;
    public Typeface inactiveTypeface;
    public Typeface activeTypeface;
    public int accentColor;
    public int inactiveColor;
    public int disabledColor;
    public int activeTextColor;
    public int inactiveTextColor;
    public int height;
    public int notificationMarginLeftActive;
    public int notificationMarginLeft;
    public boolean navigationBarOffsetEnabled;
    public int navigationBarHeight;

    @Override
    public void setSoundEffectsEnabled(boolean z) {
        super.setSoundEffectsEnabled(z);
        this.soundEffectsEnabled = z;
    }

    public TILBottomNavigation(@NotNull Context c) {
        // A code-only construction has no AttributeSet, so init reads no XML attributes.
        super(c);
        init(c, null);
    }

    public TILBottomNavigation(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public TILBottomNavigation(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    @Override
    public final void onRestoreInstanceState(@NotNull Parcelable parcelable) {
        if (parcelable instanceof Bundle) {
            Bundle sis = (Bundle) parcelable;
            currentItem = sis.getInt("current_item");
            notifications = sis.getParcelableArrayList("notifications");
            parcelable = sis.getParcelable("superState");
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Wraps the FrameLayout state together with the selection and a separate ArrayList copy of
        // the notifications under fixed keys that onRestoreInstanceState reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putInt("current_item", currentItem);
        bundle.putParcelableArrayList("notifications", new ArrayList<TILNotification>(notifications));

        return bundle;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Item widths depend on getWidth(), so every size change, including the first one from 0,
        // rebuilds all item views.
        super.onSizeChanged(w, h, oldw, oldh);
        layoutItems();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent and its CoordinatorLayout params are not known in the constructor, so the
        // behavior is attached on the first measure and never again.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!behaviorInitialized) {
            setBehaviorTranslationEnabled(behaviorTranslationEnabled);
            behaviorInitialized = true;
        }
    }

    /**
     * Does nothing while items is empty; otherwise all child views are discarded and a background
     * view, a horizontal container and one view per item are created in that order.
     */
    public final void layoutItems() {
        if (!items.isEmpty()) {
            if (items.size() < MAX_VISIBLE_ITEMS) {
                items.size();
            } else if (items.size() <= 6 && items.size() != MAX_VISIBLE_ITEMS) {
                items.size();
            }

            int height = (int) resources.getDimension(R.dimen.bottom_navigation_height);
            removeAllViews();
            // Cleared together with the children so itemViews never holds views that are no longer
            // attached.
            itemViews.clear();
            backgroundView = new View(context);
            int calculatedHeight;

            if (!navigationBarOffsetEnabled) {
                calculatedHeight = height;
            } else {
                // Get the navigation bar height
                int resId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                // The lookup returns 0 when the platform has no such dimension, and
                // navigationBarHeight then keeps its previous value, initially 0.
                if (resId > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(resId);
                }
                final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                        new int[]{
                                android.R.attr.fitsSystemWindows,
                                android.R.attr.windowTranslucentNavigation
                        }
                );
                styledAttributes.getBoolean(0, false);

                // Compare the real screen size with the display size to check whether the device shows a navigation bar
                Display d = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics realDisplayMetrics = new DisplayMetrics();
                // getRealMetrics includes the system bar area while getMetrics leaves it out. For
                // example, real 1080x2400 against display 1080x2274 means a bar is showing, so the
                // background grows by navigationBarHeight.
                d.getRealMetrics(realDisplayMetrics);
                int realHeight = realDisplayMetrics.heightPixels;
                int realWidth = realDisplayMetrics.widthPixels;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                d.getMetrics(displayMetrics);
                int displayHeight = displayMetrics.heightPixels;
                int displayWidth = displayMetrics.widthPixels;

                // Apply navigation bar height if the navigation bar is displayed
                calculatedHeight = ((realWidth > displayWidth) || (realHeight > displayHeight)) ? height + navigationBarHeight : height;

                // Recycled once the attributes are no longer needed, because TypedArray instances
                // are pooled.
                styledAttributes.recycle();
            }

            // Set background view layout parameters
            LayoutParams backgroundViewParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, calculatedHeight
            );
            // Both children use FrameLayout's default top placement, so any extra background
            // height extends below the bar-height item container.
            addView(backgroundView, backgroundViewParams);

            this.height = height;

            // Create item container and add it to the root
            itemContainer = new LinearLayout(context);
            itemContainer.setOrientation(LinearLayout.HORIZONTAL);
            itemContainer.setGravity(Gravity.CENTER);
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, height
            );
            addView(itemContainer, layoutParams);

            // Add items to the item container
            ViewGroup itemContainer = this.itemContainer;
            Context context = this.context;
            if (context != null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                float itemHeight = resources.getDimension(R.dimen.bottom_navigation_height);
                float minSize = resources.getDimension(R.dimen.bottom_navigation_min_width);
                float maxSize = resources.getDimension(R.dimen.bottom_navigation_max_width);
                // If any item is image-only, the width budget sets aside imageItemWidth once and
                // splits the rest among the other items.
                boolean hasImageOnlyItem = false;
                for (BottomNavItem item : items) {
                    if (item.imageOnly) {
                        hasImageOnlyItem = true;
                        break;
                    }
                }

                // Before the first layout the width is 0, so no item views are added; the later
                // onSizeChanged call runs this again with a real width.
                int screenWidth = getWidth();
                if (screenWidth != 0 && items.size() != 0) {
                    float imageItemWidth = resources.getDimension(R.dimen.bottom_navigation_image_item_width);
                    float size;
                    if (hasImageOnlyItem) {
                        // Example: width 1080, imageItemWidth 200 and 5 items give (1080-200)/4 =
                        // 220 per text item. The branch below divides ints first, so 1080/7 gives
                        // 154, not 154.28.
                        size = (screenWidth - imageItemWidth) / (items.size() - 1);
                    } else {
                        size = (screenWidth / items.size());
                    }

                    // Clamp the item width between the minimum and maximum widths
                    if (size <= minSize) {
                        size = minSize;
                    } else if (size > maxSize) {
                        size = maxSize;
                    }

                    float fullWidth;
                    if (hasImageOnlyItem) {
                        fullWidth = imageItemWidth + ((items.size() - 1) * size);
                    } else {
                        fullWidth = items.size() * size;
                    }

                    // Example: width 900, 5 items, minSize 200: 180 is raised to 200, the total
                    // 1000 exceeds 900 by 100, and size drops by 100/5 back to 180, so fitting the
                    // screen wins over the minimum.
                    if (fullWidth > screenWidth) {
                        float delta = fullWidth - screenWidth;
                        size -= delta / (hasImageOnlyItem ? items.size() - 1 : items.size());
                    }

                    // Both sizes start from the same dimension, and both switch to the small size
                    // when an item is under 125 pixels wide.
                    float activeTextSize = resources.getDimension(R.dimen.bottom_navigation_text_size_forced_inactive);
                    float inActiveTextSize = resources.getDimension(R.dimen.bottom_navigation_text_size_forced_inactive);
                    resources.getDimension(R.dimen.bottom_navigation_margin_top_active);

                    if (size < 125) {
                        activeTextSize = resources.getDimension(R.dimen.bottom_navigation_small_text_size);
                        inActiveTextSize = resources.getDimension(R.dimen.bottom_navigation_small_text_size);
                    }

                    // Add items to the item container
                    for (int i2 = 0, count = items.size(); i2 < count; i2++) {
                        TILBottomNavigation bnv = this;
                        boolean active = bnv.currentItem == i2;
                        BottomNavItem item = items.get(i2);
                        boolean imageOnly = item.imageOnly;
                        int layoutResId = R.layout.bottom_navigation_item;
                        // Inflated against this view so the root layout params are resolved, but
                        // it is not attached here; it is added to the container further down with
                        // explicit params.
                        View view = inflater.inflate(layoutResId, bnv, false);
                        View containerView = view.findViewById(R.id.bottom_navigation_container);
                        FrameLayout container = (FrameLayout) containerView;

                        View defaultLayoutView = view.findViewById(R.id.default_layout);
                        FrameLayout defaultLayout = (FrameLayout) defaultLayoutView;

                        View imageLayoutView = view.findViewById(R.id.image_layout);
                        FrameLayout imageLayout = (FrameLayout) imageLayoutView;

                        AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.bottom_navigation_item_icon);
                        MontserratSemiBoldTextView notificationCountView = (MontserratSemiBoldTextView) view.findViewById(R.id.notificationCounter);
                        MontserratBoldTextView newTextView = (MontserratBoldTextView) view.findViewById(R.id.newText);

                        View titleView = view.findViewById(R.id.bottom_navigation_item_title);
                        TextView titleView2 = (TextView) titleView;

                        View imageViewView = view.findViewById(R.id.bottom_navigation_image);
                        AppCompatImageView imageView2 = (AppCompatImageView) imageViewView;

                        View notificationView = view.findViewById(R.id.bottom_navigation_notification);
                        TextView notificationView2 = (TextView) notificationView;
                        String notificationCount = item.notificationText;
                        String iconUrl = item.iconUrl;
                        String category = item.category;

                        // Show the image layout or the default layout based on imageOnly
                        if (imageOnly) {
                            defaultLayout.setVisibility(View.GONE);
                            imageLayout.setVisibility(View.VISIBLE);
                        } else {
                            defaultLayout.setVisibility(View.VISIBLE);
                            imageLayout.setVisibility(View.GONE);
                        }

                        // With no URL, the resource icon is used, or the placeholder when iconRes
                        // is 0 and showPlaceholder is set; with neither, a null drawable clears
                        // the image. A URL always goes through Glide.
                        if (TextUtils.isEmpty(iconUrl)) {
                            Context itemContext = bnv.context;
                            int iconId = item.iconRes;
                            Drawable drawable = null;
                            if (iconId != 0) {
                                try {
                                    drawable = ContextCompat.getDrawable(itemContext, iconId);
                                } catch (Resources.NotFoundException e) {
                                    // Falls back to the context's own lookup when ContextCompat
                                    // throws for the id.
                                    drawable = itemContext.getDrawable(iconId);
                                }
                            } else if (item.showPlaceholder) {
                                drawable = ContextCompat.getDrawable(itemContext, R.drawable.ic_placeholder);
                            }
                            imageView.setImageDrawable(drawable);
                        } else {
                            Glide.with(imageView).load(iconUrl).into(imageView);
                        }

                        titleView2.setText(item.title);

                        // The "Brief" counter needs non-empty text, more whole hours since last
                        // access than the flag, and the new-badge mode off. Example: accessed 5
                        // hours ago with a flag of 3, 5 > 3, so it shows. In the other named
                        // category, a count above 99 is shown as "99+".
                        if (kotlin.text.StringsKt.equals(category, "Brief", true) && TextUtils.isEmpty(notificationCount) == false && hoursSince(quickReadsLastAccess) > hoursFlagForNudge && !showNewOnQuickRead) {
                            notificationCountView.setVisibility(View.VISIBLE);
                            notificationCountView.setText(notificationCount);
                        } else if (kotlin.text.StringsKt.equals(category, "myET", true) && item.notificationCount > 0) {
                            notificationCountView.setVisibility(View.VISIBLE);
                            int notificationCount1 = item.notificationCount;
                            notificationCountView.setText(notificationCount1 > 99 ? "99+" : String.valueOf(notificationCount1));
                        } else {
                            notificationCountView.setVisibility(View.GONE);
                        }

                        // The new badge appears whenever the item carries non-empty newText.
                        if (!TextUtils.isEmpty(item.newText)) {
                            newTextView.setVisibility(View.VISIBLE);
                        } else if (kotlin.text.StringsKt.equals(category, "Brief", true) && showNewOnQuickRead && !TextUtils.isEmpty(item.newText)) {
                            newTextView.setVisibility(View.VISIBLE);
                        } else {
                            newTextView.setVisibility(View.GONE);
                        }

                        // The typeface is applied only when both the active and inactive typefaces
                        // are set, so a single one has no effect.
                        Typeface typeface = bnv.inactiveTypeface;
                        if (typeface != null) {
                            typeface = bnv.activeTypeface;
                            if (typeface != null) {
                                typeface = active ? bnv.activeTypeface : bnv.inactiveTypeface;
                                titleView2.setTypeface(typeface);
                            }
                        }

                        // Only the active item keeps its default notification margin; inactive
                        // ones get notificationMarginLeft, which selectItem later swaps between
                        // the two values.
                        if (active) {
                            if (bnv.selectedStateEnabled) {
                                view.setSelected(true);
                            }
                            imageView.setSelected(true);
                        } else {
                            imageView.setSelected(false);
                            ViewGroup.LayoutParams layoutParams2 = notificationView2.getLayoutParams();
                            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) layoutParams2;
                            layoutParams1.setMargins(notificationMarginLeft, layoutParams1.topMargin, layoutParams1.rightMargin, layoutParams1.bottomMargin);
                        }

                        // In translucent mode, the active item paints the whole bar gray and
                        // records that colour; otherwise each pass resets the bar to
                        // defaultBackgroundColor.
                        if (translucent) {
                            if (active) {
                                int i3 = Color.GRAY;
                                bnv.setBackgroundColor(i3);
                                bnv.selectedBackgroundColor = i3;
                            }
                        } else {
                            int i3 = bnv.defaultBackgroundColor;
                            bnv.setBackgroundColor(i3);
                        }

                        titleView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, active ? activeTextSize : inActiveTextSize);

                        if (itemClickable[i2]) {
                            // A final copy of the loop index is needed for the lambda; each click
                            // reports as user-requested so the listener is consulted.
                            final int clickedIndex = i2;
                            view.setOnClickListener(v -> selectItem(clickedIndex, true));
                            int color = active ? bnv.activeTextColor : bnv.inactiveTextColor;
                            titleView2.setTextColor(color);
                            view.setSoundEffectsEnabled(bnv.soundEffectsEnabled);
                        } else {
                            titleView2.setTextColor(disabledColor);
                        }

                        // Image-only items use the fixed image width; all others share the
                        // computed size, and every item gets the bar-height dimension.
                        LayoutParams layoutParams3 = (imageOnly) ?
                                new LayoutParams((int) imageItemWidth, (int) itemHeight) :
                                new LayoutParams((int) size, (int) itemHeight);
                        itemContainer.addView(view, layoutParams3);
                        bnv.itemViews.add(view);
                    }
                }
            }
            // Posted so the relayout runs after the current layout pass that triggered
            // onSizeChanged.
            post(this::requestLayout);
        }
    }

    /**
     * Starts from resource colours, then overrides them from XML attributes by styleable index. It
     * derives the title colours, reads dimensions and elevation, and finally sets MATCH_PARENT by
     * bar-height params.
     */
    public final void init(final Context context, AttributeSet attrs) {
        this.context = context;
        this.resources = context.getResources();
        accentColor = context.getColor(R.color.colorBottomNavigationAccent);
        inactiveColor = context.getColor(R.color.colorBottomNavigationInactive);
        disabledColor = context.getColor(R.color.colorBottomNavigationDisable);
        context.getColor(R.color.colorBottomNavigationActiveColored);
        context.getColor(R.color.colorBottomNavigationInactiveColored);

        if (attrs != null) {
            // The getBoolean and getColor indexes below follow the order of
            // R.styleable.TILBottomNavigation.
            final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TILBottomNavigation, 0, 0);
            try {
                // Set the attributes from XML
                selectedStateEnabled = styledAttributes.getBoolean(6, false);
                navigationBarOffsetEnabled = styledAttributes.getBoolean(8, false);
                accentColor = styledAttributes.getColor(0, context.getColor(R.color.colorBottomNavigationAccent));
                inactiveColor = styledAttributes.getColor(5, context.getColor(R.color.colorBottomNavigationInactive));
                disabledColor = styledAttributes.getColor(4, context.getColor(R.color.colorBottomNavigationDisable));
                styledAttributes.getColor(2, context.getColor(R.color.colorBottomNavigationActiveColored));
                styledAttributes.getColor(3, context.getColor(R.color.colorBottomNavigationInactiveColored));
                translucent = styledAttributes.getBoolean(1, false);
            } finally {
                // Recycle the attributes
                styledAttributes.recycle();
            }
        }

        context.getColor(android.R.color.white);
        // Set other variables and apply dimensions
        activeTextColor = accentColor;
        inactiveTextColor = inactiveColor;

        final Resources resources2 = this.resources;
        if (resources2 != null) {
            height = (int) resources2.getDimension(R.dimen.bottom_navigation_height);
            notificationMarginLeftActive = (int) resources2.getDimension(R.dimen.bottom_navigation_notification_margin_left_active);
            notificationMarginLeft = (int) resources2.getDimension(R.dimen.bottom_navigation_notification_margin_left);
            resources2.getDimension(R.dimen.bottom_navigation_notification_margin_top_active);
            resources2.getDimension(R.dimen.bottom_navigation_notification_margin_top);
            float elevation = resources2.getDimension(R.dimen.bottom_navigation_elevation);
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            ViewCompat.setElevation(this, elevation);
            setClipToPadding(false);
        }

        // Uses the height read from dimensions above; a parent that adds this view with its own
        // params replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }


    public final BottomNavItem getItem(int index) {
        // Out-of-range indexes return null instead of throwing; with 4 items, index 4 gives null.
        if (index < 0 || index > items.size() - 1) {
            items.size();
            return null;
        } else {
            return items.get(index);
        }
    }

    /**
     * Reads the container's children, so it returns null until layoutItems has built the container
     * with a non-zero width.
     */
    public final View getItemView(int index) {
        if (itemContainer == null || index < 0 || index >= itemContainer.getChildCount()) {
            return null;
        } else {
            return itemContainer.getChildAt(index);
        }
    }

    /**
     * Only acts inside a CoordinatorLayout, whose children carry CoordinatorLayout.LayoutParams.
     * One behavior instance is created and then only toggled on later calls.
     */
    public final void setBehaviorTranslationEnabled(boolean enabled) {
        this.behaviorTranslationEnabled = enabled;
        if (getParent() instanceof CoordinatorLayout) {
            final ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (behavior == null) {
                behavior = new TILBottomNavigationBehavior<>(enabled);
            } else {
                behavior.setEnabled(enabled);
            }
            ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(behavior);
        }
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    /**
     * Indexes at or past the item count are ignored. Selection runs as user-requested, so the
     * listener can still veto it.
     */
    public final void setCurrentItem(int index) {
        if (index >= items.size()) {
            items.size();
            return;
        }
        selectItem(index, true);
    }

    @NotNull
    public final List<BottomNavItem> getItems() {
        ArrayList<BottomNavItem> itemList = this.items;
        itemList.isEmpty();
        return itemList;
    }

    public final int getItemsSize() {
        return this.items.size();
    }

    /**
     * The listener must also implement TabSelectionHandler, because it is cast to it. Reselecting
     * the current item calls the handler with true for a normal item and false for an image-only
     * one, then changes nothing. A different item is restyled only when there is no listener, the
     * call is not user-requested, or the handler returns true.
     */
    public final void selectItem(int newIndex, boolean userRequested) {
        if (currentItem == newIndex) {
            // The current item was selected again
            if (listener != null && userRequested == true) {
                // currentItem equals newIndex in this branch, so this checks the reselected item
                // itself.
                if (!items.isEmpty() && items.size() > newIndex && !items.get(currentItem).imageOnly) {
                    OnTabSelectedListener onTabSelectedListener = listener;
                    ((TabSelectionHandler) onTabSelectedListener).handleTabSelection(newIndex, true);
                    return;
                }
                OnTabSelectedListener onTabSelectedListener = listener;
                ((TabSelectionHandler) onTabSelectedListener).handleTabSelection(newIndex, false);
                return;
            }
        } else if (context != null) {
            OnTabSelectedListener onTabSelectedListener = listener;
            if (onTabSelectedListener == null || userRequested == false || ((TabSelectionHandler) onTabSelectedListener).handleTabSelection(newIndex, false)) {

                Resources resources = this.resources;
                float f = resources.getDimension(R.dimen.bottom_navigation_text_size_forced_inactive);
                Resources resources2 = this.resources;
                float f2 = resources2.getDimension(R.dimen.bottom_navigation_text_size_forced_inactive);

                // Only the new item and the previous currentItem are restyled; every other view
                // keeps its state.
                for (int i2 = 0, count = itemViews.size(); i2 < count; i2++) {
                    Object itemView = itemViews.get(i2);
                    View itemView2 = (View) itemView;
                    if (selectedStateEnabled) {
                        itemView2.setSelected(i2 == newIndex);
                    }
                    if (i2 == newIndex) {
                        View itemView3 = itemView2.findViewById(R.id.bottom_navigation_item_title);
                        TextView textView = (TextView) itemView3;

                        AppCompatImageView imageView = (AppCompatImageView) itemView2.findViewById(R.id.bottom_navigation_item_icon);
                        View newindicator = itemView2.findViewById(R.id.bottom_navigation_notification);
                        TextView newIndicator = (TextView) newindicator;

                        View notificationCountView = itemView2.findViewById(R.id.notificationCounter);
                        View notificationCount = (MontserratSemiBoldTextView) notificationCountView;
                        View newTextView = (MontserratBoldTextView) itemView2.findViewById(R.id.newText);

                        imageView.setSelected(true);
                        // Loads the selected-state icon only when the item defines one.
                        if (items.get(newIndex).selectedIconUrl != null) {
                            Glide.with(imageView).load(items.get(newIndex).selectedIconUrl).into(imageView);
                        }

                        // Applying correct text styles
                        Typeface typeface = activeTypeface;
                        if (typeface != null) {
                            textView.setTypeface(typeface);
                        }

                        // Selecting a "Brief" item hides its counter and new badge; isShown is
                        // false for views that are already hidden or not attached.
                        if (kotlin.text.StringsKt.equals(items.get(newIndex).category, "Brief", true)) {
                            if (notificationCount.isShown())
                                notificationCount.setVisibility(View.GONE);
                            if (newTextView.isShown())
                                newTextView.setVisibility(View.GONE);
                        }

                        // The TextStyler margin, colour and size calls take their value pairs in
                        // the opposite order for the old item.
                        TextStyler.setMargins(newIndicator, notificationMarginLeft, notificationMarginLeftActive);
                        int i4 = inactiveTextColor;
                        int i5 = activeTextColor;
                        TextStyler.setTextColors(textView, i4, i5);
                        TextStyler.setTextSizes(textView, f2, f);
                        // In translucent mode the stored selected colour goes to TextStyler;
                        // otherwise the bar returns to the default colour and the background view
                        // becomes fully transparent.
                        if (translucent) {
                            int color = selectedBackgroundColor;
                            BottomNavItem item = items.get(newIndex);
                            TextStyler.setSelectedBackground(this, color);
                        } else {
                            int i3 = defaultBackgroundColor;
                            setBackgroundColor(i3);
                            View view = backgroundView;
                            view.setBackgroundColor(0);
                        }
                    } else if (i2 == currentItem) {

                        View itemView3 = itemView2.findViewById(R.id.bottom_navigation_item_title);
                        TextView textView = (TextView) itemView3;

                        AppCompatImageView imageView = (AppCompatImageView) itemView2.findViewById(R.id.bottom_navigation_item_icon);
                        View newindicator = itemView2.findViewById(R.id.bottom_navigation_notification);
                        TextView newIndicator = (TextView) newindicator;

                        View notificationCountView = itemView2.findViewById(R.id.notificationCounter);
                        View notificationCount = (MontserratSemiBoldTextView) notificationCountView;

                        View newTextView = (MontserratBoldTextView) itemView2.findViewById(R.id.newText);

                        // The previous item is deselected and its normal icon URL reloaded,
                        // undoing any selected-icon image loaded earlier.
                        imageView.setSelected(false);
                        if (items.get(currentItem).iconUrl != null) {
                            Glide.with(imageView).load(items.get(currentItem).iconUrl).into(imageView);
                        }

                        // Applying correct text styles
                        Typeface typeface = inactiveTypeface;
                        if (typeface != null) {
                            textView.setTypeface(typeface);
                        }

                        // The previous item's badges are hidden only when the newly selected item
                        // is "Brief".
                        if (kotlin.text.StringsKt.equals(items.get(newIndex).category, "Brief", true)) {
                            if (notificationCount.isShown())
                                notificationCount.setVisibility(View.GONE);
                            if (newTextView.isShown())
                                newTextView.setVisibility(View.GONE);
                        }


                        TextStyler.setMargins(newIndicator, notificationMarginLeftActive, notificationMarginLeft);

                        TextStyler.setTextColors(textView, activeTextColor, inactiveTextColor);
                        TextStyler.setTextSizes(textView, f, f2);
                    }
                }

                // Updated only after the loop, so inside it, currentItem still named the previous
                // index.
                currentItem = newIndex;
                // An index above 0 records gray as the selected colour; -1 resets the bar to the
                // default colour with a transparent background view.
                if (newIndex > 0 && newIndex < items.size()) {
                    BottomNavItem item = items.get(currentItem);
                    selectedBackgroundColor = Color.GRAY;
                } else if (currentItem == -1) {
                    int i6 = defaultBackgroundColor;
                    setBackgroundColor(i6);
                    View view = backgroundView;
                    view.setBackgroundColor(0);
                }

            }
        }
    }

    /**
     * Takes effect on the next layoutItems or selectItem; no views are repainted here.
     */
    public final void setDefaultBackgroundColor(int n) {
        this.defaultBackgroundColor = n;
    }

    /**
     * Whole-hour threshold that the "Brief" counter must exceed on the next rebuild.
     */
    public final void setHoursFlagValueForShowingNudge(int n) {
        this.hoursFlagForNudge = n;
    }

    public final void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Whole hours from timestampMs until now.
     */
    private static long hoursSince(long timestampMs) {
        // Integer division truncates: 5,400,000 ms is 1 hour, and a timestamp in the future gives
        // a negative count.
        return (System.currentTimeMillis() - timestampMs) / 3600000L;
    }

    /**
     * Stored only; the next layoutItems compares it with hoursFlagForNudge.
     */
    public final void setQuickReadsAccessLastTimestamp(long quickReadsLastAccess) {
        this.quickReadsLastAccess = quickReadsLastAccess;
    }

    /**
     * When true, the "Brief" counter stays hidden on the next rebuild.
     */
    public final void setShowNewOnQuickReadRevamp(boolean n) {
        this.showNewOnQuickRead = n;
    }
}
