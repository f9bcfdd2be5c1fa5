package u3;

/** Stand-in for the ad SDK's ad listener: c() is called when a load fails. */
public abstract class c_2 {
    public void c(m_2 error) {
    }
}
