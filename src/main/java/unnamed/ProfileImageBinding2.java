/*
 * Binds one String variable, the image URL, into a circle-cropped AppCompatImageView using Glide.
 * setImageUrl marks dirty bit 1 and invalidateAll sets bit 2. When either bit is set,
 * executeBindings substitutes a fixed default URL for a null or empty one. It then uses one
 * drawable as both placeholder and error image and applies shared circle-crop options before
 * loading into profileImageView.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.et.reader.activities.R;

public final class ProfileImageBinding2 extends DataBindingBase2  {

    public static final int VIEW_ID_COUNT;
    public final AppCompatImageView profileImageView;
    public final FrameLayout mboundView0;
    public long mDirtyFlags;
    public String mImageUrl;

    static {
        VIEW_ID_COUNT = 0;
    }


    public ProfileImageBinding2(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Two slots with no id table: slot 0 is the root FrameLayout and slot 1 is the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.profileImageView = (AppCompatImageView) bindings[1];
        this.mDirtyFlags = -1L;
        this.profileImageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a URL set during binding marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ImageUrl = this.mImageUrl;
        // Mask 3 fires for a new URL (1) or for invalidateAll (2), so a fresh binding loads the
        // default image even before any URL is set.
        if (((dirtyFlags & 3) != 0)) {

            // Glide Set
            String url = ImageUrl;
            // TextUtils.isEmpty is true for both null and "", so either case loads the default
            // URL.
            if (TextUtils.isEmpty(url)) {
                url = "https://profiles.example/image/profile/0/default";

            }
            // The same drawable shows while loading and on failure.
            ImageLoadOptions placeholderOptions = ImageLoadOptions.placeholderOf(R.drawable.ic_user_icon_default).error(R.drawable.ic_user_icon_default);
            ImageRequestManager requestManager = Glide.with(profileImageView.getContext());
            requestManager.setDefaultRequestOptions(placeholderOptions);
            com.bumptech.glide.RequestBuilder requestBuilder = requestManager.load(url);
            // the circle-crop options are built once and then shared
            if (ImageLoadOptions.circleCropOptions == null) {
                ImageLoadOptions circleCrop = new ImageLoadOptions().circleCrop();
                circleCrop.lock();
                ImageLoadOptions.circleCropOptions = circleCrop;
            }
            // The options are applied after load(url), and into() starts the request for this
            // view.
            requestBuilder.apply(ImageLoadOptions.circleCropOptions).into(profileImageView);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 263 is the variable id that setImageUrl also reports through notifyPropertyChanged.
            case 263 :
                setImageUrl((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never trigger a rebind.
        return false;
    }
}
