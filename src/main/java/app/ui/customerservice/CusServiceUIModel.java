/*
 * Builds the events that the customer-service screen is sent as plain objects: progress changes,
 * field errors, alerts and snackbars, validation, OTP and KYC results, fetched records, agent
 * lists and restricted menus. Each event is a nested final subclass of an abstract base that holds
 * no state, and an observer tells them apart by type and then reads their public fields. Most
 * subclasses keep their payload in final fields set once in the constructor. The rest carry
 * nothing and act only as signals.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.AllRecordsResult;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CusServiceUIModel {
    public CusServiceUIModel() {
    }

    /**
     * Passing null from a subclass picks this overload, because it is the only one-argument
     * constructor. The marker is never read, and the call just runs the empty no-arg constructor.
     */
    public /* synthetic */ CusServiceUIModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ShowProgress extends CusServiceUIModel {
        public final boolean flag;
        public final int strRes;

        // Bit 2 of defaultsMask makes strRes fall back to 0.
        public ShowProgress(boolean flag, int strRes, int defaultsMask) {
            super(null);
            // Only the value-2 bit is tested. A mask of 3 gives 3 & 2 = 2, so strRes becomes 0
            // whatever was passed, while a mask of 1 gives 0 and keeps strRes. The flag is taken
            // as given in every case.
            int resource = (defaultsMask & 2) != 0 ? 0 : strRes;
            this.flag = flag;
            this.strRes = resource;
        }

        /**
         * Takes strRes as given, the same as the three-argument form with a mask of 0.
         */
        public ShowProgress(boolean flag, int strRes) {
            super(null);
            this.flag = flag;
            this.strRes = strRes;
        }
    }

    /**
     * Carries a CusServiceUIField, whereas ErrorKyc below carries a UIFieldType, so an observer
     * must check the subclass to know which field type it holds.
     */
    public static final class Error extends CusServiceUIModel {
        public final CusServiceUIField type;

        public Error(CusServiceUIField cusServiceUIField) {
            super(null);
            this.type = cusServiceUIField;
        }
    }

    public static final class ErrorKyc extends CusServiceUIModel {
        public final UIFieldType type;

        public ErrorKyc(UIFieldType type) {
            super(null);
            this.type = type;
        }
    }

    public static final class ShowAlert extends CusServiceUIModel {
        public final String message;

        public ShowAlert(String message) {
            super(null);
            this.message = message;
        }
    }

    /**
     * Has no declared constructor, so the implicit one calls the base no-arg constructor directly.
     * The message field is not final and stays null until a caller assigns it.
     */
    public static final class ShowAlertFailure extends CusServiceUIModel {
        public String message;
    }

    public static final class ShowSnackBarRes extends CusServiceUIModel {
        public final int strRes;

        public ShowSnackBarRes(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    public static final class ShowSnackBar extends CusServiceUIModel {
        public final String status;

        public ShowSnackBar(String status) {
            super(null);
            this.status = status;
        }
    }

    public static final class NicSuccess extends CusServiceUIModel {
        public NicSuccess() {
            super(null);
        }
    }

    public static final class NicDisSuccess extends CusServiceUIModel {
        public final List<String> list;

        /**
         * Keeps the caller's list reference, so later changes to that list show through this
         * event.
         */
        public NicDisSuccess(List<String> list) {
            super(null);
            this.list = list;
        }
    }

    public static final class OtpValidateSuccess extends CusServiceUIModel {
        public OtpValidateSuccess() {
            super(null);
        }
    }

    public static final class ValidationSuccess extends CusServiceUIModel {
        /**
         * The constructor stays public, so other instances can exist beside INSTANCE. An observer
         * that matches by instanceof sees them all, while one that compares against INSTANCE does
         * not.
         */
        public static final ValidationSuccess INSTANCE = new ValidationSuccess();

        public ValidationSuccess() {
            super(null);
        }
    }

    public static final class BlurValidationSuccess extends CusServiceUIModel {
        public final int code;

        public BlurValidationSuccess(int code) {
            super(null);
            this.code = code;
        }
    }

    public static final class BlurValidationFailure extends CusServiceUIModel {
        public final int code;
        public final String message;

        /**
         * Arguments come as message then code, the reverse of the field order; a swapped call
         * fails to compile only because the two types differ.
         */
        public BlurValidationFailure(String message, int code) {
            super(null);
            this.message = message;
            this.code = code;
        }
    }

    public static final class KycData extends CusServiceUIModel {
        public final KycDetailsUIModel kafDetailsUIModel;

        public KycData(KycDetailsUIModel kafDetailsUIModel) {
            super(null);
            this.kafDetailsUIModel = kafDetailsUIModel;
        }
    }

    public static final class KycTxnId extends CusServiceUIModel {
        public final String ftRtxnId;

        public KycTxnId(String ftRtxnId) {
            super(null);
            this.ftRtxnId = ftRtxnId;
        }
    }

    public static final class KycSuccess extends CusServiceUIModel {
        public KycSuccess(int type) {
            super(null);
        }

        /** After a submit the server's transaction id comes along; the success screen reads it from the response. */
        public KycSuccess(String transactionId) {
            super(null);
        }
    }

    public static final class StartService extends CusServiceUIModel {
        public StartService() {
            super(null);
        }
    }

    public static final class DeleteDataFromDb extends CusServiceUIModel {
        public DeleteDataFromDb(String message) {
            super(null);
        }
    }

    public static final class OpenLandingPage extends CusServiceUIModel {
        public final String message;

        public OpenLandingPage(String message) {
            super(null);
            this.message = message;
        }
    }

    public static final class AllRecordsFetchSuccess extends CusServiceUIModel {
        public final ArrayList<AllRecordsResult> allRecordsResult;
        public final long date;

        /**
         * Stores the passed list itself, not a copy, along with the date value exactly as given.
         */
        public AllRecordsFetchSuccess(ArrayList<AllRecordsResult> arrayList, long date) {
            super(null);
            this.allRecordsResult = arrayList;
            this.date = date;
        }
    }

    public static final class AgentListData extends CusServiceUIModel {
        public final List<AgentData> vlData;

        public AgentListData(List<AgentData> vlData) {
            super(null);
            this.vlData = vlData;
        }
    }

    public static final class SendOtpSuccess extends CusServiceUIModel {
        /**
         * As with ValidationSuccess, a public constructor means an instanceof check also catches
         * instances other than INSTANCE.
         */
        public static final SendOtpSuccess INSTANCE = new SendOtpSuccess();

        public SendOtpSuccess() {
            super(null);
        }
    }

    public static final class RestrictedMenus extends CusServiceUIModel {
        public final List<String> restrictedMenus;

        /**
         * The list is kept by reference, so getServices returns this same list and not a copy.
         */
        public RestrictedMenus(List<String> list) {
            super(null);
            this.restrictedMenus = list;
        }

        /** The restricted menu codes (KYC, OST, PD) under the name the hub observer reads. */
        public List<String> getServices() {
            return restrictedMenus;
        }
    }
}
