/*
 * Feeds a ViewPager with one page per benefit image. Each page inflates the image item layout and
 * sets that image's URL on its binding. The page root is then added to the container and returned
 * as the page key. isViewFromObject matches pages by that key, and destroyItem removes the same
 * view from the container.
 */
package com.dortazo.et.view.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortazo.et.databinding.ItemPrimeExtraBenefitsImageViewBinding;
import com.dortazo.et.model.pojo.PrimeBenefitsImage;

import java.util.Collection;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PrimeExtraBenefitsImageAdapter extends PagerAdapter {

    private List<PrimeBenefitsImage> imagesList;
    private final Context context;

    public PrimeExtraBenefitsImageAdapter(List<PrimeBenefitsImage> imagesList, Context context) {
        // Each checkNotNullParameter call throws when its argument is null, so neither the list
        // nor the context may be null.
        Intrinsics.checkNotNullParameter(imagesList, "imagesList");
        Intrinsics.checkNotNullParameter(context, "context");
        this.imagesList = imagesList;
        this.context = context;
    }

    public final List<PrimeBenefitsImage> getImagesList() {
        return this.imagesList;
    }

    /**
     * Swapping the list does not call notifyDataSetChanged, so the pager keeps its old page count
     * until it is notified.
     */
    public final void setImagesList(List<PrimeBenefitsImage> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.imagesList = list;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        Collection<PrimeBenefitsImage> images = this.imagesList;
        // Null and empty lists both report zero pages.
        boolean isEmpty = images == null || images.isEmpty();
        if (isEmpty) {
            return 0;
        }
        return this.imagesList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Inflated without a parent, so the root is attached to the container explicitly below.
        ItemPrimeExtraBenefitsImageViewBinding inflate = ItemPrimeExtraBenefitsImageViewBinding.inflate(LayoutInflater.from(this.context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        ItemPrimeExtraBenefitsImageViewBinding itemPrimeExtraBenefitsImageViewBinding = inflate;
        itemPrimeExtraBenefitsImageViewBinding.setUrl(this.imagesList.get(i).getImageUrl());
        viewGroup.addView(itemPrimeExtraBenefitsImageViewBinding.getRoot());
        View root = itemPrimeExtraBenefitsImageViewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        // Returning the root makes the view itself the key that isViewFromObject and destroyItem
        // receive.
        return root;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // Null-safe equality; for every page created above, the view and the key are the same
        // object.
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.removeView((View) obj);
    }
}
