/*
 * On every global layout pass, keeps a NavigationView's inset foregrounds in step with where it
 * sits on screen. The top inset is drawn only when the view's top edge is at screen y 0, and the
 * presenter is refreshed only when that state flips. The bottom inset also needs a hosting
 * Activity on API 21 or later, a view exactly as tall as the activity's content area, and a
 * navigation bar color that is not fully transparent.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import u5.MenuContent;

public class InsetsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The NavigationView this listener is reacting to.
     */
    public final NavigationView navigationView;

    /**
     * Constructor for InsetsLayoutListener.
     *
     * @param navigationView The NavigationView this listener is reacting to.
     */
    public InsetsLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        // Reuses the view's own tmpLocation array instead of allocating one; index 1 holds the y
        // coordinate.
        navigationView.getLocationOnScreen(navigationView.tmpLocation);
        final boolean isTopAligned = navigationView.tmpLocation[1] == 0;
        MenuContent insetsBackground = navigationView.presenter;
        // Comparing first avoids a presenter refresh on every layout pass when nothing changed.
        if (insetsBackground.atScreenTop != isTopAligned) {
            insetsBackground.atScreenTop = isTopAligned;
            insetsBackground.refresh();
        }
        navigationView.setDrawTopInsetForeground(isTopAligned);
        Context context = navigationView.getContext();
        Activity activity = null;
        // Unwrap the context until the hosting Activity is found.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // No need for the bottom inset.
            return;
        }
        final boolean isBottomAligned =
                activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
        final boolean drawTranslucentStatus = Color.alpha(activity
                .getWindow()
                .getNavigationBarColor()) != 0;
        navigationView.setDrawBottomInsetForeground(isBottomAligned && drawTranslucentStatus);
    }
}
