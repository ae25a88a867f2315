/*
 * Observer that casts each emitted value to CafUIModel and hands it to the fragment's common
 * view-state handler. Unlike the other fragment listeners here, it makes no null check on the
 * fragment.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

public final class CafStateObserver implements androidx.lifecycle.Observer {

    public final CafFragment fragment;

    public CafStateObserver(CafFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object obj) {
        CafFragment this$0 = fragment;
        CafUIModel cafViewState = (CafUIModel) obj;
        int i2 = CafFragment.DEFAULT_VALUE;
        this$0.handleCommonViewState(cafViewState);
    }
}
