/*
 * Data binding for a search result row with one variable, a SearchResult, which executeBindings
 * hands to the custom line view. The setter sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. The mask 0x3 makes either bit trigger the update. Flags are copied and cleared under
 * the lock, so a result set during a rebind is picked up on the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.SearchResult;
import com.et.reader.marketMood.views.GenericCustomLine;

public final class SearchResultItemBinding extends DataBindingBase {

  /**
   * Date, guideline and bottom separator take slots 2–4; slots 0 and 1 are read without an entry
   * here.
   */
  public static final SparseIntArray idToIndexMap;
  static {
    idToIndexMap = new SparseIntArray();
    idToIndexMap.put(R.id.date, 2);
    idToIndexMap.put(R.id.guideline, 3);
    idToIndexMap.put(R.id.bottom_separator, 4);
  }


  public long dirtyFlags = -1;

  public SearchResultItemBinding( View root) {

    this(root, cqd.mapBindings(null, root, 5, null, idToIndexMap));
  }

  private SearchResultItemBinding(View root, Object[] bindings) {
    super(null, root, (GenericCustomLine) bindings[1], (View) bindings[4], (MontserratRegularTextView) bindings[2], (ConstraintLayout) bindings[0]);
    // The guideline in slot 3 is cast but not kept.
    Guideline guideline = (Guideline) bindings[3];
    this.customLine.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 344 is accepted, and any other id returns false. A value that is not a SearchResult
    // fails on the cast.
    if (344 == variableId) {
      setSearchResult((SearchResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchResult(SearchResult searchResult) {
    this.searchResult = searchResult;
    synchronized(this) {

      dirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(344);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlag = 0;
    synchronized(this) {
      dirtyFlag = dirtyFlags;
      dirtyFlags = 0;
    }
    SearchResult searchResult = this.searchResult;

    if ((dirtyFlag & 0x3l) != 0) {

      // A null result leaves the line showing whatever data it had before.
      if (searchResult  != null) {
        this.customLine.setAdvDecData(searchResult );
      }
    }
  }

}
