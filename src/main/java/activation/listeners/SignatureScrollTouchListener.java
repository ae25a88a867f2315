package activation.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSignatureFragment;

@kotlin.Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u001c\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0016\u00a8\u0006\b", d2 = {"com/zalmevex/xlabs/retailer/sl/ui/activation/CafSignatureFragment$disableScrollViewOnSignatureViews$2", "Landroid/view/View$OnTouchListener;", "onTouch", "", "v", "Landroid/view/View;", "event", "Landroid/view/MotionEvent;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class SignatureScrollTouchListener implements View.OnTouchListener {

    public final CafSignatureFragment fragment;

    public SignatureScrollTouchListener(CafSignatureFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ScrollView scrollView;
        Integer actionState = event == null ? null : Integer.valueOf(event.getAction());
        if (actionState != null && actionState.intValue() == 0) {
            View view = this.fragment.getView();
            scrollView = (ScrollView) (view == null ? null : view.findViewById(R.id.cafSignatureScrollView));
        } else if (actionState != null && actionState.intValue() == 1) {
            View view2 = this.fragment.getView();
            scrollView = (ScrollView) (view2 == null ? null : view2.findViewById(R.id.cafSignatureScrollView));
        } else if (actionState == null || actionState.intValue() != 2) {
            return true;
        } else {
            View view3 = this.fragment.getView();
            scrollView = (ScrollView) (view3 == null ? null : view3.findViewById(R.id.cafSignatureScrollView));
        }
        scrollView.requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
