/*
 * Shows a tile for an app in an app list, accepting either a MoreAppModel or a
 * RecommendedAppModel. A MoreAppModel supplies the thumbnail and name and hides the category; a
 * RecommendedAppModel supplies the icon, title and category. The bound model is kept as the view's
 * object tag, and onClick reads it back to get a package name: the URL scheme for the first type,
 * the pkg field for the second. If that package has a launch intent the app is opened; otherwise
 * its Play Store details page is requested. Any exception along the way is recorded to Crashlytics
 * instead of being thrown.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.library.controls.SquareImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MoreAppsModel;
import com.et.reader.models.RecommendedAppsModel;

public class MoreAppsItemView extends BaseItemView implements View.OnClickListener {

    private int mLayoutId = R.layout.view_item_moreapps;
    private ThisViewHolder mViewHolder;

    public MoreAppsItemView(Context context) {
        super(context);
    }

    /**
     * An item of any other type changes nothing, so the views keep what the previous bind left.
     */
    private void setViewData(BusinessObject item, Boolean isComingFromScroll) {

        if(item instanceof MoreAppsModel.MoreAppModel) {
            final MoreAppsModel.MoreAppModel moreAppModel = (MoreAppsModel.MoreAppModel) item;

            // With a thumbnail the image is forced visible; without one, the placeholder replaces
            // any previous image.
            if(!TextUtils.isEmpty(moreAppModel.getThumb2x())) {
                mViewHolder.imgView.setVisibility(View.VISIBLE);
                mViewHolder.imgView.bindImage(moreAppModel.getThumb2x());
            }else{
                mViewHolder.imgView.setImageResource(R.drawable.placeholder_white);
            }
            if(!TextUtils.isEmpty(moreAppModel.getName())) {
                mViewHolder.appName.setVisibility(View.VISIBLE);
                mViewHolder.appName.setText(moreAppModel.getName());
            }else {
                mViewHolder.appName.setVisibility(View.INVISIBLE);
            }
            // A MoreAppModel never shows a category, and GONE drops its space, unlike the
            // INVISIBLE used for an empty category below.
            mViewHolder.appCategory.setVisibility(View.GONE);

        }else if(item instanceof RecommendedAppsModel.RecommendedAppModel){
            final RecommendedAppsModel.RecommendedAppModel recommendedAppModel = (RecommendedAppsModel.RecommendedAppModel) item;
            if(!TextUtils.isEmpty(recommendedAppModel.getIcn())) {
                mViewHolder.imgView.setVisibility(View.VISIBLE);
                mViewHolder.imgView.bindImage(recommendedAppModel.getIcn());
            }else{
                mViewHolder.imgView.setImageResource(R.drawable.placeholder_white);
            }
            if(!TextUtils.isEmpty(recommendedAppModel.getTl())) {
                mViewHolder.appName.setVisibility(View.VISIBLE);
                mViewHolder.appName.setText(recommendedAppModel.getTl());
            }else {
                mViewHolder.appName.setVisibility(View.INVISIBLE);
            }
            if(!TextUtils.isEmpty(recommendedAppModel.getCat())) {
                mViewHolder.appCategory.setVisibility(View.VISIBLE);
                mViewHolder.appCategory.setText(recommendedAppModel.getCat());
            }else {
                // INVISIBLE keeps the category's space when a recommended app has no category.
                mViewHolder.appCategory.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(customViewHolder.itemView);
        // The holder is stored under a keyed tag so that setTag(businessObject) in onGetViewCalled
        // does not replace it.
        customViewHolder.itemView.setTag(R.id.view_item_moreapps, viewHolder);
        return customViewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, final ViewGroup parent, Object obj, Boolean isComingFromScroll) {

        if (view == null) {
            view = super.getNewView(mLayoutId, parent);

        }
        // Reads the holder stored by onCreateHolder into the shared field that setViewData uses.
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_moreapps);

        final BusinessObject businessObject = (BusinessObject) obj;

        super.getPopulatedView(view, parent, businessObject);
        // onClick relies on this tag being the model; replacing it would stop clicks from finding
        // a package.
        view.setTag(businessObject);

        //apply click on view
        view.setOnClickListener(this);

        setViewData(businessObject, isComingFromScroll);

        return view;
    }

    @Override
    public void onClick(View view) {

        super.onClick(view);

        try {

            // Stays null for a tag of any other type, and in that case the click does nothing.
            String homeText = null;

            if(view.getTag() instanceof MoreAppsModel.MoreAppModel) {
                MoreAppsModel.MoreAppModel moreAppModel = (MoreAppsModel.MoreAppModel) view.getTag();
                homeText = moreAppModel.getURLScheme();
            }else if(view.getTag() instanceof RecommendedAppsModel.RecommendedAppModel){
                RecommendedAppsModel.RecommendedAppModel recommendedAppModel = (RecommendedAppsModel.RecommendedAppModel) view.getTag();
                homeText = recommendedAppModel.getPkg();
            }

            if(!TextUtils.isEmpty(homeText)) {
                PackageManager manager = ((BaseActivity) mContext).getPackageManager();
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which sends the click to the store branch.
                Intent intent = manager.getLaunchIntentForPackage(homeText);
                if (intent != null) {
                    // NEW_TASK lets the other app start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((BaseActivity) mContext).startActivity(intent);
                } else {
                    final Intent raterAppIntent = new Intent(Intent.ACTION_VIEW);
                    raterAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    raterAppIntent.setData(Uri.parse("market://details?id=" + homeText));
                    ((BaseActivity) mContext).startActivity(raterAppIntent);
                }
            }
        } catch(Exception e){
            // Also catches ActivityNotFoundException when no app handles the market URI, and
            // ClassCastException when mContext is not a BaseActivity.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Holds the name, category and image views looked up once when the holder is created.
     */
    public class ThisViewHolder extends BaseViewHolder {

        TextView appName, appCategory;
        SquareImageView imgView;

        public ThisViewHolder(View view) {
            appName = view.findViewById(R.id.appName);
            appCategory = view.findViewById(R.id.appCategory);
            imgView = view.findViewById(R.id.imgView);
        }
    }
}
