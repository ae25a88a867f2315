package app.customerservice.reregistration.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSignatureFragment;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u001c\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0016\u00a8\u0006\b"}, d2 = {"com/zalmevex/xlabs/retailer/sl/ui/customerservice/reregistration/OtherServiceSignatureFragment$disableScrollViewOnSignatureViews$1", "Landroid/view/View$OnTouchListener;", "onTouch", "", "v", "Landroid/view/View;", "event", "Landroid/view/MotionEvent;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class SignatureScrollViewTouchListener implements View.OnTouchListener {
    public final OtherServiceSignatureFragment fragment;

    public SignatureScrollViewTouchListener(OtherServiceSignatureFragment otherServiceSignatureFragment) {
        this.fragment = otherServiceSignatureFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View view2;
        Integer valueOf = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        if (valueOf == null || valueOf.intValue() != 0) {
            if (valueOf == null || valueOf.intValue() != 1) {
                if (valueOf == null || valueOf.intValue() != 2) {
                    return true;
                }
                View view3 = this.fragment.getView();
                view2 = view3 != null ? view3.findViewById(R.id.cafSignatureScrollView) : null;
                ((ScrollView) view2).requestDisallowInterceptTouchEvent(true);
                return false;
            }
            View view4 = this.fragment.getView();
            view2 = view4 != null ? view4.findViewById(R.id.cafSignatureScrollView) : null;
            ((ScrollView) view2).requestDisallowInterceptTouchEvent(true);
            return false;
        }
        View view5 = this.fragment.getView();
        view2 = view5 != null ? view5.findViewById(R.id.cafSignatureScrollView) : null;
        ((ScrollView) view2).requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
