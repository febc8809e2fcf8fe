/*
 * Data binding for a pager item that shows an image, title, subtitle, description and an "N of M"
 * counter, with previous, next and share buttons. Each setter stores its value, sets one bit in
 * dirtyFlags, notifies the change and requests a rebind. executeBindings takes and clears the
 * flags under a lock, then updates only the views whose bits are set; bit 0x800, set by
 * invalidateAll, forces all of them. onClick receives ids 1, 2 and 3 from the three listeners.
 * Previous and next move the pager and send an analytics event; share writes the shown image to
 * the cache and opens a send chooser.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.manager.CustomImageView;
import com.et.reader.prime.widget.ViewPagerWrapContent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class SharePagerItemBinding extends DataBindingBase2 implements ClickHandler {
    public GaModel pageTracker;
    public final OnClickListener previousListener;
    public final OnClickListener nextListener;
    public final OnClickListener shareListener;
    /**
     * Used for the counter text and as the upper bound when moving to the next page.
     */
    public Integer totalCount;
    /**
     * Gates all three click actions: none runs while it is null.
     */
    public ArticleShowPaywallHandler shareData;
    public ViewPagerWrapContent pager;
    public String title;
    public String subtitle;
    /**
     * Feeds only the counter text; navigation reads the pager's current item instead.
     */
    public Integer currentPosition;
    public String imageUrl;
    public String description;
    public String shareText;
    public final TextView descriptionView;
    public final MontserratMediumTextView counterView;
    public final CustomImageView imageView;
    public final ImageView previousButton;
    public final ImageView nextButton;
    public final ImageView shareButton;
    public final FaustinaRegularTextView subtitleView;
    public final FaustinaSemiBoldTextView titleView;
    /**
     * Holds one bit per variable, 0x1 to 0x400 in setter order, plus 0x800 for a full rebind;
     * 0x1000 and 0x2000 are set only on the local copy. It is read and written inside synchronized
     * (this).
     */
    public long dirtyFlags;

    public SharePagerItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings locates nine views, indexes 0 to 8, which the private constructor assigns to
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    /**
     * Index 0 is the root LinearLayout, 1 the image, 2 the description, 3 the counter, 4 to 6 the
     * previous, next and share buttons, 7 the title and 8 the subtitle.
     */
    private SharePagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.descriptionView = (TextView) bindings[2];
        this.counterView = (MontserratMediumTextView) bindings[3];
        this.imageView = (CustomImageView) bindings[1];
        this.previousButton = (ImageView) bindings[4];
        this.nextButton = (ImageView) bindings[5];
        this.shareButton = (ImageView) bindings[6];
        this.subtitleView = (FaustinaRegularTextView) bindings[8];
        this.titleView = (FaustinaSemiBoldTextView) bindings[7];
        // Starts with every bit set until invalidateAll, at the end of the constructor, replaces
        // the value with 0x800.
        this.dirtyFlags = -1L;
        this.descriptionView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.counterView.setTag(null);
        this.imageView.setTag(null);
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.shareButton.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 given to these listeners are the values that onClick switches on.
        this.previousListener = new OnClickListener(this, 1);
        this.nextListener = new OnClickListener(this, 2);
        this.shareListener = new OnClickListener(this, 3);
        // Requests the first bind with the full-rebind bit, which attaches the three button
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    return;
                }
                ArticleShowPaywallHandler articleShowPaywallHandler = this.shareData;
                String articleDesc = this.shareText;
                String title2 = this.title;
                // Besides acting as this gate, the shareData instance is not read here; GIF frames
                // come from the static extractGifFrame.
                if (articleShowPaywallHandler != null) {
                    // A BitmapDrawable gives its bitmap directly and a GifDrawable gives an
                    // extracted frame. Any other drawable, or none, leaves imageBitmap null, so
                    // compress throws, the catch prints the trace and the share goes out as text
                    // only.
                    Drawable drawable = this.imageView.getDrawable();
                    Bitmap imageBitmap = null;
                    if (drawable instanceof BitmapDrawable) {
                        imageBitmap = ((BitmapDrawable) drawable).getBitmap();
                    } else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                        imageBitmap = ArticleShowPaywallHandler.extractGifFrame((com.bumptech.glide.load.resource.gif.GifDrawable) drawable);
                    }
                    // The fixed file name means each share overwrites the previous image in the
                    // cache directory.
                    File imageFile = new File(view.getContext().getCacheDir(), "image.png");
                    Uri imageLocation = null;
                    OutputStream outputStream = null;
                    try {
                        outputStream = new BufferedOutputStream(new FileOutputStream(imageFile));
                        // PNG is lossless, so Bitmap.compress ignores the quality value of 60.
                        imageBitmap.compress(Bitmap.CompressFormat.PNG, 60, outputStream);
                        outputStream.close();
                        // A URI is produced only after the write succeeded. The authority has to
                        // match a FileProvider the app declares for the cache directory.
                        imageLocation = FileProvider.getUriForFile(view.getContext(), "com.et.reader.activities.fileprovider", imageFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closing an already closed stream has no effect, so this close matters
                        // only when an earlier step threw before the first close.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The shared text is the title, a blank line and shareText; string
                    // concatenation turns a null value into "null".
                    String shareData = title2 + "\n\n" + articleDesc;
                    SharedPreferences preferences = UiUtils.sharedPreferences;
                    intent.putExtra("android.intent.extra.TEXT", shareData + "\n\n Download Daily Ledger App to stay updated with Business News - https://app.example/download\n");
                    intent.putExtra("android.intent.extra.SUBJECT", title2);
                    // The image is attached only when a URI exists, and the read-grant flag lets
                    // the receiving app open that content URI.
                    if (imageLocation != null) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.STREAM", imageLocation);
                    }
                    view.getContext().startActivity(Intent.createChooser(intent, "SHARE"));
                    return;
                }
            } else if (this.shareData != null && this.pager.getCurrentItem() != this.totalCount - 1) {
                AnalyticsTracker2.getInstance().dispatch(this.pageTracker, AnalyticsTarget.GA_SELDELIX);
                this.pager.setCurrentItem(this.pager.getCurrentItem() + 1, true);
            }
        } else if (this.shareData != null && this.pager.getCurrentItem() != 0) {
            AnalyticsTracker2.getInstance().dispatch(this.pageTracker, AnalyticsTarget.GA_SELDELIX);
            this.pager.setCurrentItem(this.pager.getCurrentItem() - 1, true);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, the full-rebind bit included, has not yet been consumed by
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x800, so this value refreshes all
            // views on the next pass.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Maps each binding variable id to its setter and returns false for unknown ids; a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (478 == variableId) {
            setCurrentPosition((Integer) variable);
        } else if (198 == variableId) {
            setPageTracker((GaModel) variable);
        } else if (222 == variableId) {
            setTitle((String) variable);
        } else if (653 == variableId) {
            setCaption((String) variable);
        } else if (54 == variableId) {
            setSubtitle((String) variable);
        } else if (744 == variableId) {
            setTotalCount((Integer) variable);
        } else if (647 == variableId) {
            setImageUrl((String) variable);
        } else if (66 == variableId) {
            setShareData((ArticleShowPaywallHandler) variable);
        } else if (9 == variableId) {
            setDescription((String) variable);
        } else if (648 == variableId) {
            setShareText((String) variable);
        } else if (778 == variableId) {
            setPager((ViewPagerWrapContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setCurrentPosition(Integer CurrentPosition) {
        this.currentPosition = CurrentPosition;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    public final void setPageTracker(GaModel pageTracker) {
        this.pageTracker = pageTracker;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public final void setCaption(String caption) {
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(653);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public final void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(744);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(647);
        super.requestRebind();
    }

    public final void setShareData(ArticleShowPaywallHandler shareData) {
        this.shareData = shareData;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means bits set by setters during this pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer currentPosition = this.currentPosition;
        String title = this.title;
        String subtitle = this.subtitle;
        Integer totalCount = this.totalCount;
        String imageUrl = this.imageUrl;
        String pagerDesc = this.description;

        int currentPosition2 = 0;
        int totalCount2 = 0;
        int descriptionPagerVISIBLE = 0;

        // 0x821 combines current position (0x1), total count (0x20) and full rebind (0x800).
        // safeUnbox turns null into 0.
        if ((dirtyFlags & 0x821) != 0) {

            currentPosition2 = safeUnbox(currentPosition);
            totalCount2 = safeUnbox(totalCount);
        }
        // 0x900 combines description (0x100) with full rebind.
        if ((dirtyFlags & 0x900) != 0) {

            boolean descriptionPagerEMPTY = TextUtils.isEmpty(pagerDesc);
            if ((dirtyFlags & 0x900) != 0) {
                if (descriptionPagerEMPTY) {
                    // These bits record which branch was taken; nothing later in this method tests
                    // them.
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x2000;
                }
            }
            // An empty or null description hides the view entirely.
            descriptionPagerVISIBLE = descriptionPagerEMPTY ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x900) != 0) {

            TextViewUtil.setText(this.descriptionView, pagerDesc);

            this.descriptionView.setVisibility(descriptionPagerVISIBLE);
        }
        if ((dirtyFlags & 0x821) != 0) {

            // The counter is 1-based. For example, position 2 with total 5 shows "3 of 5". A
            // position at or past the total caps the text at total plus one, so position 7 with
            // total 5 shows "6 of 5". Both values null gives "1 of 0".
            int nextCounter = currentPosition2 + 1;

            if (currentPosition2 < totalCount2) {
                this.counterView.setText(nextCounter + " of " + totalCount2);
            } else {
                this.counterView.setText(totalCount2 + 1 + " of " + totalCount2);
            }
        }
        // 0x840 combines the image URL bit (0x40) with full rebind.
        if ((dirtyFlags & 0x840) != 0) {
            UiHelpers.loadImage16x9(this.imageView, imageUrl);
        }

        // Listeners are attached only on a full rebind, because the listener fields never change
        // after construction.
        if ((dirtyFlags & 0x800) != 0) {

            this.previousButton.setOnClickListener(this.previousListener);
            this.nextButton.setOnClickListener(this.nextListener);
            this.shareButton.setOnClickListener(this.shareListener);
        }
        // The subtitle is rendered as HTML.
        if ((dirtyFlags & 0x810) != 0) {
            TextStyleUtils.setHtmlSpanned(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x804) != 0) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
    }

    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public final void setShareText(String shareText) {
        this.shareText = shareText;
        synchronized (this) {
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    public final void setPager(ViewPagerWrapContent pager) {
        this.pager = pager;
        synchronized (this) {
            dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(778);
        super.requestRebind();
    }

}
