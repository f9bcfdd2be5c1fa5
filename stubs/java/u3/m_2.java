package u3;

/** Stand-in for the ad SDK's load error. */
public class m_2 extends a {
    public m_2(int code, String message) {
        super(code, message);
    }
}
