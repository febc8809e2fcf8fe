/*
 * Data binding for the immersive benefits panel. Each setter stores its string, sets a dirty bit
 * under the lock and requests a rebind. executeBindings takes a copy of the bits and clears them,
 * puts string resources in place of empty button, offer and price text, and updates only the views
 * whose inputs changed. The image view loads the alternate URL in night mode when one is set, and
 * the default URL otherwise.
 */
package unnamed;

import com.et.reader.util.Utils;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class ImmersiveBenefitsBinding extends DataBindingBase2 {
    public final MontserratRegularTextView badgeView;
    public final MontserratSemiBoldTextView footerView;
    /**
     * Bits: 0x1 default image, 0x2 button, 0x4 price, 0x8 image, 0x10 offer, 0x40 footer, 0x80
     * full refresh. The bits from 0x100 upward are set only in the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags;
    public final AppCompatImageView imageView;
    public final MontserratSemiBoldTextView moreView;
    public final MontserratSemiBoldTextView offerView;
    public String mFooterText;
    public String mOfferText;
    public String mPriceText;
    public String mImageUrl;
    public String mButtonText;
    public String mDefaultImageUrl;
    // views
    public final MontserratBoldTextView titleView;

    public ImmersiveBenefitsBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Maps the seven views of the layout by index; index 0 is the root NestedScrollView.
        final Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, root, 7, null, null);
        this.titleView = (MontserratBoldTextView) bindings[5];
        this.imageView = (AppCompatImageView) bindings[3];
        this.badgeView = (MontserratRegularTextView) bindings[1];
        this.footerView = (MontserratSemiBoldTextView) bindings[2];
        this.moreView = (MontserratSemiBoldTextView) bindings[4];
        this.offerView = (MontserratSemiBoldTextView) bindings[6];
        // All bits stay set until invalidateAll, at the end of the constructor, narrows them to
        // 0x80.
        mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.badgeView.setTag(null);
        this.footerView.setTag(null);
        this.moreView.setTag(null);
        this.offerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x80, so this bit alone refreshes
            // every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setDefaultImageUrl((String) variable);
        } else if (780 == variableId) {
            setButtonText((String) variable);
        } else if (400 == variableId) {
            setPriceText((String) variable);
        } else if (35 == variableId) {
            setImageUrl((String) variable);
        } else if (453 == variableId) {
            setOfferText((String) variable);
        } else if (321 == variableId) {
            Boolean isReinforce = (Boolean) variable;
        } else if (398 == variableId) {
            setFooterText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before setting the bit, so the next executeBindings reads the new value.
     */
    public void setDefaultImageUrl(String DefaultImageUrl) {
        this.mDefaultImageUrl = DefaultImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setButtonText(String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(780);
        super.requestRebind();
    }

    public void setFooterText(String FooterText) {
        this.mFooterText = FooterText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // schedules a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String defaultImageUrl = this.mDefaultImageUrl;
        String buttonText = mButtonText;
        String priceText = mPriceText;
        String imageUrl = mImageUrl;
        String offerText = mOfferText;
        String footerText = mFooterText;
        int footerVisibility = 0;
        String moreText = null;
        boolean buttonTextEmpty = false;
        boolean priceTextEmpty = false;
        boolean offerTextEmpty = false;

        if ((dirtyFlags & 0x82L) != 0) {
            // read emptyButtonText
            buttonTextEmpty = TextUtils.isEmpty(buttonText);
            if ((dirtyFlags & 0x82L) != 0) {
                if (buttonTextEmpty) {
                    // Records which branch was taken, in the local copy only; the view updates
                    // below test only the input bits.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // read emptyPriceText
            priceTextEmpty = TextUtils.isEmpty(priceText);
            if ((dirtyFlags & 0x84L) != 0) {
                if (priceTextEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read emptyOfferText
            offerTextEmpty = TextUtils.isEmpty(offerText);
            if ((dirtyFlags & 0x90L) != 0) {
                if (offerTextEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // read emptyFooterText
            boolean footerTextEmpty = TextUtils.isEmpty(footerText);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (footerTextEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // An empty footer hides the badge and the footer; otherwise footerVisibility stays 0,
            // which is View.VISIBLE.
            if (footerTextEmpty) {
                footerVisibility = View.GONE;
            }
        }

        // Empty button text becomes the view-all-plans string. When neither 0x2 nor 0x80 is set,
        // the value is cleared, and the title view is not touched below.
        if ((dirtyFlags & 0x82L) != 0) {
            if (buttonTextEmpty) {
                buttonText = this.titleView.getResources().getString(R.string.view_all_the_plans);
            }
        } else {
            buttonText = null;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (offerTextEmpty) {
                offerText = this.offerView.getResources().getString(R.string.prices_rising_soon_avail_the_offer);
            }
        } else {
            offerText = null;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Example: price "" → the many-more string; price "₹99" → "₹99".
            moreText = priceTextEmpty ? this.moreView.getResources().getString(R.string.many_more) : priceText;
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // The title view shows the button text.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.titleView, buttonText, null);
        }
        // 0x89 covers the default image, the alternate image and a full refresh.
        if ((dirtyFlags & 0x89L) != 0) {
            AppCompatImageView imageView = this.imageView;
            Context context = imageView.getContext();
            SharedPreferences preferences = Utils.getmSettings();
            // The alternate image is used only in dark theme and when it is set
            String url = com.et.reader.util.Utils.isNightMode(context) && !TextUtils.isEmpty(imageUrl) ? imageUrl : defaultImageUrl;
            // The same drawable serves as placeholder and error image. Integer.MIN_VALUE is
            // Glide's Target.SIZE_ORIGINAL, so the image loads at its source size.
            com.bumptech.glide.request.RequestOptions options = ((com.bumptech.glide.request.RequestOptions
                    .placeholderOf(R.drawable.immersive_benefits_img).error(R.drawable.immersive_benefits_img))
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
            // The options become the request manager's defaults, and the load on the next line
            // picks them up.
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(url).into(imageView);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The badge and the footer share one visibility, so they appear and hide together.
            this.badgeView.setVisibility(footerVisibility);
            this.footerView.setVisibility(footerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footerText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreView, moreText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.offerView, offerText, null);
        }
    }
    public void setPriceText(String PriceText) {
        this.mPriceText = PriceText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }

    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setOfferText(String OfferText) {
        this.mOfferText = OfferText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

}
