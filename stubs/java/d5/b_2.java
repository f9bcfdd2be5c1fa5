package d5;

import com.brinedex.freevpn.securevpn.R;

/** Stand-in for Material's attribute ids (declared in stubs/res). */
public class b_2 {
    public static final int checkboxStyle = R.attr.checkboxStyle;
    public static final int colorControlActivated = R.attr.colorControlActivated;
    public static final int colorSurface = R.attr.colorSurface;
    public static final int colorOnSurface = R.attr.colorOnSurface;
}
