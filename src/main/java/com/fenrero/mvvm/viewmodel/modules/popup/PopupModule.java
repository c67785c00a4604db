/*
 * Fetches a banner popup from a URL through the REST popup service. It also holds the popup to
 * show in a MutableLiveData, which logout and consumePopupLiveData reset to null.
 */
package com.fenrero.mvvm.viewmodel.modules.popup;

import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.BannerPopup;
import com.fenrero.mvvm.model.Popup;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;

import retrofit2.Response;

public class PopupModule extends BaseModule {
    private final MutableLiveData<BannerPopup> popupLiveData = new MutableLiveData<>();

    public PopupModule(final ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onLogoutWorker() {
        popupLiveData.postValue(null);
    }

    @Override
    public void onCleared() {}

    public MutableLiveData<BannerPopup> getPopupLiveData() {
        return popupLiveData;
    }

    /**
     * Posting null means an observer that attaches later gets null instead of the same popup
     * again.
     */
    public void consumePopupLiveData() {
        popupLiveData.postValue(null);
    }

    /**
     * Returns the popup rather than posting it. A response passes only when Utils.isHttpCode20X
     * accepts its code and both the body and its nested popup are non-null.
     */
    public BannerPopup loadPopupWorker(final String url) throws ModuleException {
        L.log("dnz-state: loadPopupWorker");
        try {
            Response<Popup> response = getRestHandler().getPopupService().get(url).execute();
            L.log("dnz-state: loadPopupWorker - " + response.code());
            Popup popup = response.body();
            if (Utils.isHttpCode20X(response.code()) && popup != null && popup.getPopup() != null)
                return popup.getPopup();

            throw ModuleException.create(response);
        } catch (final Exception e) {
            throw ModuleException.create(e);
        }
    }
}
