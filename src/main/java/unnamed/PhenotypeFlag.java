/*
 * Reads one named configuration flag and caches the result until a shared generation counter moves
 * past the cached generation. A lookup uses, in turn, the config's content URI, then
 * readGServicesString unless the config's flag is set, then the default. An override source from
 * the process-wide flagsContext, when present, replaces that result. flagsContext must be set
 * before getValue runs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PhenotypeFlag {
    public static final Object lock;

    public static volatile FlagsContext flagsContext;

    /**
     * Incrementing this counter invalidates every instance's cache, so each instance reloads on
     * its next getValue.
     */
    public static final AtomicInteger generationCounter;

    /**
     * Starts at -1 so the first getValue always loads, since the counter starts at zero.
     */
    public volatile int cachedGeneration;
    public volatile Object cachedValue;

    public final int valueType;
    public final ValueHolder4 config;
    public final String flagName;
    public final Object defaultValue;

    static {
        lock = new Object();
        new AtomicReference();
        generationCounter = new AtomicInteger();
    }

    /**
     * The config payload must be a non-null Uri; the constructor rejects a null payload before
     * storing any field.
     */
    public PhenotypeFlag(ValueHolder4 config, String string, Object def, int type) {
        this.valueType = type;
        this.cachedGeneration = -1;
        Object payload = config.payload;
        if ((Uri) payload == null) {
            ThrowHelper.throwIllegalArgument("Must pass a valid SharedPreferences file name or ContentProvider URI");
            throw null;
        }

        this.config = config;
        this.flagName = string;
        this.defaultValue = def;
    }

    /**
     * Every type code takes the default branch: strings pass through and anything else becomes
     * null, which getValue treats as no value.
     */
    public final Object convertValue(Object object) {
        Object result = null;
        switch (this.valueType) {
            default:
                if (object instanceof String) {
                    result = (String) object;
                }
                return result;
        }
    }

    public final Object getValue() {
        int globalGeneration = generationCounter.get();

        // Double-checked: the unlocked test skips locking when the cache is current. The second
        // test, inside the lock, stops threads that were waiting from reloading a second time.
        if (this.cachedGeneration < globalGeneration) {

            synchronized (this) {
                if (this.cachedGeneration < globalGeneration) {

                    FlagsContext flagsContext = PhenotypeFlag.flagsContext;
                    Optional2 optional = AbsentOptional.INSTANCE;
                    Object gservicesResult = null;
                    String overrideValue = null;
                    if (flagsContext != null) {
                        Supplier2 supplier = flagsContext.overridesSupplier;

                        if (supplier != null) {
                            optional = (Optional2) supplier.get();

                            // The override map is chosen by the string form of the config URI,
                            // then the value is chosen by flag name; either lookup may find
                            // nothing.
                            if (optional.isPresent()) {
                                FlagOverrides overrides = (FlagOverrides) optional.get();
                                Uri configUri = (Uri) this.config.payload;

                                ClientMap objectMap = null;

                                if (configUri != null) {
                                    objectMap = (ClientMap) overrides.overridesByUri.get(configUri.toString());
                                }
                                if (objectMap != null) {
                                    overrideValue = (String) objectMap.get("".concat(this.flagName));
                                }
                            }
                        }
                    }

                    // Precondition: flagsContext must already be set before any lookup.
                    AppUtils4.checkArgumentOrNull("Must call PhenotypeFlagInitializer.maybeInit() first", flagsContext != null);

                    ValueHolder4 config = this.config;
                    Uri uri = (Uri) config.payload;

                    if (uri == null) {
                        Context context2 = flagsContext.context;
                        throw null;
                    }

                    ContentUriLoader loader = null;
                    // The content resolver is queried only if ContentProviderCheck allows this URI
                    // for the context.
                    if (ContentProviderCheck.isAllowed(flagsContext.context, uri)) {
                        loader = ContentUriLoader.getInstance(flagsContext.context.getContentResolver(), uri, ImpressionRunnable.INSTANCE);
                    }

                    Object result = null;
                    if (loader != null) {
                        String stored = (String) loader.getFlags().get(this.flagName);
                        if (stored != null) {
                            result = this.convertValue(stored);
                        }
                    }

                    // readGServicesString is consulted only when there is no stored value, and
                    // never when config.flag is set. A null answer falls back to defaultValue.
                    if (result == null) {
                        if (!config.flag) {
                            String gservicesValue = ResultData.getInstance(flagsContext.context).readGServicesString(this.flagName);
                            if (gservicesValue != null) {
                                gservicesResult = this.convertValue(gservicesValue);
                            }
                        }
                        if (gservicesResult == null) {
                            result = this.defaultValue;
                        } else {
                            result = gservicesResult;
                        }
                    }

                    // A present override source wins outright. A missing entry yields defaultValue
                    // rather than the stored value, so an override map that lacks this flag hides
                    // a content-provider value.
                    if (optional.isPresent()) {
                        if (overrideValue == null) {
                            result = this.defaultValue;
                        } else {
                            result = this.convertValue(overrideValue);
                        }
                    }

                    // The value is published before the generation, so a reader that sees the new
                    // generation also sees its value.
                    this.cachedValue = result;
                    this.cachedGeneration = globalGeneration;
                }
            }
        }

        return this.cachedValue;

    }

}
