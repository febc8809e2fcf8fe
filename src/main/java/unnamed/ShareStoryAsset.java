/*
 * Single dialog feature that names the share-story platform action and the minimum platform
 * version it needs.
 */
package unnamed;

public enum ShareStoryAsset implements com.facebook.internal.DialogFeature {
    SHARE_STORY_ASSET;

    @Override
    public final int getMinVersion() {
        return 20170417;
    }

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }

    private ShareStoryAsset() {
    }
}
