/*
 * Keeps the FAQ node currently shown, starting at the tree from Faq.createFaq; onFaqClicked moves
 * to a chosen node and onGoBack moves up to its parent.
 */
package com.fenrero.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenrero.mvvm.model.Faq;

public class FaqViewModel extends ViewModel {
    private final MutableLiveData<Faq> faqLiveData = new MutableLiveData<>();

    public FaqViewModel() {
        faqLiveData.setValue(Faq.createFaq());
    }

    public LiveData<Faq> getFaqLiveData() {
        return faqLiveData;
    }

    public void onFaqClicked(Faq faq) {
        faqLiveData.setValue(faq);
    }
    /**
     * Returns true only when it moved up a level; returns false when there is no node or the
     * current node has no parent.
     */
    public boolean onGoBack() {
        Faq faq=faqLiveData.getValue();

        if (faq == null)
        {
            return false;
        }

        if (faq.getParent() != null)
        {
            faqLiveData.setValue(faq.getParent());
            return true;
        }

        return false;
    }
}
