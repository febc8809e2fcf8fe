package com.ixvevel.colombia.android.service;

/**
 * One ad slot of a {@link ColombiaAdRequest}: the slot (ad unit) id, the position of the slot on
 * the page, the section it appears in and the listener that receives its result. A GAM placement
 * id and sizes may be set for back-fill through Google Ad Manager.
 */
public class PublisherAdRequest {

    private final Long adUnitId;
    private final int position;
    private final String sectionId;
    private final AdListener adListener;
    private final String requestCode;
    private final String placementId;
    private final AdSize[] gamAdSizes;

    private PublisherAdRequest(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.position = builder.position;
        this.sectionId = builder.sectionId;
        this.adListener = builder.adListener;
        this.requestCode = builder.requestCode;
        this.placementId = builder.placementId;
        this.gamAdSizes = builder.gamAdSizes;
    }

    public Long getAdUnitId() {
        return adUnitId;
    }

    /** The slot key a response is matched back to: ad unit id and position. */
    public String getAdSlot() {
        return adUnitId + "~" + position;
    }

    public int getPosition() {
        return position;
    }

    public String getSectionId() {
        return sectionId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSize[] getGamAdSizes() {
        return gamAdSizes;
    }

    /** The slot's answer, set by the native ad request (AdRequestTask mode 3) before dispatch. */
    private ItemResponse response;

    public void setResponse(ItemResponse response) {
        this.response = response;
    }

    public ItemResponse getResponse() {
        return response;
    }

    /**
     * Hands the slot's answer to its listener on the main thread: onItemLoaded when it holds paid
     * or organic items and no error, else onItemRequestFailed with its error, or NO_FILL when it
     * had none. hasGamAdSizes tells whether the slot could be back-filled through Google Ad
     * Manager; that back-fill is not part of this request, so such a slot fails the same way.
     */
    public void dispatchResponse(final ColombiaAdRequest request, boolean hasGamAdSizes) {
        final ItemResponse itemResponse = this.response;
        final AdListener listener = itemResponse != null && itemResponse.getAdListener() != null ? itemResponse.getAdListener() : this.adListener;
        if (listener == null) {
            return;
        }
        final boolean filled = itemResponse != null && itemResponse.getException() == null
                && (!itemResponse.getPaidItems().isEmpty() || (itemResponse.getOrganicItems() != null && !itemResponse.getOrganicItems().isEmpty()));
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    listener.onItemLoaded(request, itemResponse);
                } else {
                    Exception error = itemResponse != null && itemResponse.getException() != null
                            ? itemResponse.getException()
                            : new Exception(com.ixvevel.colombia.android.network.ErrorCode.NO_FILL.toString());
                    listener.onItemRequestFailed(request, itemResponse, error);
                }
            }
        });
    }

    public static class Builder {

        private final Long adUnitId;
        private final int position;
        private final String sectionId;
        private final AdListener adListener;
        private String requestCode;
        private String placementId;
        private AdSize[] gamAdSizes;

        public Builder(Long adUnitId, int position, String sectionId, AdListener adListener) {
            this.adUnitId = adUnitId;
            this.position = position;
            this.sectionId = sectionId;
            this.adListener = adListener;
        }

        /** A code the host uses to tell its requests apart; returned by the response. */
        public Builder setRequestCode(String requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            return setRequestCode(String.valueOf(requestCode));
        }

        /** GAM ad unit used when the slot is back-filled through Google Ad Manager. */
        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setGamAdSizes(AdSize... adSizes) {
            this.gamAdSizes = adSizes;
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
