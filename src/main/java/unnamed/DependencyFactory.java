package unnamed;


import java.security.GeneralSecurityException;

public final class DependencyFactory implements Provider2 {
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    AeadCryptoHelper helper = new AeadCryptoHelper();
                    try {
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        AeadRegistration.register();
                    } catch (GeneralSecurityException e) {
                        android.util.Log.v("Ads", "Failed to Configure Aead. "
                                .concat(e.toString()));
                        android.util.Log.e("Ads", "CryptoUtils.registerAead", e);
                    }
                    return helper;
                }
            case 5:
                {
                    ListeningExecutorWrapper executor = AdExecutors.backgroundExecutor;
                    ProviderChecks.checkNotNull(executor);
                    return executor;
                }
            default:
                return new TypedFactory(2);
        }
    }
}
