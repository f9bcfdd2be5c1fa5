package l;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertController;

/** Stand-in for AppCompat's AlertDialog, built on the framework dialog. */
public class g_2 extends AlertDialog {

    public g_2(Context context) {
        super(context);
    }

    /** The button for DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). */
    public Button c(int which) {
        return getButton(which);
    }

    /** The builder: its parameters are in a. */
    public static class a {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        public final Context context;

        public a(Context context) {
            this.context = context;
        }

        /**
         * Applies only the title, message, positive and negative buttons and the cancelable flag;
         * AppCompat's create() also applies the other parameters, such as icon, items, neutral
         * button and cancel or dismiss listeners.
         */
        public g_2 a() {
            g_2 dialog = new g_2(context);
            dialog.setTitle(a.mTitle);
            dialog.setMessage(a.mMessage);
            if (a.mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.mPositiveButtonText, a.mPositiveButtonListener);
            }
            if (a.mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.mNegativeButtonText, a.mNegativeButtonListener);
            }
            dialog.setCancelable(a.mCancelable);
            return dialog;
        }
    }
}
