package app.data.typeadapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * OnScrollListener to support Infinite Scroll auto loading upon reaching the end of list
 */
@kotlin.Metadata(d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \u00162\u00020\u0001:\u0002\u0016\u0017B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\r\u001a\u00020\u000eJ \u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\n2\u0006\u0010\u0013\u001a\u00020\nH\u0016J\u000e\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\f\u001a\u00020\bJ\u0006\u0010\u0015\u001a\u00020\u000eR\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/utils/InfiniteScrollListener;", "Landroidx/recyclerview/widget/RecyclerView$OnScrollListener;", "linearLayoutManager", "Landroidx/recyclerview/widget/LinearLayoutManager;", "listener", "Lcom/zalmevex/xlabs/retailer/sl/utils/InfiniteScrollListener$OnLoadMoreListener;", "(Landroidx/recyclerview/widget/LinearLayoutManager;Lcom/zalmevex/xlabs/retailer/sl/utils/InfiniteScrollListener$OnLoadMoreListener;)V", "END_OF_FEED_ADDED", "", "NUM_LOAD_ITEMS", "", "loading", "pauseListening", "addEndOfRequests", "", "onScrolled", "recyclerView", "Landroidx/recyclerview/widget/RecyclerView;", "dx", "dy", "pauseScrollListener", "setLoaded", "Companion", "OnLoadMoreListener", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final OnLoadMoreListener listener;
    public boolean loading = false;

    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager, OnLoadMoreListener onLoadMoreListener) {
        Intrinsics.checkNotNullParameter(linearLayoutManager, "linearLayoutManager");
        this.layoutManager = linearLayoutManager;
        this.listener = onLoadMoreListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (!(dx == 0 && dy == 0)) {
            int totalItemCount = this.layoutManager.getItemCount();
            int lastVisibleItem = this.layoutManager.findLastVisibleItemPosition();
            if (!this.loading && totalItemCount <= lastVisibleItem + 5 && totalItemCount != 0) {
                OnLoadMoreListener m = this.listener;
                if (m != null) {
                    m.onLoadMore();
                }
                this.loading = true;
            }
        }
    }

    /**
     * Defines the process for actions to take when the user scrolls to the
     * end of the list of items.
     */
    @kotlin.Metadata(d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0004", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/utils/InfiniteScrollListener$OnLoadMoreListener;", "", "onLoadMore", "", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
