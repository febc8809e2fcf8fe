package unnamed;

public enum ConsentCategory {
    STORAGE(huh.AD_STORAGE, huh.ANALYTICS_STORAGE),
    DMA(huh.AD_USER_DATA);
    public final huh[] consentTypes;

    ConsentCategory(huh ... consentTypes) {
        this.consentTypes = consentTypes;
    }
    /**
     * Returns the shared array itself, so writes through it affect every caller.
     */
    public final huh[] getConsentTypes() {
        return this.consentTypes;
    }
}
