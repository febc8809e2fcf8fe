/*
 * Shows a gifting screen for one news article and counts down how many of 300 characters remain in
 * the gifting message. The News comes from the fragment arguments in onAttach, which runs before
 * onViewCreated binds it into the layout along with a GiftingClickListener, the fragment itself
 * and a message hint from config. The text watcher is attached only after those bindings are
 * applied.
 */
package com.et.prime.view.fragment.gifting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.databinding.FragmentGiftArticleBinding;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseViewBindingFragment;
import com.et.prime.view.fragment.listener.GiftingClickListener;

public class GiftArticleFragment extends BaseViewBindingFragment {

    News news;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_gift_article;
    }

    public GiftArticleFragment() {
    }

    @Override
    public void notifySessionReset() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reading the arguments here sets news before onViewCreated binds it; with no arguments
        // news stays null and null is bound.
        getExtraParams();
    }

    private void checkGiftingMessageLimit() {
        ((FragmentGiftArticleBinding)binding).tvGiftingMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text resets the counter to the full limit.
                if(!TextUtils.isEmpty(charSequence)) {
                    // The length counts every character of the current text, including spaces and
                    // line breaks.
                    updateRemainingCharacterView(charSequence.length());
                } else {
                    updateRemainingCharacterView(0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setVariable(BR.newsObj, news);
        binding.setVariable(BR.giftingClickListener, new GiftingClickListener());
        binding.setVariable(BR.fragment, this);
        // The hint is the value stored under "gifting_message_desc" in the message config map that
        // PrimeManager holds.
        binding.setVariable(BR.giftingMsgHint, PrimeManager.getPrimeConfig().getMessageConfig().get("gifting_message_desc"));
        // Applies the variables now rather than on the next frame, so the views show them before
        // the watcher is attached.
        binding.executePendingBindings();

        // Until the first edit, the counter keeps whatever text the layout gives it.
        checkGiftingMessageLimit();
    }

    private void getExtraParams() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            news = bundle.getParcelable("EXTRA_PARAM_NEWS_OBJ");
        }
    }

    /**
     * Writes the remaining count into the counter view for a message of the given length.
     */
    private void updateRemainingCharacterView(int length) {
        int maxLength = 300;
        // The length is capped at the limit so the count never goes below zero: 120 gives 180, and
        // 350 is capped to 300, giving 0.
        int remainingCharLength = maxLength - (length>maxLength ? maxLength : length);
        ((FragmentGiftArticleBinding)binding).characterRemainingTv.setText(remainingCharLength+" characters remaining");
    }
}
