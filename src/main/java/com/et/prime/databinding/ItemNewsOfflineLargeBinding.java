/*
 * Abstract binding for the offline news row. It keeps public references to the row's image and
 * text views and protected fields for five variables. Each setter is left abstract, so the
 * implementing class stores the value and schedules view updates. Getters return the stored
 * fields, so they show the value from the last setter call. The static inflate and bind methods
 * create instances for the item_news_offline_large layout, using either the default binding
 * component or one passed in.
 */
package com.et.prime.databinding;

public abstract class ItemNewsOfflineLargeBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final android.widget.ImageView ivCircle;
  public final com.et.prime.view.widget.RoundedImageView ivNewsCategories;
  public final com.et.prime.view.widget.MerriWSansBoldCustomTextView tvAuthor;
  public final com.et.prime.view.widget.ArialCustomTextView tvCommentsCount;
  public final com.et.prime.view.widget.ArialCustomTextView tvDate;
  public final com.et.prime.view.widget.MerriWBoldCustomTextView tvTitleNews;
  // variables
  protected java.lang.String mAuthors;
  protected com.et.prime.view.fragment.homepage.ListItemClickListener mListItemClickListener;
  protected java.util.ArrayList<com.et.prime.model.pojo.News> mNewsArrayList;
  protected com.et.prime.model.pojo.News mNewsList;
  protected java.lang.Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the offline
   * implementation passes 0.
   */
  protected ItemNewsOfflineLargeBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.ImageView ivCircle
    , com.et.prime.view.widget.RoundedImageView ivNewsCategories
    , com.et.prime.view.widget.MerriWSansBoldCustomTextView tvAuthor
    , com.et.prime.view.widget.ArialCustomTextView tvCommentsCount
    , com.et.prime.view.widget.ArialCustomTextView tvDate
    , com.et.prime.view.widget.MerriWBoldCustomTextView tvTitleNews
  ) {
    // A non-null _bindingComponent that is not a DataBindingComponent fails this cast with
    // ClassCastException.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.ivNewsCategories = ivNewsCategories;
    this.tvAuthor = tvAuthor;
    this.tvCommentsCount = tvCommentsCount;
    this.tvDate = tvDate;
    this.tvTitleNews = tvTitleNews;
  }
  /**
   * An implementation must store the value in mAuthors for getAuthors to return it; the same holds
   * for each abstract setter and its getter.
   */
  public abstract void setAuthors(java.lang.String Authors);
  public java.lang.String getAuthors() {
    return mAuthors;
  }
  public abstract void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener);
  public com.et.prime.view.fragment.homepage.ListItemClickListener getListItemClickListener() {
    return mListItemClickListener;
  }
  public abstract void setNewsArrayList(java.util.ArrayList<com.et.prime.model.pojo.News> NewsArrayList);
  public java.util.ArrayList<com.et.prime.model.pojo.News> getNewsArrayList() {
    return mNewsArrayList;
  }
  public abstract void setNewsList(com.et.prime.model.pojo.News NewsList);
  public com.et.prime.model.pojo.News getNewsList() {
    return mNewsList;
  }
  public abstract void setPosition(java.lang.Integer Position);
  public java.lang.Integer getPosition() {
    return mPosition;
  }
  public static ItemNewsOfflineLargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // Uses whatever component DataBindingUtil currently holds as its default.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemNewsOfflineLargeBinding inflate(android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemNewsOfflineLargeBinding bind(android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ItemNewsOfflineLargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding. The cast relies on that layout mapping to this class.
    return (ItemNewsOfflineLargeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.item_news_offline_large, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  public static ItemNewsOfflineLargeBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
    // No parent is given, so the inflated view is not attached anywhere and the caller must add
    // it.
    return (ItemNewsOfflineLargeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.item_news_offline_large, null, false, bindingComponent);
  }
  @Deprecated
  public static ItemNewsOfflineLargeBinding bind(android.view.View view, java.lang.Object bindingComponent) {
    // Binds a view already inflated from item_news_offline_large. A view from another layout would
    // not yield this type, and the cast would fail.
    return (ItemNewsOfflineLargeBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.et.prime.R.layout.item_news_offline_large);
  }
}
