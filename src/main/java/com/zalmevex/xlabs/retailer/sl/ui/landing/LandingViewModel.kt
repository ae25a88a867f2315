package com.zalmevex.xlabs.retailer.sl.ui.landing

import androidx.lifecycle.MutableLiveData
import app.landing.LandingUiState
import app.landing.LandingViewModelImpl
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel

/**
 * The landing screen's view model: repository makes the calls and reads the stored menu and
 * banners; the listeners of those calls post the results on uiState, which LandingStateObserver
 * applies to LandingFragment.
 */
class LandingViewModel(@JvmField val repository: LandingViewModelImpl) : BaseViewModel() {

    @JvmField
    val uiState = MutableLiveData<LandingUiState>()

    override fun onCleared() {
        super.onCleared()
        repository.unbind()
    }
}
