/*
 * Serves two roles through one set of untyped fields. With switchId 0 or 1 it acts as a provider:
 * get() asks each of ten stored providers for an instance and assembles a ServiceBundle (id 0) or
 * an AlternateServiceBundle (other ids). Each call therefore yields a new bundle. The no-argument
 * constructor (switchId 2) makes a builder instead, where the same fields hold plain values,
 * putMetadata adds to the map, and build checks five required values before creating a yd0.
 */
package unnamed;

import java.util.HashMap;

public final class SwitchingProvider implements s14 {
  public final int switchId;
  public Object applicationProvider;
  public Object executorProvider;
  public Object clockProvider;
  public Object storageProvider;
  public Object configProvider;
  public Object lazyProvider;
  public Object metadataProvider;
  public Object idProvider;
  public Object stateProvider;
  public Object dispatcherProvider;

  /**
   * Case 1 stores the m11 argument in metadataProvider and shifts the last four, so get()'s
   * default branch reads them as metadata, core, id, dispatch and state. Every other id, including
   * 0, stores the m11 in lazyProvider to match get()'s case 0, which reads the last four as id,
   * state, dispatch and core.
   */
  public SwitchingProvider(o5a first, o5a second, o5a third, o5a fourth, o5a fifth, m11 sixth, o5a seventh, o5a eighth, o5a ninth, o5a tenth, int i) {
    this.switchId = i;
    switch (i) {
      case 1:
        this.applicationProvider=first;
        this.executorProvider=second;
        this.clockProvider=third;
        this.storageProvider=fourth;
        this.configProvider=fifth;
        this.metadataProvider=sixth;
        this.idProvider=seventh;
        this.stateProvider=eighth;
        this.dispatcherProvider=ninth;
        this.lazyProvider=tenth;
        break;
      default:
        this.applicationProvider=first;
        this.executorProvider=second;
        this.clockProvider=third;
        this.storageProvider=fourth;
        this.configProvider=fifth;
        this.lazyProvider=sixth;
        this.metadataProvider=seventh;
        this.idProvider=eighth;
        this.stateProvider=ninth;
        this.dispatcherProvider=tenth;
    }
  }

  public void putMetadata(String key, String value) {
    // In builder mode metadataProvider must already hold a HashMap. When it is null, the error
    // goes to IllegalStateHandler.throwIllegalState and nothing is stored.
    final HashMap map = (HashMap) metadataProvider;
    if (map != null) {
      map.put(key, value);
    } else {
      IllegalStateHandler.throwIllegalState("Property \"autoMetadata\" has not been set");
    }
  }

  public yd0 build() {
    // Each absent required value appends its property name in the order checked. For example, with
    // only transportName and eventMillis set, the message ends with encodedPayload uptimeMillis
    // autoMetadata.
    String missing = "";
    if ((String) applicationProvider == null) {
      missing += " transportName";
    }
    if ((qo3) clockProvider == null) {
      missing += " encodedPayload";
    }
    if ((Long) storageProvider == null) {
      missing += " eventMillis";
    }
    if ((Long) configProvider == null) {
      missing += " uptimeMillis";
    }
    if ((HashMap) metadataProvider == null) {
      missing += " autoMetadata";
    }
    if (!missing.isEmpty()) {
      IllegalStateHandler.throwIllegalState("Missing required properties:" + missing);
      // Reached only if throwIllegalState returns.
      return null;
    }
    // The other five values (the two Integers, the second String and both byte arrays) are not
    // checked and may be null.
    return new yd0(
        (String) applicationProvider,
        (Integer) executorProvider,
        (qo3) clockProvider,
        (Long) storageProvider,
        (Long) configProvider,
        (HashMap) metadataProvider,
        (Integer) idProvider,
        (String) stateProvider,
        (byte[]) dispatcherProvider,
        (byte[]) lazyProvider);
  }

  @Override
  public Object get() {
    // Every call invokes get() on all ten providers, so whether instances are shared depends on
    // those providers, not on this class.
    switch (switchId) {
      case 0: {
        ApplicationService application = (ApplicationService) ((o5a) applicationProvider).get();
        TaskExecutor executor = (TaskExecutor) ((o5a) executorProvider).get();
        ClockService clock = (ClockService) ((o5a) clockProvider).get();
        StorageService storage = (StorageService) ((o5a) storageProvider).get();
        ConfigService config = (ConfigService) ((o5a) configProvider).get();
        MetadataService metadata = (MetadataService) ((m11) lazyProvider).get();
        IdService id = (IdService) ((o5a) metadataProvider).get();
        StateService state = (StateService) ((o5a) idProvider).get();
        DispatchService dispatch = (DispatchService) ((o5a) stateProvider).get();
        CoreService core = (CoreService) ((o5a) dispatcherProvider).get();
        return new ServiceBundle(core, clock, metadata, id, state, dispatch, storage, application, executor, config);
      }
      default: {
        ApplicationService application = (ApplicationService) ((o5a) applicationProvider).get();
        TaskExecutor executor = (TaskExecutor) ((o5a) executorProvider).get();
        ClockService clock = (ClockService) ((o5a) clockProvider).get();
        StorageService storage = (StorageService) ((o5a) storageProvider).get();
        ConfigService config = (ConfigService) ((o5a) configProvider).get();
        MetadataService metadata = (MetadataService) ((o5a) metadataProvider).get();
        CoreService core = (CoreService) ((o5a) idProvider).get();
        IdService id = (IdService) ((o5a) stateProvider).get();
        DispatchService dispatch = (DispatchService) ((o5a) dispatcherProvider).get();
        StateService state = (StateService) ((o5a) lazyProvider).get();
        return new AlternateServiceBundle(core, clock, metadata, id, state, dispatch, storage, application, executor, config);
      }
    }
  }

  public SwitchingProvider() {
    switchId = 2;
  }
}
