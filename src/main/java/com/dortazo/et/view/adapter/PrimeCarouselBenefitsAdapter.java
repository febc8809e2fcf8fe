/*
 * Feeds a ViewPager with one page per benefit image, each page an inflated data-binding layout
 * whose image URL is set from the list entry. instantiateItem adds the page root to the container
 * and returns that same root as the page key. That is why isViewFromObject compares by identity
 * and destroyItem casts the key back to a View to remove it. The non-null parameter checks throw
 * at once when a null is passed in.
 */
package com.dortazo.et.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.dortazo.et.R;
import com.dortazo.et.databinding.PrimeCarouselBenefitItemViewBinding;
import com.dortazo.et.model.pojo.PrimeBenefitsImage;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrimeCarouselBenefitsAdapter extends PagerAdapter {

    private List<PrimeBenefitsImage> primeBenefitsImageList;

    public PrimeCarouselBenefitsAdapter(@NonNull List<PrimeBenefitsImage> primeBenefitsImageList) {

        Intrinsics.checkNotNullParameter(primeBenefitsImageList, "primeBenefitsImageList");
        this.primeBenefitsImageList = primeBenefitsImageList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages; otherwise there is one page per entry.
        Collection imageList = primeBenefitsImageList;
        boolean hasImages = !(imageList == null || imageList.isEmpty());
        return hasImages ? primeBenefitsImageList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false so the root can be added to the container explicitly below and
        // then returned as the page key.
        PrimeCarouselBenefitItemViewBinding viewDataBinding = (PrimeCarouselBenefitItemViewBinding) DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext())
                , R.layout.prime_carousel_benefit_item_view, container, false);
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewDataBinding.root");
        PrimeBenefitsImage primeBenefitsImage = primeBenefitsImageList.get(position);
        viewDataBinding.setImgUrl(primeBenefitsImage.getImageUrl());
        container.addView(root);
        return root;
    }

    public final List<PrimeBenefitsImage> getPrimeBenefitsImageList() {
        return primeBenefitsImageList;
    }

    /**
     * Only swaps the list reference; this method itself triggers no refresh of the pager.
     */
    public final void setPrimeBenefitsImageList(List<PrimeBenefitsImage> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        primeBenefitsImageList = list;
    }
}
