/*
 * An abstract data-binding class for a daily-brief layout. Its constructor forwards the root view
 * and the binding component to DataBindingBase2 and keeps each child view passed to it in a
 * same-named final field. It also declares bindable variables as fields, each set through an
 * abstract setter that a concrete subclass implements. Views are fixed for the binding's lifetime,
 * while the variables can change through their setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DailyBriefBinding extends DataBindingBase2 {
   public static final int DEFAULT_FLAGS = 0;
   /**
    * The string variables start as null until their setters run.
    */
   public String headlineText;
   public String summaryText;
   public String timeText;
   public String sourceName;
   public String shareUrl;
   /**
    * The flags are boxed Booleans, so each can be null as well as true or false.
    */
   public Boolean isRead;
   /**
    * isShared is the one variable here without a declared setter.
    */
   public Boolean isShared;
   public Boolean isLiked;
   public Boolean isBookmarked;
   /**
    * The news id is set through setNewsId.
    */
   public String newsId;
   /**
    * Each view field is final and is set only in the constructor, from the parameter with the same
    * name.
    */
   public final MontserratBoldTextView titleTextView;
   public final MontserratBoldTextView subtitleTextView;
   public final ConstraintLayout quickReadContainer;
   public final ConstraintLayout dailyBriefContainer;
   public final ConstraintLayout shareContainer;
   public final ConstraintLayout bookmarkContainer;
   public final ConstraintLayout readMoreContainer;
   public final ConstraintLayout ttsContainer;
   public final ConstraintLayout headlineContainer;
   public final ConstraintLayout footerContainer;
   public final LinearLayout summaryLayout;
   public final LinearLayout sourceLayout;
   public final MontserratRegularTextView timeTextView;
   public final ConstraintLayout contentContainer;
   public final ConstraintLayout actionContainer;
   /**
    * The two text-input fields pair with the two TextInputLayout fields declared below.
    */
   public final MontserratRegularTextInputEditText emailInput;
   public final MontserratRegularTextInputEditText nameInput;
   public final ImageView thumbnailImage;
   public final MontserratRegularTextView sourceTextView;
   public final FaustinaBoldTextView brandTextView;
   /**
    * The pager is held like any other child view; this class adds no adapter or paging logic.
    */
   public final ViewPager briefPager;
   public final LinearLayout bottomLayout;
   public final LinearLayout actionsLayout;
   public final AppCompatTextView counterTextView;
   public final TextInputLayout emailInputLayout;
   public final TextInputLayout nameInputLayout;
   public final LinearLayout extraLayout1;
   public final LinearLayout extraLayout2;
   public final LinearLayout extraLayout3;
   public final MontserratRegularTextView extraText1;
   public final FaustinaBoldTextView extraBrandText;
   public final MontserratRegularTextView extraText2;
   public final MontserratMediumTextView extraMediumText;
   public final MontserratRegularTextView extraText3;
   public final MontserratRegularTextView extraText4;
   public final MontserratRegularTextView extraText5;

   /**
    * The constructor takes the binding component and root first, then the child views in the same
    * order as the fields. No argument is checked for null, so every view is stored exactly as
    * passed.
    */
   public DailyBriefBinding(
      DataBindingComponent component,
      View root,
      MontserratBoldTextView titleTextView,
      MontserratBoldTextView subtitleTextView,
      ConstraintLayout quickReadContainer,
      ConstraintLayout dailyBriefContainer,
      ConstraintLayout shareContainer,
      ConstraintLayout bookmarkContainer,
      ConstraintLayout readMoreContainer,
      ConstraintLayout ttsContainer,
      ConstraintLayout headlineContainer,
      ConstraintLayout footerContainer,
      LinearLayout summaryLayout,
      LinearLayout sourceLayout,
      MontserratRegularTextView timeTextView,
      ConstraintLayout contentContainer,
      ConstraintLayout actionContainer,
      MontserratRegularTextInputEditText emailInput,
      MontserratRegularTextInputEditText nameInput,
      ImageView thumbnailImage,
      MontserratRegularTextView sourceTextView,
      FaustinaBoldTextView brandTextView,
      ViewPager briefPager,
      LinearLayout bottomLayout,
      LinearLayout actionsLayout,
      AppCompatTextView counterTextView,
      TextInputLayout emailInputLayout,
      TextInputLayout nameInputLayout,
      LinearLayout extraLayout1,
      LinearLayout extraLayout2,
      LinearLayout extraLayout3,
      MontserratRegularTextView extraText1,
      FaustinaBoldTextView extraBrandText,
      MontserratRegularTextView extraText2,
      MontserratMediumTextView extraMediumText,
      MontserratRegularTextView extraText3,
      MontserratRegularTextView extraText4,
      MontserratRegularTextView extraText5
   ) {
      // The root and component go to the base class before any field is assigned, so fields are
      // still unset while the base constructor runs.
      super(root, 0, component);
      this.titleTextView = titleTextView;
      this.subtitleTextView = subtitleTextView;
      this.quickReadContainer = quickReadContainer;
      this.dailyBriefContainer = dailyBriefContainer;
      this.shareContainer = shareContainer;
      this.bookmarkContainer = bookmarkContainer;
      this.readMoreContainer = readMoreContainer;
      this.ttsContainer = ttsContainer;
      this.headlineContainer = headlineContainer;
      this.footerContainer = footerContainer;
      this.summaryLayout = summaryLayout;
      this.sourceLayout = sourceLayout;
      this.timeTextView = timeTextView;
      this.contentContainer = contentContainer;
      this.actionContainer = actionContainer;
      this.emailInput = emailInput;
      this.nameInput = nameInput;
      this.thumbnailImage = thumbnailImage;
      this.sourceTextView = sourceTextView;
      this.brandTextView = brandTextView;
      this.briefPager = briefPager;
      this.bottomLayout = bottomLayout;
      this.actionsLayout = actionsLayout;
      this.counterTextView = counterTextView;
      this.emailInputLayout = emailInputLayout;
      this.nameInputLayout = nameInputLayout;
      this.extraLayout1 = extraLayout1;
      this.extraLayout2 = extraLayout2;
      this.extraLayout3 = extraLayout3;
      this.extraText1 = extraText1;
      this.extraBrandText = extraBrandText;
      this.extraText2 = extraText2;
      this.extraMediumText = extraMediumText;
      this.extraText3 = extraText3;
      this.extraText4 = extraText4;
      this.extraText5 = extraText5;
   }

   /**
    * Each setter is abstract; the concrete subclass decides how the value is stored and when the
    * layout reflects it.
    */
   public abstract void setHeadlineText(String headlineText);

   public abstract void setSourceName(String sourceName);

   public abstract void setSummaryText(String summaryText);

   public abstract void setTimeText(String timeText);

   /**
    * The Boolean setters accept null, since the parameters are boxed.
    */
   public abstract void setIsBookmarked(Boolean isBookmarked);

   public abstract void setIsLiked(Boolean isLiked);

   public abstract void setNewsId(String newsId);

   public abstract void setShareUrl(String shareUrl);

   /**
    * isRead is the last of the setters declared here.
    */
   public abstract void setIsRead(Boolean isRead);
}
