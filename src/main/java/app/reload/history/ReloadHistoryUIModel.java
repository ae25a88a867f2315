package app.reload.history;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.Result;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.TransactionHistoryResponse;

import java.util.List;

/**
 * The states ReloadHistoryViewModel posts and ReloadHistoryObserver renders.
 */
public abstract class ReloadHistoryUIModel {

    public ReloadHistoryUIModel() {
    }

    /** Shows the loader with messageRes, or hides it. */
    public static final class ShowProgress extends ReloadHistoryUIModel {
        public final boolean isVisible;
        public final int messageRes;

        public ShowProgress(boolean isVisible, int messageRes) {
            this.isVisible = isVisible;
            this.messageRes = messageRes;
        }

        /** Default-argument form: bit 2 of the mask means messageRes was left out and becomes 0. */
        public ShowProgress(boolean isVisible, int messageRes, int mask) {
            this(isVisible, (mask & 2) != 0 ? 0 : messageRes);
        }
    }

    /** An error message, shown in a dialog. */
    public static final class ShowSnackBar extends ReloadHistoryUIModel {
        public final String status;

        public ShowSnackBar(String status) {
            this.status = status;
        }
    }

    /** A page of reload history. */
    public static final class TransactionResp extends ReloadHistoryUIModel {
        public final TransactionHistoryResponse packs;

        public TransactionResp(TransactionHistoryResponse packs) {
            this.packs = packs;
        }
    }

    /** A page of new connections (FTR history). */
    public static final class FtrResp extends ReloadHistoryUIModel {
        public final Result packs;

        public FtrResp(Result packs) {
            this.packs = packs;
        }
    }

    /** A first-time recharge went through. */
    public static final class Delete extends ReloadHistoryUIModel {
        public static final Delete INSTANCE = new Delete();

        private Delete() {
        }
    }

    /** The agents for the agent filter. */
    public static final class AgentListData extends ReloadHistoryUIModel {
        public final List<AgentData> agents;

        public AgentListData(List<AgentData> agents) {
            this.agents = agents;
        }
    }
}
