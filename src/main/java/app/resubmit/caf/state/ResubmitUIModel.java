package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxn;

/**
 * The states ResubmitViewModel posts to the resubmit screens (validate, CAF details, signature,
 * success); each screen's observer renders the ones it knows.
 */
public abstract class ResubmitUIModel {

    private ResubmitUIModel() {
    }

    /**
     * Shows the shared loader with the text strRes, or hides it when flag is false.
     */
    public static final class ShowProgress extends ResubmitUIModel {
        private final boolean flag;
        private final int strRes;

        public ShowProgress(boolean flag, int strRes) {
            this.flag = flag;
            this.strRes = strRes;
        }

        public ShowProgress(boolean flag) {
            this(flag, 0);
        }

        // Default-argument constructor: bit 1 of the mask means "use the default (0) strRes"
        public ShowProgress(boolean flag, int strRes, int mask) {
            this(flag, (mask & 2) != 0 ? 0 : strRes);
        }

        public final boolean getFlag() {
            return flag;
        }

        public final int getStrRes() {
            return strRes;
        }
    }

    /**
     * A snackbar with the text of a string resource.
     */
    public static final class ShowSnackBarRes extends ResubmitUIModel {
        private final int strRes;

        public ShowSnackBarRes(int strRes) {
            this.strRes = strRes;
        }

        public final int getStrRes() {
            return strRes;
        }
    }

    /**
     * A snackbar with a text, usually the message of a failed request.
     */
    public static final class ShowSnackBar extends ResubmitUIModel {
        private final String status;

        public ShowSnackBar(String status) {
            this.status = status;
        }

        public final String getStatus() {
            return status;
        }
    }

    /**
     * The dedupe check accepted the new ID number; message is the server's text.
     */
    public static final class ShowAlert extends ResubmitUIModel {
        private final String message;

        public ShowAlert(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    /**
     * A field of the form failed validation.
     */
    public static final class Error extends ResubmitUIModel {
        private final ResubmitUIField type;

        public Error(ResubmitUIField type) {
            this.type = type;
        }

        public final ResubmitUIField getType() {
            return type;
        }
    }

    /**
     * The rejected CAF's details arrived after the OTP step; the details screen comes next.
     */
    public static final class CafDetailsSuccess extends ResubmitUIModel {
        public static final CafDetailsSuccess INSTANCE = new CafDetailsSuccess();

        private CafDetailsSuccess() {
        }
    }

    /**
     * The rejected CAF's details, to fill a screen.
     */
    public static final class CafData extends ResubmitUIModel {
        private final CafTxn cafDetails;

        public CafData(CafTxn cafDetails) {
            this.cafDetails = cafDetails;
        }

        public final CafTxn getCafDetails() {
            return cafDetails;
        }
    }

    /**
     * The details entered so far, handed to the signature screen.
     */
    public static final class ResubmitData extends ResubmitUIModel {
        private final ResubmitDetailsUIModel data;

        public ResubmitData(ResubmitDetailsUIModel data) {
            this.data = data;
        }

        public final ResubmitDetailsUIModel getData() {
            return data;
        }
    }

    /**
     * Both signatures are in place; the success screen comes next.
     */
    public static final class ResubmitSignPage extends ResubmitUIModel {
        public static final ResubmitSignPage INSTANCE = new ResubmitSignPage();

        private ResubmitSignPage() {
        }
    }

    /**
     * The CAF details passed validation; flag tells whether the customer signature was rejected.
     */
    public static final class ValidationSuccess extends ResubmitUIModel {
        private final boolean flag;

        public ValidationSuccess(boolean flag) {
            this.flag = flag;
        }

        public final boolean getFlag() {
            return flag;
        }
    }

    /**
     * The number may be resubmitted; a paper CAF goes on without the OTP step.
     */
    public static final class ResubmitPermitted extends ResubmitUIModel {
        private final boolean isPaperCaf;

        public ResubmitPermitted(boolean isPaperCaf) {
            this.isPaperCaf = isPaperCaf;
        }

        public final boolean isPaperCaf() {
            return isPaperCaf;
        }
    }

    /**
     * The number may not be resubmitted; message is a string resource.
     */
    public static final class ResubmitNotPermitted extends ResubmitUIModel {
        private final int message;

        public ResubmitNotPermitted(int message) {
            this.message = message;
        }

        public final int getMessage() {
            return message;
        }
    }

    /**
     * The captured image for request code code is sharp enough.
     */
    public static final class BlurValidationSuccess extends ResubmitUIModel {
        private final int code;

        public BlurValidationSuccess(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }

    /**
     * The captured image for request code code was refused, with the server's message.
     */
    public static final class BlurValidationFailure extends ResubmitUIModel {
        private final String message;
        private final int code;

        public BlurValidationFailure(String message, int code) {
            this.message = message;
            this.code = code;
        }

        public final String getMessage() {
            return message;
        }

        public final int getCode() {
            return code;
        }
    }

    /**
     * The resubmission was accepted: the new transaction id, the rejects left and the message.
     */
    public static final class NewTraxnID extends ResubmitUIModel {
        private final String transaction;
        private final int rejectsCount;
        private final String message;

        public NewTraxnID(String transaction, String rejectsCount, String message) {
            this.transaction = transaction;
            this.rejectsCount = Integer.parseInt(rejectsCount);
            this.message = message;
        }

        public final String getTransaction() {
            return transaction;
        }

        public final int getRejectsCount() {
            return rejectsCount;
        }

        public final String getMessage() {
            return message;
        }
    }

    /**
     * Starts the upload service for the stored images.
     */
    public static final class StartService extends ResubmitUIModel {
        public StartService() {
        }
    }

    /**
     * The server refused the resubmission: message is shown and the stored images are deleted.
     */
    public static final class DeleteDataFromDb extends ResubmitUIModel {
        private final String message;

        public DeleteDataFromDb(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }
}
