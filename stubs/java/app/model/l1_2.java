package app.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad request builder: d is the test device ids. */
public class l1_2 {
    public final List<String> d = new ArrayList<>();
}
