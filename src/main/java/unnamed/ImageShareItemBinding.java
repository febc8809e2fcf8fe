/*
 * Binds an image card whose variables arrive through setVariable or the setters: each setter
 * stores its value, marks a bit in dirtyFlags and requests a rebind, and executeBindings later
 * pushes only the changed values to the views. The title is shown in descriptionView, the tag text
 * in titleView, and the image URL is loaded into imageView through Glide. Two click listeners
 * route back into onClick: a tap on the image opens a detail fragment, and a tap on the share icon
 * exports the displayed image and opens a share chooser. dirtyFlags is shared between setters and
 * binding and guarded by the instance lock.
 */
package unnamed;

import com.et.reader.util.Utils;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.fragments.ImageDetailFragment;
import com.et.reader.models.NewsItem;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ImageShareItemBinding extends DataBindingBase2 implements ClickHandler {
    public String imageUrl;
    public String title;
    public String subtitle;
    public com.et.reader.views.item.story.listener.StoryItemClickListener newsItem;
    public String footer;
    public String tagText;
    public final ImageView imageView;
    public final ImageView shareView;
    public final MontserratRegularTextView descriptionView;
    public final TextView titleView;
    public final ClickPositionListener imageClickListener;
    public final ClickPositionListener shareClickListener;
    /**
     * Bit set of pending changes, one bit per variable plus 64 for a full rebind; zero means the
     * views are up to date.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long savedFlags;
        // Snapshot and clear under the lock, so a setter that runs while the views are being
        // updated marks its bit for the next pass instead of having it lost.
        synchronized (this) {
            savedFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String kclassVarTitle = this.title;
        String kclassVarImageUrl = this.imageUrl;
        String kclassVarTagText = this.tagText;
        // Mask 65 is the title bit plus the full-rebind bit; for example, after only setTitle the
        // flags are 1, 65 & 1 is non-zero so title visibility is computed here, while masks 72
        // (tag text) and 66 (image URL) give zero and those views are left alone.
        long kclassFlagMask = 65L & savedFlags;
        int imageviewVisibility = 0;
        int textviewVisibility = 0;
        boolean kclassIsTagTextEmpty = false;
        boolean kclassIsTitleEmpty = false;
        if (kclassFlagMask != 0) {

            kclassIsTitleEmpty = TextUtils.isEmpty(kclassVarTitle);
            if (kclassFlagMask != 0) {
                savedFlags |= kclassIsTitleEmpty ? 256L : 128L;
            }
            textviewVisibility = kclassIsTitleEmpty ? View.GONE : View.VISIBLE;
        }
        // Same pattern for the tag text: a null or empty tag hides titleView.
        long holaFlagMask = 72L & savedFlags;
        if (holaFlagMask != 0) {
            kclassIsTagTextEmpty = TextUtils.isEmpty(kclassVarTagText);
            if (holaFlagMask != 0) {
                savedFlags |= kclassIsTagTextEmpty ? 512L : 1024L;
            }
            imageviewVisibility = kclassIsTagTextEmpty ? View.GONE : View.VISIBLE;
        }
        // The subtitle, news item and footer bits (4, 16, 32) match none of the masks here; those
        // values are only read later in onClick. Note that the tag text fills titleView.
        if ((72L & savedFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, kclassVarTagText);
            this.titleView.setVisibility(imageviewVisibility);
        }
        // Bit 64 comes only from a full rebind, so the click listeners are attached once per full
        // pass rather than on every variable change.
        if ((64L & savedFlags) != 0) {
            this.imageView.setOnClickListener(this.imageClickListener);
            shareView.setOnClickListener(this.shareClickListener);
        }
        if ((66L & savedFlags) != 0) {
            int widthPixels = imageView.getContext().getResources().getDisplayMetrics().widthPixels;
            // Width is the screen width in pixels; a height of Integer.MIN_VALUE is Glide's marker
            // for the original size. The same drawable serves as placeholder and error image.
            com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9)
                    .error(R.drawable.placeholder_white_16x9)
                    .override(widthPixels, Integer.MIN_VALUE)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
            requestManager.load(kclassVarImageUrl).apply(options).into(imageView);
        }
        // The title, not the subtitle, fills descriptionView, and a null or empty title hides the
        // view.
        if ((65L & savedFlags) != 0) {
            TextStyleUtils.setHtmlSpanned(descriptionView, kclassVarTitle);
            this.descriptionView.setVisibility(textviewVisibility);
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs: bit 64 is part of every mask tested in executeBindings, so
            // any individual bits pending are covered by the full pass.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one recorded after the last binding pass, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    

    

    public ImageShareItemBinding(DataBindingComponent dataBindings, View root) {
        super(root, 0,  dataBindings);
        // mapBindings yields five views indexed as 0 the root layout, 1 the image, 2 the tag-text
        // view, 3 the share icon and 4 the description view; the casts below rely on this order.
        final Object[] propsArray = ViewDataBinding2.mapBindings(dataBindings, root, 5, null, null);
        this.titleView = (TextView) propsArray[2];
        this.imageView = (ImageView) propsArray[1];
        this.shareView = (ImageView) propsArray[3];
        this.descriptionView = (MontserratRegularTextView) propsArray[4];

        // All bits start set; invalidateAll at the end replaces this with 64 only after the view
        // fields and listeners exist, since executeBindings reads them.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.shareView.setTag(null);
        ((RelativeLayout) propsArray[0]).setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the cases in onClick.
        this.imageClickListener = new ClickPositionListener(this, 1);
        this.shareClickListener = new ClickPositionListener(this, 2);
        invalidateAll();
    }

    

    

    @Override
    public final boolean setVariable(int variableId, Object propVariable) {
        // Each known variable id is routed to its setter and reported as handled; an unknown id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (54 == variableId) {
            setTitle((String) propVariable);
            return true;
        }
        else if (262 == variableId) {
            setImageUrl((String) propVariable);
            return true;
        }
        else if (222 == variableId) {
            setSubtitle((String) propVariable);
            return true;
        }
        else if (9 == variableId) {
            setTagText((String) propVariable);
            return true;
        }
        else if (681 == variableId) {
            setNewsItem((com.et.reader.views.item.story.listener.StoryItemClickListener) propVariable);
            return true;
        }
        else if (788 == variableId) {
            setFooter((String) propVariable);
            return true;
        }
        else { 
            return false;
        }
    }

    public final void setTitle(String title) {
        this.title = title;
        // Each setter follows this order with its own bit and id: store the value, mark the bit
        // under the lock, notify the property change, then request a rebind, so a pass that sees
        // the bit finds the new value already stored.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public final void setTagText(String tagText) {
        this.tagText = tagText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public final void setNewsItem(com.et.reader.views.item.story.listener.StoryItemClickListener newsItem) {
        this.newsItem = newsItem;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(681);
        super.requestRebind();
    }

    public final void setFooter(String footer) {
        this.footer = footer;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(788);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; only the setters
        // and invalidateAll do.
        return false;
    }

    
    @Override
    public final void onClick(View view, final int id0) {
        // Any id other than 1 or 2 falls through with no effect.
        switch(id0) {
            case 1: {
                final String itemImageURL = this.imageUrl;
                final com.et.reader.views.item.story.listener.StoryItemClickListener valItem = this.newsItem;
                // Without a news item the tap does nothing; with one, the image URL is handed to
                // the fragment even if it is null.
                if (valItem != null) {
                    ImageDetailFragment fragment = new ImageDetailFragment();
                    Bundle bundle = new Bundle();
                    NewsItem item = valItem.newsItem;
                    // The subject is the item's headline, or an empty string when the item is
                    // missing or its headline is empty.
                    bundle.putString("image_subject",
                            item != null && !TextUtils.isEmpty(item.getHl()) ? valItem.newsItem.getHl() : "");
                    // The fragment is shown through a cast of view.getContext() to BaseActivity,
                    // so any other kind of context throws ClassCastException.
                    fragment.imageUrl = itemImageURL;
                    fragment.setArguments(bundle);
                    ((com.et.reader.activities.BaseActivity) view.getContext()).changeFragment(fragment);
                }
                break;
            }

            
            
            case 2: {
                final String textTitle = this.title;
                final com.et.reader.views.item.story.listener.StoryItemClickListener valItem = this.newsItem;
                final String textDesc = this.subtitle;
                final String storyshareUrl = this.footer;
                if (valItem != null) {
                    Drawable storyshareDrawable = imageView.getDrawable();
                    Uri uri = null;
                    Bitmap bitmap;
                    // Only bitmap drawables and GIF drawables can be exported, a GIF going through
                    // extractGifFrame; any other drawable leaves no image to attach.
                    if (storyshareDrawable instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) storyshareDrawable).getBitmap();
                    } else if (storyshareDrawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                        bitmap = ArticleShowPaywallHandler.extractGifFrame((com.bumptech.glide.load.resource.gif.GifDrawable) storyshareDrawable);
                    } else {
                        bitmap = null;
                    }
                    // The image is written to the cache directory and shared through the file provider
                    if (bitmap != null) {
                        // The file name is fixed, so each share overwrites the previous export.
                        File file = new File(view.getContext().getCacheDir(), "image.png");
                        try {
                            try (OutputStream stream = new BufferedOutputStream(new FileOutputStream(file))) {
                                // PNG is lossless, so the quality value 60 has no effect on the
                                // output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 60, stream);
                            }
                            // If writing the file or the provider lookup throws, the exception is
                            // only printed and uri stays null, so the share goes ahead with text
                            // alone.
                            uri = FileProvider.getUriForFile(view.getContext(), "com.et.reader.activities.fileprovider", file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    // The text pieces, in order, are the title followed by " / " when the title is
                    // non-empty (otherwise nothing), the subtitle, a blank line and the footer; a
                    // fixed promotional line is appended after another blank line.
                    String shareText = StringConcat.join(
                            !TextUtils.isEmpty(textTitle) ? StringConcat.concat(textTitle, " / ") : "",
                            textDesc, "\n\n", storyshareUrl);
                    SharedPreferences preferences = Utils.getmSettings();
                    intent.putExtra("android.intent.extra.TEXT",
                            shareText.concat("\n\n Download News Reader App to stay updated with Business News - https://share.newsreader.example/app\n"));
                    if (uri != null) {
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the receiving
                        // app read the provider URI.
                        intent.addFlags(1);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                    }
                    // The chooser opens whether or not an image was attached.
                    view.getContext().startActivity(Intent.createChooser(intent, "SHARE"));
                }
                break;
            }

            
        }
    }

    
    /* flag mapping
        flag 0 0x1L 1 title
        flag 1 0x2L 2 imageUrl
        flag 2 0x4L 4 subtitle
        flag 3 0x8L 8 tagText
        flag 4 0x10L 16 newsItem
        flag 5 0x20L 32 footer
        flag 6 0x40L 64 null
        flag 7 0x80L 128 TextUtils.isEmpty(title)?View.GONE:View.VISIBLE
        flag 8 0x100L 256 TextUtils.isEmpty(title)?View.GONE:View.VISIBLE
        flag 9 0x200L 512 TextUtils.isEmpty(tagText)?View.GONE:View.VISIBLE
        flag 10 0x400L 1024 TextUtils.isEmpty(tagText)?View.GONE:View.VISIBLE
    flag mapping end*/
    
}
