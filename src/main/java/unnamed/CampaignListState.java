package unnamed;

/**
 * Whether the campaign list fetched last was empty.
 */
public enum CampaignListState {
    EMPTY,
    NON_EMPTY
}
