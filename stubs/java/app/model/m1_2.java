package app.model;

import java.util.List;

/** Stand-in for the ad request. */
public class m1_2 {
    public final List<String> testDevices;

    public m1_2(l1_2 builder) {
        testDevices = builder.d;
    }
}
