package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Stores the number picked on the transaction history screen in its fragment.
 */
@kotlin.Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n", d2 = {"<anonymous>", "", "number", ""}, mv = {1, 5, 1}, xi = 48)
public final class TransactionNumberSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final TransactionHistoryFragment fragment;

    public TransactionNumberSetter(TransactionHistoryFragment transactionHistoryFragment) {
        super(1);
        this.fragment = transactionHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "number");
        TransactionHistoryFragment transactionHistoryFragment = this.fragment;
        Objects.requireNonNull(transactionHistoryFragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        transactionHistoryFragment.agentNumber = str;
        return Unit.INSTANCE;
    }
}
