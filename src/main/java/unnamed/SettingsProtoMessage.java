/*
 * Message type with two int fields. l answers queries by code, and the static block creates the
 * shared default instance.
 */
package unnamed;

public final class SettingsProtoMessage extends vve {
    // Field names are looked up reflectively by the message schema.
    private int zze;
    private int zzf;
    private static final SettingsProtoMessage DEFAULT_INSTANCE;

    /**
     * The code is shifted by one. What 1 returns byte 1, 3 an aye over the default instance, 4 a
     * new message, 5 a jze around the default, and 6 the default itself. Code 2 and every other
     * value give null.
     */
    @Override
    public final Object l(int what) {
        int index = what - 1;
        Object result;
        switch (index) {
            case 0 -> result = (byte) 1;
            case 2 -> result = new aye(DEFAULT_INSTANCE, "", new Object[]{"", "", q2f.i});
            case 3 -> result = new SettingsProtoMessage();
            case 4 -> result = new jze(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            default -> result = null;
        }

        return result;
    }

    static {
        // Created at class load and passed with the class to vve.f.
        DEFAULT_INSTANCE = new SettingsProtoMessage();
        vve.f(SettingsProtoMessage.class, DEFAULT_INSTANCE);
    }
}
