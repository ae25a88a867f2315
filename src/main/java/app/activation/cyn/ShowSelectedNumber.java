package app.activation.cyn;

import android.view.View;
import android.widget.Button;

import app.common.view.AppUtils;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.cyn.CynFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n"}, d2 = {"<anonymous>", "", "number", ""}, mv = {1, 5, 1}, xi = 48)
public final class ShowSelectedNumber extends Lambda<Unit> implements Function1<String, Unit> {
    public final CynFragment fragment;

    public ShowSelectedNumber(CynFragment cynFragment) {
        super(1);
        this.fragment = cynFragment;
    }

    @Override
    public Unit invoke(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        View root = this.fragment.getView();
        View selectedNumberView = root == null ? null : root.findViewById(R.id.tvSelectedNumber);
        Intrinsics.checkNotNullExpressionValue(selectedNumberView, "tvSelectedNumber");
        AppUtils.visible(selectedNumberView);
        View textRoot = this.fragment.getView();
        ((RetailerTypefaceView) (textRoot == null ? null : textRoot.findViewById(R.id.tvSelectedNumber))).setText(number);
        View buttonRoot = this.fragment.getView();
        View reserveButton = null;
        if (buttonRoot != null) {
            reserveButton = buttonRoot.findViewById(R.id.btnReserve);
        }
        ((Button) reserveButton).setEnabled(true);
        return Unit.INSTANCE;
    }
}
