package app.dialog.click;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001:\u0001\u0004J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0005"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor;", "", "unbind", "", "IResponseListener", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public interface BaseInteractor {
    @Metadata(d1 = {"\u0000\u001a\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u0003\n\u0002\b\u0005\bf\u0018\u0000*\u0004\b\u0000\u0010\u00012\u00020\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\u0004H&J\u0015\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00028\u0000H&¢\u0006\u0002\u0010\n¨\u0006\u000b"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "T", "", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "(Ljava/lang/Object;)V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public interface IResponseListener<T> {
        void onFailure(Throwable th);

        void onProgress();

        void onSuccess(T t);
    }

    void unbind();
}
