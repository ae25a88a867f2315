package app.di.component;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0006H&\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/di/component/MyRejectComponent;", "", "inject", "", "fragment", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/reject/RejectImageFragment;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/reject/RejectViewFragment;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract interface RejectInjector {
}
