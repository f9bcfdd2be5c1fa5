package l;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.widget.CompoundButton;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Stand-in for AppCompat's compat helpers, on the framework's own calls. */
public class m_2 {
    public static class e_2 {
        /** Inflates a colour state list from XML. */
        public static ColorStateList B(Resources res, XmlPullParser parser, Resources.Theme theme)
                throws IOException, XmlPullParserException {
            return ColorStateList.createFromXml(res, parser, theme);
        }

        /** Sets a compound button's button tint list. */
        public static void i1(CompoundButton button, ColorStateList tint) {
            button.setButtonTintList(tint);
        }

        /** The compound button's button tint list. */
        public static ColorStateList a0(CompoundButton button) {
            return button.getButtonTintList();
        }
    }
}
