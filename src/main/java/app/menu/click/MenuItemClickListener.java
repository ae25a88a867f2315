/*
 * View click handler that hands one Menu item, fixed at construction, to a Kotlin Function1
 * callback on every click; the callback's return value is ignored.
 */
package app.menu.click;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Menu;

import kotlin.jvm.functions.Function1;

public final class MenuItemClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Menu subMenuItem;

    public MenuItemClickListener(Function1 function1, Menu menu) {
        this.listener = function1;
        this.subMenuItem = menu;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.subMenuItem);
    }
}
