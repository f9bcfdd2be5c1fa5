package d5;

import com.brinedex.freevpn.securevpn.R;

/** Stand-in for Material's styleables (declared in stubs/res). */
public class k_2 {
    public static final int[] MaterialCheckBox = R.styleable.MaterialCheckBox;
    public static final int MaterialCheckBox_buttonTint = R.styleable.MaterialCheckBox_buttonTint;
    public static final int MaterialCheckBox_useMaterialThemeColors =
            R.styleable.MaterialCheckBox_useMaterialThemeColors;
}
