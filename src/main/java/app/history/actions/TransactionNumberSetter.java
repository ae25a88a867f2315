package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;

import b.s;
import b.x.b.l_2;
import b.x.c.k_2;

import java.util.Objects;

/**
 * Stores the number picked on the transaction history screen in its fragment.
 */
@b.h_2(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n", d2 = {"<anonymous>", "", "number", ""}, mv = {1, 5, 1}, xi = 48)
public final class TransactionNumberSetter extends k_2 implements l_2<String, s> {
    public final TransactionHistoryFragment fragment;

    public TransactionNumberSetter(TransactionHistoryFragment transactionHistoryFragment) {
        super(1);
        this.fragment = transactionHistoryFragment;
    }

    @Override // b.x.b.l_2
    public Object c(Object obj) {
        String str = (String) obj;
        b.x.c.j_2.e(str, "number");
        TransactionHistoryFragment transactionHistoryFragment = this.fragment;
        Objects.requireNonNull(transactionHistoryFragment);
        b.x.c.j_2.e(str, "<set-?>");
        transactionHistoryFragment.selectedNumber = str;
        return s.a;
    }
}
