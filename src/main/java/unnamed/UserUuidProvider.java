package unnamed;

/**
 * Per-project user UUID of the analytics SDK (EventModelFactory stamps it on every event). The id
 * is made once with IdGenerator, kept in the SDK settings store and announced on the mutex
 * subject when it is first created.
 */
public final class UserUuidProvider {
    public final ConfigOptions configOptions;
    public final IdGenerator idGenerator;
    public final MutexHolder mutexHolder;
    public final SdkInfoSource sdkInfoSource;

    public UserUuidProvider(ConfigOptions configOptions, IdGenerator idGenerator, MutexHolder mutexHolder, SdkInfoSource sdkInfoSource) {
        this.configOptions = configOptions;
        this.idGenerator = idGenerator;
        this.mutexHolder = mutexHolder;
        this.sdkInfoSource = sdkInfoSource;
    }

    public synchronized String getUserUuid(String projectId) {
        String key = "user_uuid_" + projectId;
        String uuid = configOptions.getString(key);
        if (uuid == null || uuid.isEmpty()) {
            uuid = IdGenerator.generateId("");
            configOptions.putString(key, uuid);
            mutexHolder.mutex.onNext(uuid);
        }
        return uuid;
    }
}
