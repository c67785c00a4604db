/*
 * Loads direct-message threads over REST and publishes them through LiveData. Each public Async
 * method queues an AsyncStateRunnable on the module executor, runs a private worker synchronously
 * there, and passes any ModuleException to the module context. Workers get the current token from
 * the user module, run the Retrofit call, and on a 2xx reply store the result in threadList or
 * threadDetail before posting it. The thread list is built page by page: a first-page load
 * replaces it, a next-page load appends to it using the stored pagination, and mark-as-read flips
 * the read flag on the cached entry. Logout clears both caches and posts null.
 */
package com.fenrero.mvvm.viewmodel.modules.directmessages;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.DirectMessageAnswer;
import com.fenrero.mvvm.model.DirectMessageThreadDetail;
import com.fenrero.mvvm.model.DirectMessageThreadList;
import com.fenrero.mvvm.model.DirectMessageThreadListItem;
import com.fenrero.mvvm.model.DirectMessageThreadMarkAsRead;
import com.fenrero.mvvm.model.Pagination;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import retrofit2.Response;

public class DirectMessagesModule extends BaseModule {

    private final MutableLiveData<DirectMessageThreadList> threadListLiveData;
    private final MutableLiveData<DirectMessageThreadDetail> threadDetailLiveData;
    /**
     * Cached list that next-page loads grow and mark-as-read edits in place; null until the first
     * page loads and again after logout.
     */
    private DirectMessageThreadList threadList =null;
    /**
     * Last detail that loaded successfully, reset on logout.
     */
    private DirectMessageThreadDetail threadDetail =null;

    public DirectMessagesModule(ModuleContext moduleContext) {
        super(moduleContext);
        threadListLiveData = new MutableLiveData<>();
        threadDetailLiveData = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onLogoutWorker() {
        // Both the caches and the observers are cleared so the list and detail of the previous
        // session are not shown again; postValue can be called from any thread, unlike setValue.
        threadList = null;
        threadDetail = null;
        threadListLiveData.postValue(null);
        threadDetailLiveData.postValue(null);
    }

    public LiveData<DirectMessageThreadList> getThreadListLiveData() {
        return threadListLiveData;
    }

    public LiveData<DirectMessageThreadDetail> getThreadDetailLiveData() {
        return threadDetailLiveData;
    }

    /**
     * Replaces the whole cached list with page one; errors are published, not thrown to the
     * caller.
     */
    public void loadThreadListFirstPageWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadThreadListFirstPageWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Has no effect until a first page with a next-page URL is cached.
     */
    public void loadThreadListNextPageWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadThreadListNextPageWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Runs the same load as loadThreadDetailWorkerAsync but also switches to State.MESSAGE_DETAIL;
     * if the load fails, gotoState is skipped and the state stays as it was.
     */
    public void loadThreadDetailFlowAsync(final String threadId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadThreadDetailWorker(threadId);
                    gotoState(State.MESSAGE_DETAIL);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void loadThreadDetailWorkerAsync(final String threadId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadThreadDetailWorker(threadId);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Posts the answer and then reloads the detail so the new message appears; if posting fails,
     * the reload is skipped.
     */
    public void sendAnswerWorkerAsync(final String threadId, final String text) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    sendAnswerWorker(threadId, text);
                    loadThreadDetailWorker(threadId);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void sendMarkAsReadWorkerAsync(final String threadId) {
        // Passes AsyncState.Type.PENDING_CUSTOM_LOADER, unlike the other tasks in this module.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    sendMarkAsReadWorker(threadId);
                    // refresh the user so the unread thread counter is up to date
                    User u = getModules().getUserModule().getCurrentUser();
                    // The user is refreshed only while the cached user still reports unread
                    // threads; with no user or a count of zero, no extra request is made.
                    if(u != null && u.getUnreadDirectMessageThreads() > 0) {
                        getModules().getUserModule().updateUserWorker();
                    }
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    private void loadThreadListFirstPageWorker() throws ModuleException {
        // A null pagination selects the first-page endpoint.
        threadList = loadThreadListWorker(null);
        threadListLiveData.postValue(threadList);
    }

    private void loadThreadListNextPageWorker() throws ModuleException {
        // Skips the load when there is no list, no pagination or no next-page URL, which is the
        // case once the last page is in.
        if(!(threadList == null || threadList.getPagination() == null || threadList.getPagination().getNextPageUrl() == null)) {
            DirectMessageThreadList newList = loadThreadListWorker(threadList.getPagination());
            // New items are appended to the cached list in place, so the same instance is posted
            // again; if the cached list had no items, the new page's list is adopted as is.
            if(newList.getItems() != null) {
                if(threadList.getItems() != null) {
                    threadList.getItems().addAll(newList.getItems());
                } else {
                    threadList.setItems(newList.getItems());
                }
            }
            // The pagination is replaced even when the page had no items, so a null next URL on it
            // stops further paging.
            threadList.setPagination(newList.getPagination());
            threadListLiveData.postValue(threadList);
        }
    }

    /**
     * A null p calls the first-page endpoint; otherwise the service gets p's next-page URL.
     * Success needs both a 2xx code and a non-null body.
     */
    private DirectMessageThreadList loadThreadListWorker(Pagination p) throws ModuleException {
        L.log("dnz-state: loadDirectMessagesThreadList");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadDirectMessagesThreadList - isToken=" + (token != null));
        try {
            Response<DirectMessageThreadList> result;
            if(p == null) {
                result = getRestHandler().getDirectMessagesService()
                        .getThreadListFirstPage(RestHandler.createHttpAuthToken(token))
                        .execute();
            } else {
                result = getRestHandler().getDirectMessagesService()
                        .getThreadListNextPage(p.getNextPageUrl(), RestHandler.createHttpAuthToken(token))
                        .execute();
            }
            L.log("dnz-state: loadDirectMessagesThreadList - " + result.code());
            if(Utils.isHttpCode20X(result.code()) && result.body() != null) {
                return result.body();
            }
            // A non-2xx code or an empty body becomes a ModuleException built from the response.
            throw ModuleException.create(result);
        }
        catch(Exception e) {
            // Every exception from the try block, including the ModuleException thrown above,
            // passes through ModuleException.create(e).
            throw ModuleException.create(e);
        }
    }

    private void loadThreadDetailWorker(String threadId) throws ModuleException {
        L.log("dnz-state: loadDirectMessagesThreadDetail");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadDirectMessagesThreadDetail - isToken=" + (token != null));
        try {
            final Response<DirectMessageThreadDetail> result = getRestHandler().getDirectMessagesService()
                    .getThreadDetail(RestHandler.createHttpAuthToken(token), threadId)
                    .execute();
            L.log("dnz-state: loadDirectMessagesThreadDetail - " + result.code());
            // On success the detail is cached and posted; any other result leaves the previous
            // detail in place.
            if(Utils.isHttpCode20X(result.code()) && result.body() != null) {
                threadDetail = result.body();
                threadDetailLiveData.postValue(threadDetail);
                return;
            }
            throw ModuleException.create(result);
        }
        catch(Exception e) {
            throw ModuleException.create(e);
        }
    }

    private void sendAnswerWorker(String threadId, String text) throws ModuleException {
        L.log("dnz-state: sendDirectMessagesAnswer");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: sendDirectMessagesAnswer - isToken=" + (token != null));
        try {
            final Response<Void> result = getRestHandler().getDirectMessagesService()
                    .postAnswer(RestHandler.createHttpAuthToken(token), new DirectMessageAnswer(threadId, text))
                    .execute();
            L.log("dnz-state: sendDirectMessagesAnswer - " + result.code());
            // Only the status code is checked, since the Void body carries nothing.
            if(Utils.isHttpCode20X(result.code())) {
                return;
            }
            throw ModuleException.create(result);
        }
        catch(Exception e) {
            throw ModuleException.create(e);
        }
    }

    private void sendMarkAsReadWorker(String threadId) throws ModuleException {
        L.log("dnz-state: sendDirectMessagesMarkAsRead");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: sendDirectMessagesMarkAsRead - isToken=" + (token != null));
        try {
            final Response<Void> result = getRestHandler().getDirectMessagesService()
                    .postThreadMarkAsRead(RestHandler.createHttpAuthToken(token), new DirectMessageThreadMarkAsRead(threadId))
                    .execute();
            L.log("dnz-state: sendDirectMessagesMarkAsRead - " + result.code());
            // The cached list is patched only after a 2xx reply.
            if(!Utils.isHttpCode20X(result.code())) {
                throw ModuleException.create(result);
            }
            // Marks the matching cached thread as read and posts the list again so observers
            // update without a reload; the loop stops at the first id match, and nothing is posted
            // if the thread is not in the loaded pages.
            if(threadList != null && threadList.getItems() != null) {
                for(DirectMessageThreadListItem item: threadList.getItems()) {
                    if(item.getDirectMessageThread() != null && threadId.equals(item.getDirectMessageThread().getId())) {
                        item.getDirectMessageThread().setReadByCustomer(true);
                        threadListLiveData.postValue(threadList);
                        break;
                    }
                }
            }
            return;
        }
        catch(Exception e) {
            throw ModuleException.create(e);
        }
    }
}
