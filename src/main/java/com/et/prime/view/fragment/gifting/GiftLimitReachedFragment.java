/*
 * Shows the gifting-limit screen for one news article. The News is read from the fragment
 * arguments in onCreate, which runs before onViewCreated binds it, with a GiftingClickListener and
 * the fragment itself, into the layout.
 */
package com.et.prime.view.fragment.gifting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseViewBindingFragment;
import com.et.prime.view.fragment.listener.GiftingClickListener;

public class GiftLimitReachedFragment extends BaseViewBindingFragment {

    News news;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_gifting_limit_reached;
    }

    public GiftLimitReachedFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the arguments held no news, null is bound here.
        binding.setVariable(BR.newsObj, news);
        binding.setVariable(BR.giftingClickListener, new GiftingClickListener());
        binding.setVariable(BR.fragment, this);
        binding.executePendingBindings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate precedes onViewCreated, so news is already set, or left null, when the bindings
        // run.
        getExtraParams();
    }

    private void getExtraParams() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            news = bundle.getParcelable("EXTRA_PARAM_NEWS_OBJ");
        }
    }

    @Override
    public void notifySessionReset() {

    }
}
