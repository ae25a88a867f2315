/*
 * Turns the progress, success and failure callbacks of a bill enquiry into UI model values set on
 * the view model's uiModelLiveData, which its observer renders in the order they are set.
 * onProgress shows a loader with the loader string, onSuccess hides it and publishes the result,
 * and onFailure shows an error snackbar and then hides the loader.
 */
package velraren.ui.model;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.BillEnquiryResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.ResultData;
import app.dialog.click.BaseInteractor;

public final class BillInfoResponseListener implements BaseInteractor.IResponseListener<BillEnquiryResponse> {

        public final OutletServicesViewModel viewModel;

        public BillInfoResponseListener(OutletServicesViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onProgress() {
            viewModel.uiModelLiveData.setValue(new VelraRenUIModel.ShowProgress(true, R.string.loader));
        }

        @Override
        public void onSuccess(BillEnquiryResponse resp) {
            // mask 2: the message resource takes its default value
            viewModel.uiModelLiveData.setValue(new VelraRenUIModel.ShowProgress(false, 0, 2));
            // Progress is hidden before the result is published; a null result publishes nothing
            // instead of a BillInfoSuccess.
            ResultData result = resp.getResult();
            if (result != null) viewModel.uiModelLiveData.setValue(new VelraRenUIModel.BillInfoSuccess(result));
        }

        @Override
        public void onFailure(Throwable t) {
            // The snackbar is set before progress is hidden, the reverse of the order in
            // onSuccess; its message comes from the view model's getMsg for the throwable.
            viewModel.uiModelLiveData.setValue(new VelraRenUIModel.ShowSnackBar(viewModel.getMsg(t)));
            viewModel.uiModelLiveData.setValue(new VelraRenUIModel.ShowProgress(false, 0, 2));
        }
    }
