/*
 * Sends a gifted article. onGiftSentClick collects recipient addresses from the selected chips and
 * uses a configured default message when the text box is empty. It then posts a body built by
 * getBodyParams through a view model scoped to the given fragment and observes the result. Status
 * 667 with data finishes the host activity with RESULT_OK and the returned gift count, while
 * status 668 shows the configured message for a FeedException error code. A non-cancelable
 * progress dialog covers the request.
 */
package com.et.prime.view.fragment.listener;

import android.app.Activity;
import android.app.ProgressDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import com.google.android.material.textfield.TextInputEditText;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.model.feed.GiftArticleFeed;
import com.et.prime.model.network.APIURLConstants;
import com.et.prime.model.network.FeedException;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.gifting.GiftLimitReachedFragment;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.GiftArticleViewModel;
import com.tylersuehr.chips.ChipsInputLayout;
import com.tylersuehr.chips.Chip;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftingClickListener {

    public void onGiftSentClick(View view, News news, Fragment fragment, ChipsInputLayout chipsInputLayout, TextInputEditText etMessage) {

        final ProgressDialog pdPrime = new ProgressDialog(view.getContext());
        // Chip titles are used as addresses unchanged; the only check is that at least one chip is
        // selected.
        ArrayList<String> selectedEmail = new ArrayList<>();
        if (chipsInputLayout != null && chipsInputLayout.getSelectedChips() != null
                && chipsInputLayout.getSelectedChips().size() > 0) {
            for (Chip chip : chipsInputLayout.getSelectedChips()) {
                selectedEmail.add(chip.getTitle());
            }
        }

        if (selectedEmail.size() == 0) {
            PrimeUtil.showMessageSnackbar("Please enter a valid email address.", view);
            return;
        }

        // The analytics event is sent only after the recipient check passes, with the article link
        // as its label.
        PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Gift Article",
                "Send Click", news.getLink(), true );

        pdPrime.setMessage("Processing...");
        pdPrime.setCancelable(false);
        pdPrime.show();


        String message;
        // Only a non-null, empty text takes the configured "gifting_message_desc" value; typed
        // text is sent as it is.
        if (etMessage.getText() != null && TextUtils.isEmpty(etMessage.getText().toString())) {
            message = PrimeManager.getPrimeConfig().getMessageConfig().get("gifting_message_desc");
        } else {
            message = etMessage.getText().toString();
        }


        // Scoping the view model to the fragment ties both the view model and the observer to that
        // fragment's lifecycle.
        final GiftArticleViewModel giftArticleViewModel = ViewModelProviders.of(fragment).get(GiftArticleViewModel.class);
        final String apiUrl = APIURLConstants.getGiftArticleAPI();
        // Body params are set before fetch so the request carries them.
        giftArticleViewModel.setBodyParams(getBodyParams(news, message, selectedEmail));
        giftArticleViewModel.fetch(apiUrl);
        giftArticleViewModel.getLiveData(apiUrl)
                .observe(fragment, new Observer<BaseViewModel.ViewModelDto<GiftArticleFeed>>() {
                    @Override
                    public void onChanged(BaseViewModel.ViewModelDto<GiftArticleFeed> dto) {
                        switch (dto.getStatus()) {
                            case 667: {
                                // The progress dialog is cancelled first, so a finished request
                                // does not leave it on screen.
                                if (pdPrime != null && pdPrime.isShowing()) {
                                    pdPrime.cancel();
                                }
                                giftArticleViewModel.getLiveData(apiUrl).removeObserver(this);
                                if (dto == null) {
                                    break;
                                }
                                GiftArticleFeed feed = dto.getData();
                                if (feed == null || feed.getData() == null) {
                                    break;
                                }

                                Intent intent = new Intent();
                                // The count from the feed's data goes back to whoever started the
                                // activity, under "EXTRA_PARAM_GIFT_SENT_COUNT".
                                intent.putExtra("EXTRA_PARAM_GIFT_SENT_COUNT", dto.getData().getCount());
                                fragment.getActivity().setResult(Activity
                                        .RESULT_OK, intent);
                                fragment.getActivity().finish();

                                break;
                            }

                            case 668: {
                                if (pdPrime != null && pdPrime.isShowing()) {
                                    pdPrime.cancel();
                                }
                                Throwable t = dto.getError();
                                giftArticleViewModel.getLiveData(APIURLConstants.getGiftArticleAPI()).removeObserver(this);
                                if (t == null) {
                                    break;
                                }
                                // show some snackbar
                                if (t instanceof FeedException) {
                                    String errorCode = ((FeedException) t).getErrorCode();
                                    PrimeUtil.showMessageSnackbar(PrimeManager.getPrimeConfig().getMessageConfig().get(errorCode), view);
                                }


                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Builds the request body: recipients go in as the list itself, and the merchant and product
     * codes are fixed strings.
     */
    private HashMap<String, Object> getBodyParams(News news, String message, ArrayList<String> selectedEmail) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("articleMsid", news.getMsid());
        map.put("articleImagePath", PrimeUtil.getImageUrl(news.getImage(), news.getImgType()));
        map.put("articleTag", news.getPrimaryTag());
        map.put("articleHeadline", news.getTitle());
        map.put("articleSnippet", news.getSynopsis());
        map.put("articleUrl", PrimeUtil.getWebUrlLink(news.getLink()));
        map.put("articleAuthor", news.getAuthorName());
        map.put("merchantCode", "ET");
        map.put("productCode", "ETPR");
        map.put("country_code", PrimeManager.getPrimeConfig().getLocation());
        map.put("giftingMessage", message);
        map.put("recepientEmail", selectedEmail);
        return map;
    }

    public void onGiftLimitReachedComeBackClick(View view, Fragment fragment) {
        // Only the gift-limit screen closes its activity here; a call from any other fragment does
        // nothing.
        if (fragment instanceof GiftLimitReachedFragment) {
            fragment.getActivity().finish();
        }
    }
}
