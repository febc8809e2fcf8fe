package unnamed;

/**
 * Screen-level callbacks a host hands to its parts: a list row changed, a prompt was sent, or a
 * financials tab was picked.
 */
public interface ScreenCallback {
    void onItemChanged(int position);

    void sendPrompt(String prompt);

    void onFinancialTabSelected(int tab);
}
