package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the drawer layout: its second child is the drawer, shown over the first when open.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View drawer() {
        return getChildAt(getChildCount() - 1);
    }

    public void openDrawer(int gravity) {
        drawer().setVisibility(VISIBLE);
    }

    public boolean isDrawerOpen(int gravity) {
        return drawer().getVisibility() == VISIBLE;
    }

    /** Closes the drawer at one side. */
    public void closeDrawer(int gravity) {
        drawer().setVisibility(GONE);
    }

    /** Closes all drawers. */
    public void closeDrawers() {
        drawer().setVisibility(GONE);
    }
}
