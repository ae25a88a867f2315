package app.recharge.flow;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeFragment;

import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\u0000\f\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\u0010\u0000\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n"}, d2 = {"<anonymous>", "", "pack", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/PackUIModel;"}, mv = {1, 5, 1}, xi = 48)
public final class PackSelectionCallback extends Lambda<Unit> implements Function1<PackItem, Unit> {
    public final RechargeFragment fragment;

    public PackSelectionCallback(RechargeFragment rechargeFragment) {
        super(1);
        this.fragment = rechargeFragment;
    }

    @Override
    public Unit invoke(PackItem packUIModel) {
        PackItem pack = packUIModel;
        RechargeFragment rechargeFragment = this.fragment;
        View view = rechargeFragment.getView();
        ((EditText) (view == null ? null : view.findViewById(R.id.etAmount))).setText(pack.amount);
        Objects.requireNonNull(rechargeFragment);
        return Unit.INSTANCE;
    }
}
