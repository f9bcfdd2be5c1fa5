package l;

import android.app.Activity;

/** Stand-in for AppCompat's activity base: the framework Activity is enough for the app's calls. */
public class j_2 extends Activity {
}
