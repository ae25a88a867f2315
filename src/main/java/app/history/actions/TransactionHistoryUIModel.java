package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.Result;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;

import kotlin.Metadata;

import java.util.List;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0006\u0003\u0004\u0005\u0006\u0007\bB\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0006\t\n\u000b\f\r\u000e\u00a8\u0006\u000f", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel;",
        "", "()V", "AgentListData", "Delete", "FTRResp", "ShowProgress", "ShowSnackBar", "TransactionResp",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$ShowProgress;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$ShowSnackBar;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$AgentListData;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$Delete;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$TransactionResp;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$FTRResp;",
        "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class TransactionHistoryUIModel {
    
    public TransactionHistoryUIModel() {
        super();
    }
    
    @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$ShowProgress;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel;",
            "flag", "", "strRes", "", "(ZI)V", "getFlag", "()Z", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowProgress extends TransactionHistoryUIModel {
        public final boolean flag;
        public final int strRes;
        
        public ShowProgress(boolean flag, int strRes) {
            super();
            this.flag = flag;
            this.strRes = strRes;
        }
        
        // strRes defaults to 0
        public ShowProgress(boolean flag) {
            super();
            this.flag = flag;
            this.strRes = 0;
        }
    }
    
    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$ShowSnackBar;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel;",
            "status", "", "(Ljava/lang/String;)V", "getStatus", "()Ljava/lang/String;", "app_prodRelease"}, mv = {1, 5,
            1}, xi = 48)
    public static final class ShowSnackBar extends TransactionHistoryUIModel {
        public final String status;
        
        public ShowSnackBar(@org.jetbrains.annotations.NotNull()
        String status) {
            super();
            this.status = status;
        }
    }
    
    @Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$AgentListData;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel;",
            "vlData", "", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/AgentData;",
            "(Ljava/util/List;)V", "getVlData", "()Ljava/util/List;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AgentListData extends TransactionHistoryUIModel {
        @org.jetbrains.annotations.NotNull()
        public final List<AgentData> vlData;
        
        public AgentListData(@org.jetbrains.annotations.NotNull()
        List<AgentData> vlData) {
            super();
            this.vlData = vlData;
        }
    }
    
    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$Delete;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel;",
            "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Delete extends TransactionHistoryUIModel {
        @org.jetbrains.annotations.NotNull()
        public static final Delete INSTANCE = new Delete();
        
        public Delete() {
            super();
        }
    }
    
    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel$FTRResp;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel;",
            "packs", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ftrHistory/Result;",
            "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ftrHistory/Result;)V", "getPacks",
            "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ftrHistory/Result;", "app_prodRelease"}, mv = {1,
            5, 1}, xi = 48)
    public static final class FTRResp extends TransactionHistoryUIModel {
        @org.jetbrains.annotations.NotNull()
        public final Result packs;
        
        public FTRResp(@org.jetbrains.annotations.NotNull()
        Result packs) {
            super();
            this.packs = packs;
        }
    }
}
