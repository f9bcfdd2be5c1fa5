package u5;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import q.MenuModel;

/** Stand-in for the navigation view's menu presenter: one text row a menu item. */
public class MenuContent {
    public final LinearLayout list;
    public final MenuModel model;
    public boolean atScreenTop;

    public MenuContent(LinearLayout list, MenuModel model) {
        this.list = list;
        this.model = model;
    }

    /** Lays the rows out again. */
    public void refresh() {
        list.removeAllViews();
        for (int i = 0; i < model.menu.size(); i++) {
            final MenuItem item = model.menu.getItem(i);
            // Each row is plain text with the item's title only; Material's presenter also draws
            // icons, subheaders and the checked state.
            TextView row = new TextView(list.getContext());
            row.setText(item.getTitle());
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.callback != null) {
                        model.callback.onNavigationItemSelected(model, item);
                    }
                }
            });
            list.addView(row);
        }
    }
}
