/*
 * Turns the result of the CAF execution request into a series of CafUIModel states on the view
 * model's shared state LiveData. onProgress shows the loader. onSuccess branches on the response
 * status. onFailure sets an error first and then picks a follow-up state by exception type. Every
 * path writes with setValue, so callbacks must arrive on the main thread, and observers get each
 * state in the order it is set.
 */
package activation.listeners;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;

import app.dialog.click.BaseInteractor;
import app.endless.error.SyncException;
import app.log.FileLogger;
import app.util.text.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/* Response listener for the CAF execution request of CafViewModel. */
public final class CafExecuteListener implements BaseInteractor.IResponseListener {
    /**
     * View model that receives every state. Its createCafResponse and code fields are also written
     * on success.
     */
    public final CafViewModel viewModel;
    /**
     * Details of the CAF being submitted; only its connection mobile number is read, and only on
     * success.
     */
    public final CafDetailsUIModel cafDetails;

    public CafExecuteListener(CafViewModel cafViewModel, CafDetailsUIModel cafDetailsUIModel) {
        this.viewModel = cafViewModel;
        this.cafDetails = cafDetailsUIModel;
    }

    @Override
    public void onSuccess(Object obj) {
        CreateCafResponse createCafResponse = (CreateCafResponse) obj;
        Intrinsics.checkNotNullParameter(createCafResponse, "resp");
        // Only an exact status of 200 counts as success. Any other code, including other 2xx
        // values, takes the failure branch and shows the response message.
        if (createCafResponse.getStatus() == 200) {
            this.viewModel.createCafResponse = createCafResponse;
            FileLogger.INSTANCE.log(Intrinsics.stringPlus("CafSuccess 1.0.30 ", createCafResponse));
            // SuccessState is set before LpAmountState, so observers see the success first and
            // then the transaction id and LAPU balance.
            this.viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.SuccessState());
            this.viewModel.code = this.cafDetails.connectionDetails.mobileNumber;
            this.viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.LpAmountState(
                    createCafResponse.getResult().getTransactionId(),
                    createCafResponse.getResult().getLapuBalance()));
        } else {
            FileLogger.INSTANCE.log(Intrinsics.stringPlus("CafFailure!!!!!!!1.0.30 ", createCafResponse.getMessage()));
            String message = createCafResponse.getMessage();
            if (message != null) {
                Intrinsics.checkNotNullParameter(message, "message");
            }
            // DeleteDbDataState always comes before HomeDialogState. That dialog state carries the
            // response message, which may be null.
            this.viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.DeleteDbDataState());
            this.viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.HomeDialogState(message));
        }
        // Runs after both branches.
        FormatUtils.postOpenRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
        FormatUtils.postOpenRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }

    @Override
    public void onProgress() {
        this.viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.LoadingState(true, R.string.loader));
    }

    @Override
    public void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "t");
        FileLogger.INSTANCE.log(Intrinsics.stringPlus("CafFailure Exception!1.0.30 ", th));
        Timber.d(this.viewModel.className + " >> Exception: " + th);
        FileLogger.INSTANCE.log("CafFailure Exception!!!!!!!  else");
        MutableLiveData<CafUIModel> commonViewState = this.viewModel.commonViewStateMutableLiveData;

        // ErrorState is set for every failure before the type check. A SyncException then gives
        // ErrorState, DeleteDbDataState and HomeDialogState in that order. Any other throwable
        // gives ErrorState followed by SuccessState.
        commonViewState.setValue(new CafUIModel.ErrorState(this.viewModel.getMsg(th)));
        try {
            FileLogger.INSTANCE.log("CafFailure Exception!!!!!!!  try");
            // Only a SyncException leads to the failure state; any other error ends in the catch below.
            SyncException syncException = (SyncException) th;
            this.viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.DeleteDbDataState());
            this.viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.HomeDialogState(syncException.getMessage()));
        } catch (ClassCastException e) {
            FileLogger.INSTANCE.log(Intrinsics.stringPlus("CafFailure Exception!!!!!!! catch", e));
            this.viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.SuccessState());
        }
        FormatUtils.postOpenRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
        FormatUtils.postOpenRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }
}
