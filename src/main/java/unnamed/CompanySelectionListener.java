/*
 * Receives a chosen company search result; handling a cleared search is optional.
 */
package unnamed;

import com.et.reader.company.model.SearchResponse;

public interface CompanySelectionListener {
    void onCompanySelected(SearchResponse.Item.Company company);

    default void onSearchCleared() {
    }
}
