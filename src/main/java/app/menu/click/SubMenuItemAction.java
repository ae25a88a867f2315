package app.menu.click;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Menu;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n"}, d2 = {"<anonymous>", "", "it", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/Menu;"}, mv = {1, 5, 1}, xi = 48)
public final class SubMenuItemAction extends Lambda<Unit> implements Function1<Menu, Unit> {
    public final SubMenuAdapter adapter;
    public final int index;

    public SubMenuItemAction(SubMenuAdapter subMenuAdapter, int i) {
        super(1);
        this.adapter = subMenuAdapter;
        this.index = i;
    }

    @Override
    public final Unit invoke(Menu it) {
        SubMenuAdapter adapter = this.adapter;
        adapter.onItemClick.invoke(adapter.menuItems.get(index));
        return Unit.INSTANCE;
    }
}
