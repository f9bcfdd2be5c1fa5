package x7;

import java.util.concurrent.Callable;

/** Stand-in (Firebase Remote Config): applies settings to a remote config. */
public class e_2 implements Callable<Void> {
    public final f_2 config;
    public final k_2 settings;

    public e_2(f_2 config, k_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
