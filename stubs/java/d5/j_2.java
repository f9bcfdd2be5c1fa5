package d5;

import com.brinedex.freevpn.securevpn.R;

/** Stand-in for Material's style ids (declared in stubs/res). */
public class j_2 {
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox =
            R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
}
