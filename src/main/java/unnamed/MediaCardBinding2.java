/*
 * Binds a media card's views to thirteen nullable properties: a title, image URL, description,
 * duration and action text, and eight Boolean flags. Each setter stores its value, sets that
 * property's bit in dirtyFlags under the instance lock, sends a property-change notice with its id
 * and asks for a rebind. executeBindings later takes the bits and clears them, then updates only
 * the views whose bit mask overlaps them. Bit 8192, set by invalidateAll, is part of every mask,
 * so after construction or invalidation every view is bound. setVariable routes the generic
 * variable ids to the same setters.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class MediaCardBinding2 extends DataBindingBase2 {
    /**
     * Maps the layout id data_container to binding slot 15; it is filled once in the static block
     * and passed to mapBindings.
     */
    public static final SparseIntArray idToIndex;
    public String title;
    public String imageUrl;
    public Boolean showSection;
    public String description;
    public Boolean isPlaying;
    public String actionText;
    public Boolean showExtra;
    public Boolean showBadge;
    public Boolean showAd;
    public Boolean useAltLayout;
    public Boolean showPlayButton;
    public Boolean showLive;
    public String duration;
    public final AppCompatImageView iconView;
    public final MontserratBoldTextView descriptionView;
    public final FaustinaSemiBoldTextView titleView;
    public final AppCompatImageView imageView;
    public final LinearLayout primaryContainer;
    public final LinearLayout secondaryContainer;
    public final FaustinaRegularTextView subtitleView;
    public final AppCompatImageView secondaryImageView;
    public final LinearLayout extraContainer;
    public final RelativeLayout alternateContainer;
    public final MontserratRegularTextView actionView;

    /**
     * One bit per property: showLive 1, title 2, duration 4, showPlayButton 8, imageUrl 16,
     * showBadge 32, showExtra 64, description 128, showAd 256, isPlaying 512, actionText 1024,
     * useAltLayout 2048, showSection 4096; 8192 means "rebind all". Read and written only under
     * synchronized (this).
     */
    public long dirtyFlags;
    public final FrameLayout imageContainer;
    public final AppCompatImageView mediaTypeIconView;
    public final MontserratSemiBoldTextView durationView;

    public MediaCardBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Gathers the layout's views into a 16-slot array, using idToIndex for the id-mapped slot;
        // the casts below fix which slot each field takes, e.g. slot 8 becomes alternateContainer
        // and slot 14 actionView.
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 16, null, idToIndex);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[12];
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) mapBindings[13];
        FaustinaSemiBoldTextView faustinaSemiBoldTextView = (FaustinaSemiBoldTextView) mapBindings[7];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings[4];
        LinearLayout linearLayout = (LinearLayout) mapBindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[15];
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[1];
        FaustinaRegularTextView faustinaRegularTextView = (FaustinaRegularTextView) mapBindings[9];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) mapBindings[10];
        LinearLayout linearLayout4 = (LinearLayout) mapBindings[11];
        RelativeLayout relativeLayout2 = (RelativeLayout) mapBindings[8];
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) mapBindings[14];
        this.iconView = appCompatImageView;
        this.descriptionView = montserratBoldTextView;
        this.titleView = faustinaSemiBoldTextView;
        this.imageView = appCompatImageView2;
        this.primaryContainer = linearLayout;
        this.secondaryContainer = linearLayout3;
        this.subtitleView = faustinaRegularTextView;
        this.secondaryImageView = appCompatImageView3;
        this.extraContainer = linearLayout4;
        this.alternateContainer = relativeLayout2;
        this.actionView = montserratRegularTextView;
        // The -1 is replaced by invalidateAll at the end of the constructor, which leaves exactly
        // 8192.
        this.dirtyFlags = -1;

        // Each bound view's tag is reset to null; the root view is handed to setRootTag instead.
        this.iconView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.primaryContainer.setTag((Object) null);
        this.secondaryContainer.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.secondaryImageView.setTag((Object) null);
        this.extraContainer.setTag((Object) null);
        ((RelativeLayout) mapBindings[0]).setTag((Object) null);

        this.imageContainer = (FrameLayout) mapBindings[3];
        this.imageContainer.setTag((Object) null);
        this.mediaTypeIconView = (AppCompatImageView) mapBindings[5];
        this.mediaTypeIconView.setTag((Object) null);
        this.durationView = (MontserratSemiBoldTextView) mapBindings[6];
        this.durationView.setTag((Object) null);

        this.alternateContainer.setTag((Object) null);
        this.actionView.setTag((Object) null);
        setRootTag(view);
        // Marks every binding dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    /**
     * Each setter follows the same order: store the value, set the bit under the lock, notify with
     * the property id (17 here, the same id setVariable accepts), then request a rebind. Setting
     * the bit before requestRebind ensures the coming pass sees the change.
     */
    public final void setDescription(String str) {
        this.description = str;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Values are read after the flags are taken, so a setter running in between sets its bit again
     * and the next pass binds its value once more. View visibility is 0 (View.VISIBLE) or 8
     * (View.GONE). Example: after setTitle("x") only bit 2 is set, so the masks 8194 (title text)
     * and 8482 (subtitle with badge and ad flags) match, 8491 unboxes showBadge and showAd for
     * that call, and the media-type icon, under 8489, is left alone.
     */
    @Override
    public final void executeBindings() {
        long j2;
        boolean z;
        boolean z9;
        int i2;
        int i3;
        boolean z2;
        boolean z3;
        boolean z4;
        int i4;
        boolean z5;
        int i5;
        boolean z6;
        boolean z7;
        int i6;
        int i7;
        boolean z8;
        // The bits are copied and cleared in one locked step, so a change made during the binding
        // pass is kept for the next one.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.showLive;
        String str = this.title;
        String str2 = this.duration;
        Boolean bool2 = this.showPlayButton;
        String str3 = this.imageUrl;
        Boolean bool3 = this.showBadge;
        Boolean bool4 = this.showExtra;
        String str4 = this.description;
        Boolean bool5 = this.showAd;
        Boolean bool6 = this.isPlaying;
        String str5 = this.actionText;
        Boolean bool7 = this.useAltLayout;
        Boolean bool8 = this.showSection;
        int i9 = 0;
        // Mask 8489 covers showLive, showPlayButton, showBadge, showAd and the all bit: the four
        // inputs of the media-type icon call below.
        if ((j2 & 8489) != 0) {
            z = DataBindingBase2.safeUnbox(bool);
            z9 = DataBindingBase2.safeUnbox(bool2);
        } else {
            z = false;
            z9 = false;
        }
        // An empty or null duration hides durationView (8); otherwise it is shown.
        long j3 = j2 & 8196;
        if (j3 != 0) {
            boolean isEmpty = TextUtils.isEmpty(str2);
            if (j3 != 0) {
                if (isEmpty) {
                    j2 |= 524288;
                } else {
                    j2 |= 262144;
                }
            }
            if (isEmpty) {
                i2 = 8;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        // An empty image URL hides secondaryImageView and imageContainer; imageView is still
        // loaded with the same URL.
        long j4 = j2 & 8208;
        if (j4 != 0) {
            z3 = TextUtils.isEmpty(str3);
            if (j4 != 0) {
                if (z3) {
                    j2 |= 65536;
                } else {
                    j2 |= 131072;
                }
            }
            if (z3) {
                i3 = 8;
            } else {
                i3 = 0;
            }
        } else {
            i3 = 0;
            z3 = false;
        }
        // Mask 8491 is 8489 plus title, because the subtitle call under 8482 also needs the badge
        // and ad flags when only the title changed.
        long j5 = j2 & 8491;
        if (j5 != 0) {
            z2 = DataBindingBase2.safeUnbox(bool3);
            z4 = DataBindingBase2.safeUnbox(bool5);
        } else {
            z2 = false;
            z4 = false;
        }
        // showExtra false hides extraContainer; true shows it.
        long j6 = j2 & 8256;
        if (j6 != 0) {
            z5 = DataBindingBase2.safeUnbox(bool4);
            if (j6 != 0) {
                if (z5) {
                    j2 |= 32768;
                } else {
                    j2 |= 16384;
                }
            }
            if (!z5) {
                i4 = 8;
            } else {
                i4 = 0;
            }
        } else {
            i4 = 0;
            z5 = false;
        }
        if ((j2 & 8704) != 0) {
            z6 = DataBindingBase2.safeUnbox(bool6);
        } else {
            z6 = false;
        }
        // An empty or null action text hides actionView.
        long j7 = j2 & 9216;
        if (j7 != 0) {
            z8 = TextUtils.isEmpty(str5);
            if (j7 != 0) {
                if (z8) {
                    j2 |= 134217728;
                } else {
                    j2 |= 67108864;
                }
            }
            if (z8) {
                i5 = 8;
            } else {
                i5 = 0;
            }
        } else {
            i5 = 0;
            z8 = false;
        }
        // useAltLayout true shows primaryContainer and hides alternateContainer; false does the
        // reverse, so exactly one of the two is visible whenever this bit is processed.
        long j8 = j2 & 10240;
        if (j8 != 0) {
            z7 = DataBindingBase2.safeUnbox(bool7);
            if (j8 != 0) {
                if (z7) {
                    j2 |= 35651584;
                } else {
                    j2 |= 17825792;
                }
            }
            if (z7) {
                i6 = 0;
            } else {
                i6 = 8;
            }
            if (!z7) {
                i7 = 0;
            } else {
                i7 = 8;
            }
        } else {
            i7 = 0;
            i6 = 0;
            z7 = false;
        }
        // showSection false hides secondaryContainer; true leaves i9 at 0, which is visible.
        long j9 = j2 & 12288;
        if (j9 != 0) {
            boolean safeUnbox = DataBindingBase2.safeUnbox(bool8);
            if (j9 != 0) {
                if (safeUnbox) {
                    j2 |= 8388608;
                } else {
                    j2 |= 4194304;
                }
            }
            if (!safeUnbox) {
                i9 = 8;
            }
        }
        // isPlaying selects between the pause and headphone drawables, both passed to
        // UiHelpers.setImageByFlag with the flag.
        if ((j2 & 8704) != 0) {
            AppCompatImageView appCompatImageView = this.iconView;
            UiHelpers.setImageByFlag(appCompatImageView, z6, AppUtils.getDrawable(appCompatImageView.getContext(), R.drawable.ic_podcast_pause_red), AppUtils.getDrawable(this.iconView.getContext(), R.drawable.ic_headphone_light_red));
        }
        if ((8320 & j2) != 0) {
            TextStyleUtils.setLazyText(this.descriptionView, str4);
        }
        if ((j2 & 8194) != 0) {
            TextStyleUtils.setLazyText(this.titleView, str);
        }
        // Both image views get the same URL; only the second one and its container follow the
        // empty check.
        if ((j2 & 8208) != 0) {
            UiHelpers.loadImage16x9(this.imageView, str3);
            this.secondaryImageView.setVisibility(i3);
            UiHelpers.loadImage16x9(this.secondaryImageView, str3);
            this.imageContainer.setVisibility(i3);
        }
        if ((j2 & 10240) != 0) {
            this.primaryContainer.setVisibility(i6);
            this.alternateContainer.setVisibility(i7);
        }
        if ((j2 & 12288) != 0) {
            this.secondaryContainer.setVisibility(i9);
        }
        // The subtitle view is built from the title together with the badge and ad flags, so a
        // change to any of the three reruns it.
        if ((j2 & 8482) != 0) {
            TextStyleUtils.setPrimeIconText(this.subtitleView, str, z2, z4);
        }
        if ((j2 & 8256) != 0) {
            this.extraContainer.setVisibility(i4);
        }
        // The icon depends on four flags; a change in any of showBadge, showAd, showPlayButton or
        // showLive reruns it.
        if ((j2 & 8489) != 0) {
            UiHelpers.setMediaTypeIcon(this.mediaTypeIconView, z2, z4, z9, z);
        }
        if ((j2 & 8196) != 0) {
            this.durationView.setVisibility(i2);
            TextStyleUtils.setLazyText(this.durationView, str2);
        }
        if ((j2 & 9216) != 0) {
            this.actionView.setVisibility(i5);
            TextStyleUtils.setLazyText(this.actionView, str5);
        }
    }

    public final void setActionText(String str) {
        this.actionText = str;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final void setIsPlaying(Boolean bool) {
        this.isPlaying = bool;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    /**
     * Replaces rather than adds bits: 8192 alone already matches every mask in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    public final void setShowExtra(Boolean bool) {
        this.showExtra = bool;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(561);
        super.requestRebind();
    }

    public final void setShowSection(Boolean bool) {
        this.showSection = bool;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(598);
        super.requestRebind();
    }

    public final void setShowBadge(Boolean bool) {
        this.showBadge = bool;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(608);
        super.requestRebind();
    }

    public final void setShowAd(Boolean bool) {
        this.showAd = bool;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(624);
        super.requestRebind();
    }

    public final void setShowPlayButton(Boolean bool) {
        this.showPlayButton = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(635);
        super.requestRebind();
    }

    public final void setUseAltLayout(Boolean bool) {
        this.useAltLayout = bool;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(756);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind here.
     */
    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    public final void setDuration(String str) {
        this.duration = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(770);
        super.requestRebind();
    }

    /**
     * Returns true for the thirteen known ids and false otherwise; a value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int i2, Object obj) {
        // showLive has no setter, so id 636 repeats the setter steps inline with bit 1.
        if (636 == i2) {
            showLive = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(636);
            super.requestRebind();
            return true;
        } else if (225 == i2) {
            setTitle((String) obj);
            return true;
        } else if (770 == i2) {
            setDuration((String) obj);
            return true;
        } else if (635 == i2) {
            setShowPlayButton((Boolean) obj);
            return true;
        } else if (267 == i2) {
            setImageUrl((String) obj);
            return true;
        } else if (608 == i2) {
            setShowBadge((Boolean) obj);
            return true;
        } else if (561 == i2) {
            setShowExtra((Boolean) obj);
            return true;
        } else if (17 == i2) {
            setDescription((String) obj);
            return true;
        } else if (624 == i2) {
            setShowAd((Boolean) obj);
            return true;
        } else if (326 == i2) {
            setIsPlaying((Boolean) obj);
            return true;
        } else if (137 == i2) {
            setActionText((String) obj);
            return true;
        } else if (756 == i2) {
            setUseAltLayout((Boolean) obj);
            return true;
        } else if (598 != i2) {
            return false;
        } else {
            setShowSection((Boolean) obj);
            return true;
        }
    }

    static {
        // Built once per class load before any instance can call mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.data_container, 15);
    }
}
