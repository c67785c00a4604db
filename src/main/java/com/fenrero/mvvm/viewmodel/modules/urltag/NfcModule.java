/*
 * Reads an NDEF URI from a scanned NFC tag on a single background thread and posts its text to a
 * LiveData that observers watch. readNfcTagWorkerAsync queues the read, and readNfcTagWorker
 * connects, takes the first record and posts its URI string. Consumers reset the value to null
 * through consumeNfcTagLiveData, which also runs on logout. onCleared stops the executor.
 */
package com.fenrero.mvvm.viewmodel.modules.urltag;

import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Module to fetch the URL from Nfc and publish the result to a LiveData object
 */
public class NfcModule extends BaseModule {
    private final MutableLiveData<String> nfcTagLiveData;
    private final ScheduledThreadPoolExecutor nfcExecutor;

    public NfcModule(ModuleContext moduleContext) {
        super(moduleContext);

        nfcTagLiveData = new MutableLiveData<>();
        // A single worker thread, so reads run one at a time in the order they were submitted.
        nfcExecutor = new ScheduledThreadPoolExecutor(1);
    }

    @Override
    public void onCleared() {
        // Interrupts a running read and drops queued ones; the executor rejects any task submitted
        // afterwards.
        nfcExecutor.shutdownNow();
    }

    @Override
    public void onLogoutWorker() {
        consumeNfcTagLiveData();
    }

    public LiveData<String> getNfcTagLiveData() {
        return nfcTagLiveData;
    }

    public void readNfcTagWorkerAsync(final Tag nfcTag) {
        nfcExecutor.execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    readNfcTagWorker(nfcTag);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void consumeNfcTagLiveData() {
        // postValue works from any thread; a null value tells observers there is no pending URL.
        nfcTagLiveData.postValue(null);
    }

    private void readNfcTagWorker(Tag nfcTag) throws ModuleException {
        L.log("dnz-state: readTagWorker");

        // try-with-resources closes the Ndef connection on every exit path; a null resource is
        // simply not closed.
        try (Ndef ndef = Ndef.get(nfcTag)) {
            if (ndef == null) {
                return;
            }
            else {
                ndef.connect();
            }

            NdefMessage message = ndef.getNdefMessage();
            if (message == null) {
                return;
            }

            // Only the first record is read; an empty record array throws and ends up in the catch
            // below.
            NdefRecord record = message.getRecords()[0];
            Uri uri= record.toUri();
            String url = uri.toString();

            nfcTagLiveData.postValue(url);
        } catch (Exception e) {
            // Errors are logged, not rethrown, so the LiveData keeps its previous value.
            A.logNonFatalException(e);
        }
    }
}
