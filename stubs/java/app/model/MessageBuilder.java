package app.model;

/** Stand-in for the builder of SettingsMessage. */
public final class MessageBuilder {
    public final SettingsMessage message = new SettingsMessage();

    public MessageBuilder(Object unused) {
    }
}
