/*
 * Custom LinearLayout that lists the user's stored PayU cards in a RecyclerView and lets the user
 * delete one by long-pressing it. After inflation it hides the list, divider and empty message,
 * then fetches cards through CardImageUrlResolver; the result shows either the list or the empty
 * message, and a failure shows an error section whose retry button fetches again. A long press on
 * a row goes through the view holder, which tags the row with its adapter position, to this view's
 * onLongClick, which confirms, deletes the card remotely, then removes it from the list and
 * adapter. The delete progress dialog is kept in a field so onDetachedFromWindow can dismiss it.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AppResources;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.UIUtils;
import ai.welraro.android.sdk.sync.AsyncListener;
import ai.welraro.android.sdk.widget.WelraroTextView;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Keep;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.StoredCard;

import java.util.ArrayList;

@Keep
public class UserSavedCardsView extends LinearLayout implements View.OnLongClickListener {
    private RecyclerView rv;
    /**
     * Holds the latest fetch result, which may be null, and is the same list object the adapter
     * holds, so removals made through the adapter show up here too.
     */
    ArrayList<StoredCard> cardOptionList;
    WelraroTextView tv_noCardsFound;
    LinearLayout ll_errorContainer;
    LinearLayout ll_progress;
    View view_topDivider;
    /**
     * Stays null until the first delete is confirmed; hideProgressDialog checks for that.
     */
    ProgressDialog pb_deleting;

    CardsAdapter adapter;

    public UserSavedCardsView(Context context) {
        this(context, null);
    }

    public UserSavedCardsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSavedCardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor preview so nothing is inflated or fetched there.
        if (!isInEditMode()) {
            // Inflate the UI layout
            View container = LayoutInflater.from(getContext()).inflate(AppResources.Layout.welraro_view_user_saved_cards, this, true);
            rv = (RecyclerView) container.findViewById(AppResources.Id.recycler_view);
            // The list, divider and empty message start hidden; the fetch result decides which of
            // them to show.
            rv.setVisibility(GONE);
            view_topDivider = container.findViewById(AppResources.Id.top_divider);
            view_topDivider.setVisibility(GONE);
            tv_noCardsFound = (WelraroTextView) container.findViewById(AppResources.Id.empty_msg_tv);
            tv_noCardsFound.setVisibility(GONE);
            ll_errorContainer = (LinearLayout) container.findViewById(AppResources.Id.error_msg_section);
            ll_progress = (LinearLayout) container.findViewById(AppResources.Id.progress_bar);

            ImageLoader.load((ImageView) container.findViewById(AppResources.Id.image_credit_card),
                    new ImageLoadingOptions.Builder().model(ImageLoader.resolveUrl("saved_cards"))
                            .diskCacheStrategy(ImageLoadingOptions.DiskCacheStrategy.SOURCE)
                            .build());

            // Add listeners
            container.findViewById(AppResources.Id.retry_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the view back into its loading state before fetching again.
                    ll_errorContainer.setVisibility(GONE);
                    UserSavedCardsView.this.findViewById(AppResources.Id.progress_bar).setVisibility(VISIBLE);
                    fetchSavedCards();
                }
            });

            // Fetch from server
            invalidate();
        }
    }

    @Override
    public void invalidate() {
        // Besides requesting a redraw, each call to this method also starts a new saved-card
        // fetch.
        super.invalidate();
        fetchSavedCards();
    }

    void fetchSavedCards() {
        CardImageUrlResolver.fetchCards(new AsyncListener() {
            @Override
            public void onResponse(Object response) {
                // The listener passes an Object, so anything other than a PayuResponse here throws
                // ClassCastException.
                handleResponse((PayuResponse) response);
            }

            public void handleResponse(PayuResponse response) {
                setSaveCards(response.a());
            }

            @Override
            public void onError(WelraroException error) {
                // The base handler runs first, then the progress section is swapped for the error
                // section with its retry button.
                super.onError(error);
                onCardFetchError();
            }
        });
    }

    void setSaveCards(ArrayList<StoredCard> response) {
        ll_progress.setVisibility(GONE);
        // Stored even when null, so cardOptionList always reflects the most recent result.
        cardOptionList = response;
        if (response != null && !response.isEmpty()) {
            // The adapter keeps this same list, so the adapter and cardOptionList always share one
            // list.
            adapter = new CardsAdapter(response, this);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(adapter);
            view_topDivider.setVisibility(VISIBLE);
            rv.setVisibility(VISIBLE);
        } else {
            // Reached for both a null and an empty list; the divider and list stay hidden.
            tv_noCardsFound.setVisibility(VISIBLE);
        }
    }

    void onCardFetchError() {
        ll_progress.setVisibility(GONE);
        // The error section's retry button hides it again and refetches.
        ll_errorContainer.setVisibility(VISIBLE);
    }

    // On long click delete a card
    @Override
    public boolean onLongClick(final View view) {
        AlertDialog.Builder ad_deleteCard = new AlertDialog.Builder(getContext());
        ad_deleteCard.setMessage(getContext().getString(AppResources.Strings.welraro_delete_card));
        ad_deleteCard.setPositiveButton(getContext().getString(AppResources.Strings.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                // Shown before the request so the user sees progress until one of the two
                // callbacks dismisses it.
                pb_deleting = UIUtils.showProgressDialog(getContext(), "Deleting card...");
                // The tag was set by the view holder just before forwarding the long click and
                // holds that row's adapter position.
                final int index = (int) view.getTag();
                CardImageUrlResolver.deleteCard(cardOptionList.get(index), new AsyncListener() {
                    @Override
                    public void onResponse(Object response) {
                        handleDeleteResponse((PayuResponse) response);
                    }

                    public void handleDeleteResponse(PayuResponse response) {
                        // Casting the context to Activity requires this view to be inflated with
                        // an Activity context; once that Activity is finishing, no views or
                        // dialogs are touched.
                        if (AndroidUtils.isFinishing((Activity) getContext())) {
                            return;
                        }
                        hideProgressDialog();
                        // Removing through the adapter also removes the card from cardOptionList,
                        // since both share the list, which the empty check below relies on.
                        adapter.removeItem(index);
                        if (cardOptionList.isEmpty()) {
                            // The RecyclerView stays visible but empty while the empty message
                            // appears.
                            view_topDivider.setVisibility(GONE);
                            tv_noCardsFound.setVisibility(VISIBLE);
                        }
                        AnalyticsManager.sendEvent("Remove_Payment_Card", null);
                    }

                    @Override
                    public void onError(WelraroException error) {
                        super.onError(error);
                        // Same finishing check as on success, so the dialog and toast are skipped
                        // for a closing Activity.
                        if (AndroidUtils.isFinishing((Activity) getContext())) {
                            return;
                        }
                        hideProgressDialog();
                        Toast.makeText(view.getContext(), "Error while deleting card", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
        ad_deleteCard.show();
        return true;
    }

    void hideProgressDialog() {
        // Guards against no delete having started yet and against the dialog already being
        // dismissed.
        if (pb_deleting != null && pb_deleting.isShowing()) {
            pb_deleting.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses any open delete dialog so it does not outlive the window this view was
        // attached to.
        hideProgressDialog();
    }

    /**
     * Static, so it holds no reference to the enclosing view; long clicks reach the view only
     * through the listener passed in.
     */
    private static final class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardViewHolder> {
        final ArrayList<StoredCard> cards;
        final OnLongClickListener longClickListener;

        CardsAdapter(ArrayList<StoredCard> cards, OnLongClickListener longClickListener) {
            this.cards = cards;
            this.longClickListener = longClickListener;
        }

        void removeItem(int index) {
            // Remove and notify must use the same index, so RecyclerView animates out the row that
            // actually left the list.
            cards.remove(index);
            notifyItemRemoved(index);
        }

        @Override
        public CardsAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout.list_item_saved_card, parent, false);
            return new CardViewHolder(view, longClickListener);
        }

        @Override
        public void onBindViewHolder(CardsAdapter.CardViewHolder holder, int position) {
            holder.bind(cards.get(position));
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        static final class CardViewHolder extends RecyclerView.ViewHolder {
            private ImageView typeImage;
            private WelraroTextView numberText;

            public CardViewHolder(View itemView, final OnLongClickListener listener) {
                super(itemView);
                typeImage = (ImageView) itemView.findViewById(AppResources.Id.card_type_img);
                numberText = (WelraroTextView) itemView.findViewById(AppResources.Id.card_num_tv);
                itemView.findViewById(AppResources.Id.card_item_layout).setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Reading the position at click time, not bind time, keeps it right after
                        // earlier removals have shifted rows.
                        view.setTag(getAdapterPosition());
                        return listener.onLongClick(view);
                    }
                });
            }

            public void bind(StoredCard card) {
                // The type icon is loaded from the URL that CardImageUrlResolver.resolve returns
                // for this card.
                ImageLoader.load(typeImage, CardImageUrlResolver.resolve(card.h()));
                numberText.setText(card.g());
            }
        }
    }
}
