package unnamed;

/**
 * Click callback of a scrip row (ScripFragment passes a CompanyClickHandler to its ScripAdapter):
 * the tapped scrip opens its company page.
 */
public interface ScripClickCallback {
    void onCompanyClick(ScripDetailUiModel model);
}
