/*
 * Holds the views and state for the unlock bank offer section of the plan list. It keeps the host
 * fragment, the context and a LayoutInflater taken from the binding's root view, together with an
 * empty view cache and a LifecycleStateObserver built around itself. It also provides a static
 * helper that shows Html text in a TextView.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.til.subscription.plans.model.UnlockBankOfferDetails;
import in.til.ui.subscription.databinding.PlanHeadingBinding;

import java.util.HashMap;

import androidx.compose.foundation.pager.PagerState;
import android.view.View;

/**
 * ViewHolder for the unlock bank offer section.
 */
public final class UnlockOfferViewHolder extends RecyclerView.ViewHolder {
    public final Fragment fragment;
    public final Context context;
    public final LayoutInflater inflater;
    public final PlanHeadingBinding binding;
    /**
     * Starts empty; the constructor puts nothing in it.
     */
    public final HashMap viewCache;
    /**
     * This field and the two below are not set by the constructor, so they start as null, null and
     * false.
     */
    public PagerState bankOffer;
    public UnlockBankOfferDetails offerDetails;
    public boolean expanded;
    public final LifecycleStateObserver eventHandler;
    public UnlockOfferViewHolder(Fragment fragment, PlanHeadingBinding binding) {
        super(binding.rootView);
        this.fragment = fragment;
        this.binding = binding;
        Context ctx = binding.rootView.getContext();
        this.context = ctx;
        LayoutInflater from = LayoutInflater.from(ctx);
        this.inflater = from;
        this.viewCache = new HashMap();
        // Receives this holder while the constructor is still running, before the fields below
        // have been assigned.
        this.eventHandler = new LifecycleStateObserver(this);
    }
    /**
     * Shows the HTML text in the view, or hides the view while keeping its space when the text is empty.
     */
    public static void setHtmlText(TextView textView, String html) {
        if (html == null || html.length() == 0) {
            // INVISIBLE keeps the view's layout space, so the surrounding views do not shift when
            // the text is missing.
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // Legacy mode parses the string as Html into styled text.
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        textView.setText(spanned);
    }
}
