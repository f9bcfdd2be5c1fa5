package x7;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import c5.e0_2;
import c5.i_2;

/**
 * Stand-in for Firebase Remote Config. A fetch reads key/values from the properties file named by
 * the system property "remoteconfig.file"; without that file the fetch task fails. a() activates
 * the fetched values, d(key) reads an active one ("" when absent).
 */
public class f_2 {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    public static f_2 instance;

    /** The executor the config's work runs on. */
    public final Executor b = Executors.newSingleThreadExecutor();
    public k_2 settings;
    public Properties fetched;
    public Properties active = new Properties();

    public static synchronized f_2 c() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** Fetches the values; the result says whether they differ from the active ones. */
    public i_2<Boolean> b() {
        final e0_2<Boolean> task = new e0_2<>();
        b.execute(new Runnable() {
            @Override
            public void run() {
                String name = System.getProperty(FILE_PROPERTY);
                Properties values = new Properties();
                try (InputStream in = new FileInputStream(String.valueOf(name))) {
                    values.load(in);
                } catch (IOException e) {
                    task.l(e);
                    return;
                }
                synchronized (f_2.this) {
                    fetched = values;
                }
                task.m(!values.equals(active));
            }
        });
        return task;
    }

    /** Activates the fetched values. */
    public synchronized boolean a() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String d(String key) {
        return active.getProperty(key, "");
    }
}
