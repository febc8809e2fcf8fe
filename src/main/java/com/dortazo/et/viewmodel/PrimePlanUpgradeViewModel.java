/*
 * Serves two requests through one LiveData type: a plain fetch through PrimePlanUpgradeRepository,
 * and an apply request through PrimePlanUpgradeApplyRepository that carries a body. The
 * isPostRequest flag chooses the path inside fetchApi. planUpgradePostApi raises the flag and
 * stores the body before calling fetch, and the post path clears the flag afterwards so the next
 * fetch takes the plain path. Both kinds of result are stored as BaseFeed, so observers must cast
 * to the concrete feed.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import in.til.subscription.model.feed.BaseFeed;
import in.til.subscription.model.feed.PrimePlanUpgradeApplyFeed;
import com.dortazo.et.model.feed.PrimePlanUpgradeFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.PrimePlanUpgradeApplyRepository;
import com.dortazo.et.model.repo.PrimePlanUpgradeRepository;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PrimePlanUpgradeViewModel extends BaseViewModel<BaseFeed> {

    /**
     * Label text held for callers; both getters return it, and the setter rejects null.
     */
    private String gaLabel = "";
    private HashMap<String, String> postBody;
    /**
     * One-shot switch: true only between planUpgradePostApi (or setPostRequest(true)) and the next
     * post-path fetchApi.
     */
    private boolean isPostRequest;

    public final boolean isPostRequest() {
        return this.isPostRequest;
    }

    public final void setPostRequest(boolean flag) {
        this.isPostRequest = flag;
    }

    public final HashMap<String, String> getPostBody() {
        return postBody;
    }

    public final void setPostBody(HashMap<String, String> hashMap) {
        this.postBody = hashMap;
    }

    @Override
    public void fetchApi(final String apiUrl,final MutableLiveData<BaseViewModel.ViewModelDto<BaseFeed>> status) {
        if (this.isPostRequest()) {
            HashMap<String, String> localPostBody = this.getPostBody();
            // If the flag is set but there is no body, the method returns without a request,
            // leaving INIT on the LiveData and the flag still true.
            if (localPostBody == null)
                return;
            PrimePlanUpgradeApplyRepository repository = new PrimePlanUpgradeApplyRepository(localPostBody);
            repository.fetch(apiUrl, new BaseRepository.Callback<PrimePlanUpgradeApplyFeed>() {
                @Override
                public void onFail(Throwable error) {
                    if (status != null) {
                        status.setValue(new BaseViewModel.ViewModelDto<BaseFeed>(Status.FAIL, apiUrl, null, error));
                    }
                }

                @Override
                public void onSuccess(PrimePlanUpgradeApplyFeed response) {
                    if (status != null) {
                        status.setValue(new ViewModelDto<BaseFeed>(Status.PASS, apiUrl, response, null));
                    }
                }
            });
            // Cleared right after the request starts, not in the callback, so a later fetch of the
            // same URL takes the plain path even while this request is in flight.
            this.setPostRequest(false);
        } else {
            PrimePlanUpgradeRepository repository = new PrimePlanUpgradeRepository();
            repository.fetch(apiUrl, new BaseRepository.Callback<PrimePlanUpgradeFeed>() {
                @Override
                public void onFail(Throwable error) {
                    if (status != null) {
                        status.setValue(new ViewModelDto<BaseFeed>(Status.FAIL, apiUrl, null, error));
                    }
                }

                @Override
                public void onSuccess(PrimePlanUpgradeFeed response) {
                    if (status != null) {
                        status.setValue(new ViewModelDto<BaseFeed>(Status.PASS, apiUrl, response, null));
                    }
                }
            });
        }
    }

    public final void planUpgradePostApi(String apiUrl, HashMap<String, String> postBody) {
        // Throws if postBody is null, so this entry point never stores a null body.
        Intrinsics.checkNotNullParameter(postBody, "postBody");
        this.isPostRequest = true;
        this.postBody = postBody;
        fetch(apiUrl);
    }

    public final String getGALabelForUpgrades() {
        return this.gaLabel;
    }

    public final String getGaLabel() {
        return gaLabel;
    }

    public final void setGaLabel(String gaLabel) {
        Intrinsics.checkNotNullParameter(gaLabel, "<set-?>");
        this.gaLabel = gaLabel;
    }


}
