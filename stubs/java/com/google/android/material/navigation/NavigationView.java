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
    public MenuContent presenter;
    /** The item listener. */
    public OnNavigationItemSelectedListener listener;
    /** Location on screen. */
    public final int[] tmpLocation = new int[2];
    public final MenuModel menuModel;
    public boolean drawTopInsetForeground;
    public boolean drawBottomInsetForeground;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        menuModel = new MenuModel(new PopupMenu(context, this).getMenu());
        presenter = new MenuContent(this, menuModel);
    }

    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menuModel.menu);
        presenter.refresh();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTopInsetForeground = draw;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottomInsetForeground = draw;
    }

    /** Listener for the selected item. */
    public interface OnNavigationItemSelectedListener {
    }
}
