/*
 * Shows a single zoomable image with an optional HTML caption and lets the user share it from the
 * options menu. onCreateView reads the caption and share subject from the arguments and builds the
 * view hierarchy only once, caching it in rootView; later calls detach the cached view from its
 * old parent and reuse it. onViewCreated sends a screen-view event using the section name of
 * sectionItem. Sharing builds an ACTION_SEND text from the subject, the image URL and the caption,
 * and runs only when both the URL and the subject are non-empty.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.views.TouchImageView;

import java.util.HashMap;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity2;
import unnamed.CallbackDispatcher5;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;

public class ImageDetailFragment extends NewsBaseFragment {

    /**
     * Drives both display and sharing: when empty, a no-content view is shown and sharing does
     * nothing.
     */
    public String imageUrl;
    /**
     * Taken from the "image_subject" argument; sharing needs it non-empty.
     */
    public String shareSubject;
    /**
     * Rendered as HTML in the headline view and appended to the shared text when present.
     */
    public String caption;
    public TextView headlineView;
    public View rootView;
    public TouchImageView imageView;
    /**
     * Set in onCreateView and cast to BaseActivity2 by the share and toolbar code.
     */
    public Context context;

    @Override
    public final void initViews() {

    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FirebaseAnalyticsManager.getInstance();
        // The section name from sectionItem becomes a GA4 screen-view dimension for
        // "image_detail".
        String sectionName = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem);
        FirebaseAnalyticsManager.getInstance();
        HashMap pageDimension = FirebaseAnalyticsManager.getInstance()
                .getGa4ScreenViewMandatoryProperties("image_detail", sectionName);
        AnalyticsScreenViewModel event = new AnalyticsScreenViewModel("imagedetail", pageDimension);
        AnalyticsTracker2.getInstance(). dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Adds the share item whose selection is handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_share, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Share is triggered here, but the superclass result is still returned, so this method
        // does not itself mark the item as consumed.
        if (item.getItemId() == R.id.share) {
            onShareClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onShareClicked() {
        // Without a URL or subject there is nothing meaningful to share, so the whole action is
        // skipped.
        if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(shareSubject)) {
            try {
                AnalyticsTracker2.getInstance(). track("Share", "Central", "Channel", null, AnalyticsTarget.GA_SELDELIX);
                // The Lotame event needs a BaseActivity2 host and a navigationControl for the
                // parent section in the event string.
                if (context instanceof BaseActivity2 && navigationControl != null) {
                    String str = "share:economictimes/" + navigationControl.getParentSection();
                    ((BaseActivity2) context).sendLotameEvents("ua", str);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                // Example: subject "S" and URL "U" give "S\n\nU"; with caption "C" the text
                // becomes "S\n\nU\n\nC".
                String text = shareSubject + "\n\n" + imageUrl + (TextUtils.isEmpty(caption) ? "" : "\n\n" + caption);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // A null chooser title lets the system use its default title.
                startActivity(Intent.createChooser(intent, null));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments, caption and subject stay as they were, which leaves sharing disabled
        // unless they were already set.
        if (getArguments() != null) {
            caption = getArguments().getString("image_caption");
            shareSubject = getArguments().getString("image_subject");
        }
        context = getContext();
        // The hierarchy is built only on the first call; afterwards the cached view and its bound
        // image are reused.
        if (this.rootView == null) {
            // Inflated with a null parent, so the layout gets no parameters from the container.
            this.rootView = inflater.inflate(R.layout.fragment_image_detail, null);
            this.imageView = (TouchImageView) this.rootView.findViewById(R.id.imageview_detail);
            this.headlineView = (TextView) this.rootView.findViewById(R.id.tv_story_headline);
            ((BaseActivity2) context).handleBottomNavigation(false);
            // Hides bottom navigation first, then either shows the no-content view or binds the
            // image.
            if (TextUtils.isEmpty(this.imageUrl)) {
                ((BaseActivity2) context).showNoContentView("No content available");
            } else {
                com.et.reader.manager.FeedManager.getInstance().bindImage(this.imageView, this.imageUrl, null);
                if (!TextUtils.isEmpty(caption)) {
                    // Html.fromHtml turns markup in the caption into styled text.
                    this.headlineView.setText(Html.fromHtml(caption));
                    Utils.setFont(context, Constants.Fonts.MONTSERRAT_REGULAR, this.headlineView);
                }
            }
        } else if (this.rootView.getParent() != null) {
            ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        }
        // On a repeat call the view was just detached from its previous parent, since a view can
        // have only one parent.
        return this.rootView;
    }

    /**
     * Shows the toolbar with an empty title; casts the captured context to BaseActivity2.
     */
    @Override
    public final void updateToolbarState() {
        ((BaseActivity2) context).setToolbarVisibility(true);
        ((BaseActivity2) context).setToolbarTitle("", false);
    }
}
