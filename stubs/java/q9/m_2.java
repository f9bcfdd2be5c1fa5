package q9;

import android.content.Context;

/** Stand-in for the profile manager: keeps the connected profile; c() marks it disconnected. */
public class m_2 {
    public static String connectedProfile;

    public static void c(Context context) {
        connectedProfile = null;
    }
}
