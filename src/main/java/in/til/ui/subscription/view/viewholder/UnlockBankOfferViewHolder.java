/*
 * Holder for a bank-offer video carousel. It owns the binding, a context and inflater taken from
 * the root view, a map of progress per video id, and a lifecycle observer built with a reference
 * back to this holder. The nullable actionListener player is assigned later.
 * BankOfferLifecycleObserver and VideoPlayerStatusListener read it at event time and skip it while
 * it is null. setHtmlTextOrHide renders HTML into a text view or hides that view.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.til.subscription.plans.model.UnlockBankOfferDetails;
import in.til.ui.subscription.databinding.VideoCarouselBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import in.slike.player.v3.SlikePlayer2;
import android.view.View;

public final class UnlockBankOfferViewHolder extends RecyclerView.ViewHolder {
  public final VideoCarouselBinding binding;

  @NotNull public final Context context;

  /**
   * Raw map of video id to last reported position. VideoPlayerStatusListener puts entries on
   * status 5 and removes them on status 14.
   */
  @NotNull public final HashMap progressMap;

  @NotNull public final BankOfferLifecycleObserver lifecycleObserver;

  /**
   * Null until assigned; every reader shown checks for null before use.
   */
  @Nullable public SlikePlayer2 actionListener;

  @NotNull public final Fragment fragment;

  public UnlockBankOfferDetails offerDetails;

  public final LayoutInflater inflater;

  public boolean loaded;

  public UnlockBankOfferViewHolder(Fragment fragment, VideoCarouselBinding binding) {
    super(binding.root);
    this.fragment = fragment;
    this.binding = binding;
    // Context comes from the root view, and the inflater is built from that same context.
    Context context = binding.root.getContext();
    this.context = context;
    LayoutInflater inflater = LayoutInflater.from(this.context);
    this.inflater = inflater;
    this.progressMap = new HashMap();
    // The observer only stores this reference; this class does not register it with any lifecycle.
    this.lifecycleObserver = new BankOfferLifecycleObserver(this);
  }

  public static void setHtmlTextOrHide(@NotNull TextView textView, String text) {
    // Both null and empty strings take the hide branch.
    if (text != null && text.length() != 0) {
      textView.setVisibility(View.VISIBLE);
      ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
      // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
      Spanned spanned = Html.fromHtml(text, 0);
      textView.setText(spanned);
      return;
    }
    // invisible rather than gone, so the item keeps its height
    textView.setVisibility(View.INVISIBLE);
  }
}
