package q9;

/** Stand-in for the OpenVPN management link: b() stops the tunnel. */
public class g_2 {
    public boolean b(boolean replaceConnection) {
        boolean wasActive = n_2.active;
        n_2.active = false;
        return wasActive;
    }
}
