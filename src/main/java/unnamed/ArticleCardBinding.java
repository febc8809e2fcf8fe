/*
 * Binds five string values to the views of an article card layout. The constructor maps the
 * inflated views into fields and marks everything dirty. Each setter stores its value, sets one
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock and pushes only the changed values into their views. Bit 0x20 stands for a full
 * refresh and matches every check.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public final class ArticleCardBinding extends DataBindingBase2 {
  /**
   * Maps view ids that carry no binding tag to their slots in the bindings array, so mapBindings
   * places the card, the right divider and the two dividers at slots 6 to 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.card_view, 6);
    sViewsWithIds.put(R.id.rightDiv, 7);
    sViewsWithIds.put(R.id.div1, 8);
    sViewsWithIds.put(R.id.div2, 9);
  }

  /**
   * Holds one bit per variable plus 0x20 for a full refresh. It is guarded by synchronized(this)
   * and cleared at the start of each executeBindings.
   */
  public long dirtyFlags;

  public String headline;

  public String description;

  public String footer;

  public String title;

  public String imageUrl;

  public final MontserratRegularTextView headlineView;

  public final MontserratBoldTextView titleView;

  public final MontserratRegularTextView descriptionView;

  public final MontserratMediumItalicTextView footerView;

  public final View divider1;

  public final View divider2;

  public final ImageView imageView;

  public final View rightDivider;

  public ArticleCardBinding(View root) {
    // mapBindings fills a ten-slot array with the views of root, and the private constructor then
    // casts each slot to its view type.
    this(root, mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private ArticleCardBinding(View root, Object[] bindings) {
    super(root, 0, null);
    final MontserratRegularTextView bindingObject3 = (MontserratRegularTextView) bindings[4];
    final MontserratBoldTextView bindingObject0 = (MontserratBoldTextView) bindings[1];
    final MaterialCardView bindingObject4 = (MaterialCardView) bindings[6];
    final MontserratRegularTextView bindingObject1 = (MontserratRegularTextView) bindings[3];
    final MontserratMediumItalicTextView bindingObject2 = (MontserratMediumItalicTextView) bindings[2];
    final android.view.View bindingObject6 = (android.view.View) bindings[8];
    final android.view.View bindingObject7 = (android.view.View) bindings[9];
    final ImageView bindingObject5 = (ImageView) bindings[5];
    final android.view.View bindingObject8 = (android.view.View) bindings[7];
    this.headlineView = bindingObject3;
    this.titleView = bindingObject0;
    this.descriptionView = bindingObject1;
    this.footerView = bindingObject2;
    this.divider1 = bindingObject6;
    this.divider2 = bindingObject7;
    this.imageView = bindingObject5;
    this.rightDivider = bindingObject8;
    dirtyFlags = -1;
    // Clearing the tags removes the markers that were needed only to find the views while mapping.
    headlineView.setTag(null);
    titleView.setTag(null);
    descriptionView.setTag(null);
    footerView.setTag(null);
    imageView.setTag(null);
    final androidx.constraintlayout.widget.ConstraintLayout bindingObject9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    bindingObject9.setTag(null);
    setRootTag(root);
    // Replaces the -1 set above with the full-refresh bit 0x20, so the first executeBindings
    // writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x20 on its own already makes every update check in
        // executeBindings pass.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts as pending, including the full-refresh bit.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Routes a numeric variable id to its setter. Each cast to String throws
        // ClassCastException for any other type, and an unknown id returns false so the caller
        // knows nothing was set.
        if (1 == variableId) {
            setHeadline((String) variable);
        }
        else if (117 == variableId) {
            setDescription((String) variable);
        }
        else if (118 == variableId) {
            setFooter((String) variable);
        }
        else if (22 == variableId) {
            setTitle((String) variable);
        }
        else if (267 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setHeadline(String headline) {
    // The value is stored before its bit is set, so a binding pass that sees the bit reads the new
    // value. For example, calling only setTitle gives flags 0x8, which passes just the title check
    // 0x28.
    this.headline = headline;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setDescription(String description) {
    this.description = description;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }
  public void setFooter(String footer) {
    this.footer = footer;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(267);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter that runs during this pass sets
    // its bit again for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String headline = this.headline;
    java.lang.String description = this.description;
    java.lang.String footer = this.footer;
    java.lang.String title = this.title;
    java.lang.String imageUrl = this.imageUrl;
    // 0 is View.VISIBLE, which is used when the headline has text.
    int headlineVisibility = 0;
    // Mask 0x21 is the headline bit or the full-refresh bit. The later masks follow the same
    // pattern: 0x28 for title, 0x22 for description, 0x24 for footer and 0x30 for the image.
    if ((dirtyFlags & 0x21L) != 0) {
      boolean headlineEmpty = TextUtils.isEmpty(headline);
      if ((dirtyFlags & 0x21L) != 0) {
        dirtyFlags |= !headlineEmpty ? 0x80L : 0x40L;
      }
      // an empty headline keeps its space but is not shown
      if (headlineEmpty) {
        headlineVisibility = View.INVISIBLE;
      }
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // Visibility is set every time the headline is rebound, so a headline that gains text after
      // being empty becomes visible again.
      this.headlineView.setVisibility(headlineVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineView, headline);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footer);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Image loading is left to ImageDataBindingAdapter.bindImage with the raw URL, which is null
      // until setImageUrl is called.
      com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imageView, imageUrl);
    }
  }
  /* flag mapping
        flag 0 (0x1L): headline
        flag 1 (0x2L): description
        flag 2 (0x4L): footer
        flag 3 (0x8L): title
        flag 4 (0x10L): imageUrl
        flag 5 (0x20L): null
        flag 6 (0x40L): headline is empty
        flag 7 (0x80L): headline is not empty
    flag mapping end*/
}
