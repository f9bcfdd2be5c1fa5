package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import q.MenuModel;
import u5.MenuContent;

/**
 * Stand-in for Material's NavigationView: a drawer panel that lists the items of its menu and hands
 * a tapped item to its MenuModel.Callback.
 */
public class NavigationView extends LinearLayout {
    /** The menu rows. */
    public MenuContent p;
    /** The item listener. */
    public a q;
    /** Location on screen. */
    public final int[] s = new int[2];
    public final MenuModel menuModel;
    public boolean drawTopInsetForeground;
    public boolean drawBottomInsetForeground;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        menuModel = new MenuModel(new PopupMenu(context, this).getMenu());
        p = new MenuContent(this, menuModel);
    }

    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menuModel.menu);
        p.refresh();
    }

    public void setNavigationItemSelectedListener(a listener) {
        q = listener;
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTopInsetForeground = draw;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottomInsetForeground = draw;
    }

    /** Listener for the selected item. */
    public interface a {
    }
}
