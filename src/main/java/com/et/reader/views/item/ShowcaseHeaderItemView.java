/*
 * Renders the header card of a slideshow showcase list: a headline, a dateline or byline line,
 * five share icons and a bookmark toggle, all driven by one SlidesHowItems-backed row.
 * onCreateHolder builds a ThisViewHolder and stores it as a keyed tag on the row. onGetViewCalled
 * reads that holder back into the shared mViewHolder field and calls setViewData, which fills the
 * text, tags every icon with the item and sets the bookmark icon. Icon taps all go through
 * shareClickListener, which picks a share channel in fetchShareItem or toggles the bookmark
 * through updateBookmarkStatus and bookmarkItem. A logged-out bookmark tap starts the login flow
 * instead.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.bookmarks.managers.BookmarkManager;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.NewsBaseFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.listener.BookmarkResultListener;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.ShareManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SlideshowItems;
import com.et.reader.util.Utils;

import java.util.Map;

public class ShowcaseHeaderItemView extends BaseItemView {

    /**
     * One field for the whole item view, overwritten on every bind, so it always points at the
     * holder of the row bound most recently.
     */
    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_showcase_header;
    /**
     * Assigned only in setViewData; updateBookmarkStatus and bookmarkItem dereference it, so a row
     * must have been bound before its bookmark icon can be handled.
     */
    private BookmarkManager mBookmarkManager;
    /**
     * Shared by all six icons in every holder; the tapped view's id selects the action, and its
     * tag supplies the item.
     */
    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is set in setViewData; a row bound with a null item leaves null tags, so
            // taps on it do nothing.
            final SlideshowItems slideshowItems = (SlideshowItems) view.getTag();
            if (null == slideshowItems) {
                return;
            }
            switch (view.getId()) {
                case R.id.share_twitter:
                    fetchShareItem(slideshowItems, Constants.ShareTypes.TWITTER);
                    break;
                // This id comes from com.talrivo.R, not the app's R, and must stay the same id
                // that ThisViewHolder looks up for the Facebook icon.
                case com.talrivo.R.id.share_facebook:
                    fetchShareItem(slideshowItems, Constants.ShareTypes.FACEBOOK);
                    break;
                case R.id.share_whatsapp:
                    fetchShareItem(slideshowItems, Constants.ShareTypes.WHATSAPP);
                    break;
                // The mail icon maps to the GOOGLE_PLUS share type, which fetchShareItem routes to
                // shareOnMail.
                case R.id.share_mail:
                    fetchShareItem(slideshowItems, Constants.ShareTypes.GOOGLE_PLUS);
                    break;
                case R.id.share_sms:
                    fetchShareItem(slideshowItems, Constants.ShareTypes.SMS);
                    break;
                // Logged-in users toggle the bookmark directly; the tapped view is the bookmark
                // ImageView itself, hence the cast.
                case R.id.bookmark_slideshow:
                    if (Utils.isUserLoggedIn()) {
                        updateBookmarkStatus(slideshowItems, (ImageView) view);
                    } else {
                        if (mContext instanceof BaseActivity) {
                            // Only these two fragment types get the pending slideshow, its item
                            // and the tapped icon stored in their NewsBaseFragment fields before
                            // login starts; other fragments still launch login but keep nothing.
                            if (((BaseActivity) mContext).getCurrentFragment() instanceof ShowCaseFragment || ((BaseActivity) mContext).getCurrentFragment() instanceof ArticleHolderFragment) {
                                NewsBaseFragment showCaseFragment = (NewsBaseFragment) (((BaseActivity) mContext).getCurrentFragment());
                                showCaseFragment.slideshowVisible = true;
                                showCaseFragment.slideshowItems = slideshowItems;
                                showCaseFragment.headerImage = (ImageView) view;
                            }

                            // The same login-flow model is used both for the journey-start
                            // analytics event and as the argument to the login page launch below.
                            LoginFlowGa4Model loginFlowGa4Model =  FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                                    "slideshow",
                                    "other",
                                    "slideshow",
                                    "slideshow",
                                    "slideshow",
                                    "slideshow",
                                    "slideshow"
                            );
                            // The raw null Map cast picks the GaModel constructor overload; the
                            // event properties come only from the login-flow model.
                            GaModel gaModel = new GaModel((Map) null, FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model));
                            AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA);

                            ((BaseActivity) mContext).launchLoginPageForPrime("Slideshow Login", null, 9001, loginFlowGa4Model);
                        }
                    }
                    break;
            }
        }
    };

    public ShowcaseHeaderItemView(Context context) {
        super(context);
    }

    /**
     * Sets view data
     *  @param view
     * @param businessObject
     * @param isScrolling
     */
    private void setViewData(View view, BusinessObject businessObject, Boolean isScrolling) {

        // The item is tagged onto every icon here, not in the holder constructor, because one
        // holder is reused for whichever item is bound.
        SlideshowItems slideshowItems = (SlideshowItems) businessObject;
        mViewHolder.ivShareWhatsapp.setTag(slideshowItems);
        mViewHolder.ivShareFacebook.setTag(slideshowItems);
        mViewHolder.ivShareMail.setTag(slideshowItems);
        mViewHolder.ivShareSms.setTag(slideshowItems);
        mViewHolder.ivShareTwitter.setTag(slideshowItems);
        mViewHolder.ivBookmark.setTag(slideshowItems);

        // A missing item or an empty slide name hides the headline rather than leaving stale text
        // from an earlier bind.
        if (null != slideshowItems && !TextUtils.isEmpty(slideshowItems.getSlideName())) {
            mViewHolder.headline.setText(slideshowItems.getSlideName());
            mViewHolder.headline.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.headline.setVisibility(View.GONE);
        }

        if (null != slideshowItems) {
            String byline = "";
            // Byline example: bl "X", ag "Y", da "Z" gives "X - Y | Z"; only ag gives "By Y | Z";
            // neither gives just "Z"; all three empty gives "".
            if (!TextUtils.isEmpty(slideshowItems.getAg()) && !TextUtils.isEmpty(slideshowItems.getBl())) {
                byline = slideshowItems.getBl() + " - " + slideshowItems.getAg() + " | ";
            } else if (!TextUtils.isEmpty(slideshowItems.getAg())) {
                byline = "By " + slideshowItems.getAg() + " | ";
            } else if (!TextUtils.isEmpty(slideshowItems.getBl())) {
                byline = "By " + slideshowItems.getBl() + " | ";
            }

            if (!TextUtils.isEmpty(slideshowItems.getDa())) {
                byline = byline + slideshowItems.getDa();
            }

            // An explicit dateline takes priority over the built byline, and the view is hidden
            // only when both are empty. With a null item this block is skipped, so the dateline
            // keeps its previous state.
            if (!TextUtils.isEmpty(slideshowItems.getDateline())) {
                mViewHolder.dateline.setText(slideshowItems.getDateline());
                mViewHolder.dateline.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(byline)) {
                mViewHolder.dateline.setText(byline);
                mViewHolder.dateline.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.dateline.setVisibility(View.GONE);
            }
        }

        mBookmarkManager = BookmarkManager.getInstance();
        // The icon is set inside the callback, so it reflects the manager's answer for this item
        // rather than the previous row's state.
        mBookmarkManager.isBookmarked(slideshowItems, isBookmarked -> {
            mViewHolder.ivBookmark.setImageDrawable(ContextCompat.getDrawable(mContext, isBookmarked ? R.drawable.ic_bookmark_fill : R.drawable.ic_bookmark_unfill));
        });
    }

    /***
     * Helper function to bookmark the slideshow and fill the bookmark icon
     *
     * @param slideshowItems slideshow item view
     */
    public void bookmarkItem(final SlideshowItems slideshowItems, final ImageView bookmarkView) {
        // Logged on every bookmark attempt, before the add result is known.
        AnalyticsTracker.getInstance().trackEvent("General", "Click", "Bookmarks", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

        mBookmarkManager.addBookmark(slideshowItems, new BookmarkResultListener() {
            @Override
            public void resultStatus(boolean status) {
                // Only a successful add shows the snackbar, sends the section event and fills the
                // icon; a failed add leaves the icon unchanged.
                if (status) {
                    ((BaseActivity) mContext).showSnackBar("Slideshow saved for later");
                    // Guards against a missing NavigationControl, since the event label is built
                    // from its parent section.
                    if (mContext instanceof BaseActivity && null != mNavigationControl) {
                        ((BaseActivity) mContext).sendLotameEvents("ua", "bkm:economictimes/" + mNavigationControl.getParentSection());
                    }
                    bookmarkView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_bookmark_fill));
                }
            }
        });
    }

    /***
     * Helper function to share slideshow item
     *
     * @param slideshowItems slideshow item view
     * @param type           share type
     */
    public void fetchShareItem(final SlideshowItems slideshowItems, final Constants.ShareTypes type) {
        // Stays null when no NavigationControl is set; the share calls receive it as-is.
        String pageSource = null;
        if (mNavigationControl != null) {
            pageSource = mNavigationControl.getParentSection();
        }

        // Each channel shares only when the slide name and web URL are both non-empty; otherwise
        // the tap does nothing.
        switch (type) {
            case TWITTER:
                if (!TextUtils.isEmpty(slideshowItems.getSlideName()) && !TextUtils.isEmpty(slideshowItems.getWebUrl()))
                    ShareManager.getInstance().shareOnTwitter(mContext, slideshowItems.getSlideName(), slideshowItems.getWebUrl(), true, pageSource, "On Slideshow");
                break;
            case FACEBOOK:
                // Facebook also needs at least one slide whose first image URL is non-empty,
                // because that image is passed as the preview.
                if (null != slideshowItems.getArrlistItem() && slideshowItems.getArrlistItem().size() > 0 && !TextUtils.isEmpty((slideshowItems.getArrlistItem().get(0)).getImageUrl()) && !TextUtils.isEmpty(slideshowItems.getSlideName()) && !TextUtils.isEmpty(slideshowItems.getWebUrl()))
                    ShareManager.getInstance().shareWithFB(mContext, slideshowItems.getWebUrl(), slideshowItems.getSlideName(), "", (slideshowItems.getArrlistItem().get(0)).getImageUrl(), pageSource, "On Slideshow");
                break;
            case WHATSAPP:
                if (!TextUtils.isEmpty(slideshowItems.getSlideName()) && !TextUtils.isEmpty(slideshowItems.getWebUrl()))
                    ShareManager.getInstance().shareOnWhatsapp(mContext, slideshowItems.getSlideName(), slideshowItems.getWebUrl(), true, pageSource, "On Slideshow");
                break;
            case SMS:
                if (!TextUtils.isEmpty(slideshowItems.getSlideName()) && !TextUtils.isEmpty(slideshowItems.getWebUrl()))
                    ShareManager.getInstance().shareOnSms(mContext, slideshowItems.getSlideName(), slideshowItems.getWebUrl(), pageSource, "On Slideshow");
                break;
            case GOOGLE_PLUS:
                // The mail share takes no page source, unlike the other channels.
                if (!TextUtils.isEmpty(slideshowItems.getSlideName()) && !TextUtils.isEmpty(slideshowItems.getWebUrl()))
                    ShareManager.getInstance().shareOnMail(mContext, slideshowItems.getSlideName(), slideshowItems.getWebUrl(), "On Slideshow");
                break;
        }
    }

    /**
     * Returns null before any bind or when the layout has no preview card; otherwise the card of
     * the most recently bound holder.
     */
    public CardView getCardView() {
        CardView mCardView = null;
        if (mViewHolder != null) {
            if (mViewHolder.cardView != null) {
                mCardView = mViewHolder.cardView;
            }

        }
        return mCardView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The holder is stored under a keyed tag so that onGetViewCalled can find it, leaving the
        // plain tag free for the business object.
        RecyclerView.ViewHolder viewHolder = getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolderItem = new ThisViewHolder(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_item_showcase_header_id, viewHolderItem);
        return viewHolder;

    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object itemView, Boolean isScrolling) {

        View view = convertView;

        // A null convertView gets a fresh view from the base class; the keyed holder tag is then
        // read from whichever view is used.
        if ((view == null)) {
            view = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_showcase_header_id);
        BusinessObject businessObject = (BusinessObject) itemView;

        super.getPopulatedView(view, parent, businessObject);
        // Stores the item in the plain tag slot, separate from the keyed holder tag set in
        // onCreateHolder.
        view.setTag(businessObject);
        setViewData(view, businessObject, isScrolling);

        return view;
    }

    /***
     * Helper function update the bookmark.
     */
    public void updateBookmarkStatus(final SlideshowItems slideshowItems, final ImageView ivBookmark) {
        // A null item means nothing to toggle.
        if (null == slideshowItems) {
            return;
        }

        // Toggles based on the manager's current answer: an existing bookmark is deleted,
        // otherwise bookmarkItem adds it.
        mBookmarkManager.isBookmarked(slideshowItems, new BookmarkResultListener() {
            @Override
            public void resultStatus(boolean isBookmarked) {
                if (isBookmarked) {
                    // Reaches the outer field through the static accessor from inside the nested
                    // listener; the icon is reset to unfilled when the delete callback fires.
                    ShowcaseHeaderItemView.getBookmarkManager(ShowcaseHeaderItemView.this).deleteBookmark(slideshowItems, new BookmarkResultListener() {
                        @Override
                        public void resultStatus(boolean status) {
                            ((BaseActivity) mContext).showSnackBar("Slideshow removed from bookmarks");
                            ivBookmark.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_bookmark_unfill));
                        }
                    });
                } else {
                    bookmarkItem(slideshowItems, ivBookmark);
                }
            }
        });
    }

    /**
     * Looks up the header views once and wires every icon to the outer view's single click
     * listener; mContext must be set before construction for the font calls.
     */
    public class ThisViewHolder extends BaseViewHolder {

        CardView cardView;
        TextView headline;
        TextView dateline;
        ImageView ivShareWhatsapp;
        ImageView ivShareFacebook;
        ImageView ivShareTwitter;
        ImageView ivShareSms;
        ImageView ivShareMail;
        ImageView ivBookmark;


        public ThisViewHolder(View view) {
            super();

            headline = (TextView) view.findViewById(R.id.showcase_headline);
            dateline = (TextView) view.findViewById(R.id.showcase_dateline);
            cardView = (CardView) view.findViewById(R.id.card_preview_showcase_header);
            ivShareWhatsapp = (ImageView) view.findViewById(R.id.share_whatsapp);
            ivShareFacebook = (ImageView) view.findViewById(com.talrivo.R.id.share_facebook);
            ivShareTwitter = (ImageView) view.findViewById(R.id.share_twitter);
            ivShareSms = (ImageView) view.findViewById(R.id.share_sms);
            ivShareMail = (ImageView) view.findViewById(R.id.share_mail);
            ivBookmark = (ImageView) view.findViewById(R.id.bookmark_slideshow);

            ivShareWhatsapp.setOnClickListener(getShareClickListener(ShowcaseHeaderItemView.this));
            // The Facebook icon is forced visible whatever the layout declares.
            ivShareFacebook.setVisibility(View.VISIBLE);
            ivShareFacebook.setOnClickListener(getShareClickListener(ShowcaseHeaderItemView.this));
            ivShareTwitter.setOnClickListener(getShareClickListener(ShowcaseHeaderItemView.this));
            ivShareSms.setOnClickListener(getShareClickListener(ShowcaseHeaderItemView.this));
            ivShareMail.setOnClickListener(getShareClickListener(ShowcaseHeaderItemView.this));
            ivBookmark.setOnClickListener(getShareClickListener(ShowcaseHeaderItemView.this));
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, headline);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, dateline);
        }
    }

    /**
     * Static accessor the nested listeners use to reach the manager set by the latest bind.
     */
    public static BookmarkManager getBookmarkManager(ShowcaseHeaderItemView view) {
        return view.mBookmarkManager;
    }

    /**
     * Returns the one listener instance, so every holder's icons share it.
     */
    public static View.OnClickListener getShareClickListener(ShowcaseHeaderItemView view) {
        return view.shareClickListener;
    }
}
