/*
 * Holds a SourceMediatorLiveData built with 1 and a RecoNewsRepository, both created per instance.
 */
package unnamed;

public final class NewsSampleHolder extends BaseSampleHolder {
    public NewsSampleHolder() {
    }

    public final SourceMediatorLiveData mediatorLiveData = new SourceMediatorLiveData(1);

    public final RecoNewsRepository repository = new RecoNewsRepository();

}
