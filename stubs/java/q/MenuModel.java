package q;

import android.view.Menu;
import android.view.MenuItem;

/** Stand-in for the menu model of a navigation drawer: a menu and the callback for its items. */
public class MenuModel {
    public final Menu menu;
    public Callback callback;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }

    public interface Callback {
        boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

        void onMenuClosed(MenuModel menu);
    }
}
