package app.resubmit.reject.state;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectData;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResult;

import java.util.List;

/**
 * The states RejectViewModel posts to the reject list screen; RejectViewStateObserver renders them.
 */
public abstract class RejectUIModel {

    private RejectUIModel() {
    }

    /**
     * Shows the shared loader with the text strRes, or hides it when flag is false.
     */
    public static final class ShowProgress extends RejectUIModel {
        public final boolean flag;
        public final int strRes;

        public ShowProgress(boolean flag, int strRes) {
            this.flag = flag;
            this.strRes = strRes;
        }

        public ShowProgress(boolean flag) {
            this(flag, 0);
        }
    }

    /**
     * A page of the reject list and the total count of rejects.
     */
    public static final class RejectListData extends RejectUIModel {
        public final List<RejectData> rejectList;
        public final String rejectsCount;

        public RejectListData(List<RejectData> rejectList, String rejectsCount) {
            this.rejectList = rejectList;
            this.rejectsCount = rejectsCount;
        }
    }

    /**
     * The rejects found for a searched customer number.
     */
    public static final class SearchData extends RejectUIModel {
        public final List<RejectData> rejectList;
        public final String rejectsCount;

        public SearchData(List<RejectData> rejectList, String rejectsCount) {
            this.rejectList = rejectList;
            this.rejectsCount = rejectsCount;
        }
    }

    /**
     * A result the view model already holds, shown again when the screen is set up.
     */
    public static final class Success extends RejectUIModel {
        public final RejectResult response;

        public Success(RejectResult response) {
            this.response = response;
        }
    }

    /**
     * A failed request and its message.
     */
    public static final class Error extends RejectUIModel {
        public final String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
