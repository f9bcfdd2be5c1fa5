/*
 * Message type holding a payload and a bit field; q answers numbered requests from the w52 base
 * class, and the static block creates and registers one shared default instance.
 */
package app.model;

public final class SettingsMessage extends w52<SettingsMessage, MessageBuilder> implements
     b72 {
    public w42 payload = w42.k;

    public int bitField;

    @Override

    public final Object q(int methodToInvoke, Object arg0, Object arg1) {
        // Requests count from 1, so for example 1 gives byte 1, 3 a k72 over DEFAULT_INSTANCE, 4 a
        // new message, 5 a MessageBuilder, 6 DEFAULT_INSTANCE, and 2 or any other number null.
        int ordinal = methodToInvoke - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(null);
                }
                return new SettingsMessage();
            }
            Object[] objects = new Object[]{"", ""};
            return new k72(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        w52.zzb.put(SettingsMessage.class, defaultInstance);
    }
}
