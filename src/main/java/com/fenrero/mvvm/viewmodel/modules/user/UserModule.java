/*
 * Manages the signed-in user and their auth token: it keeps local copies in sync with the
 * repositories, calls the REST services for account, login, profile and password operations, and
 * clears everything on logout or account deletion. The constructor subscribes to the stored user
 * and derives the token stream from it, and both observers copy their latest values into
 * currentUser and currentToken. The worker methods read those fields and also write them directly
 * after a successful server call. The Async methods run a worker on the module executor, publish
 * any ModuleException through the module context, and move to the next State only on success.
 * logoutFlow first clears this module, then notifies every other registered module, then
 * navigates.
 */
package com.fenrero.mvvm.viewmodel.modules.user;

import android.net.Uri;
import android.webkit.CookieManager;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.fenrero.Application;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.thirdpartylogin.FacebookLoginHelper;
import com.fenrero.helper.thirdpartylogin.GoogleLoginHelper;
import com.fenrero.helper.tuple.Pair;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.LoginUser;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.model.repository.TokenRepository;
import com.fenrero.mvvm.model.repository.UserRepository;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.model.rest.TokenService;
import com.fenrero.mvvm.model.rest.UserService;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public class UserModule extends BaseModule {

    /**
     * Pending sign-in data kept before a local user exists; resetPasswordWorker falls back to its
     * email when currentUser is null, and logout resets it.
     */
    private LoginUser loginUser = null;

    /**
     * Mirror of userLiveData kept current by userObserver, but also assigned directly by
     * getUserWorker, saveLoginWorker, updateUserWorker and onLogoutWorker so that workers can read
     * it before the LiveData dispatch arrives.
     */
    private User currentUser = null;
    private final Observer<User> userObserver = user -> currentUser = user;

    /**
     * Mirror of tokenLiveData, also assigned directly by saveLoginWorker, updateUserWorker and
     * onLogoutWorker; every authenticated request in this class builds its header from it.
     */
    private Token currentToken = null;
    private final Observer<Token> tokenObserver = token -> currentToken = token;

    /**
     * Result channel for the password reset: null means no result yet or already consumed, true
     * means the server accepted the request, false means it failed.
     */
    @NonNull
    private final MutableLiveData<Boolean> resetPwdLiveData = new MutableLiveData<>();

    private UserRepository userRepository = new UserRepository(Application.getAppContext());
    private TokenRepository tokenRepository = new TokenRepository(Application.getAppContext());

    @NonNull
    private final LiveData<User> userLiveData;

    @NonNull
    private final LiveData<Token> tokenLiveData;

    public UserModule(@NonNull final ModuleContext moduleContext) {
        super(moduleContext);

        // The repository stream is loaded once and kept for the module's lifetime; observeForever
        // is needed because a module has no lifecycle owner, so onCleared must remove the
        // observer.
        userLiveData = userRepository.load();
        userLiveData.observeForever(userObserver);

        // The token stream follows the current user: each new user swaps in that user's stored
        // token source, and a null user returns no source, which detaches the old one so no
        // further token values arrive.
        tokenLiveData = Transformations.switchMap(userLiveData, (Function1<User, LiveData<Token>>) user -> {
            if (user != null) {
                return tokenRepository.load(user.getId());
            }
            return null;
        });
        // The observer is what keeps the switchMap active; without it the mediator would have no
        // active observer and currentToken would never be filled from storage.
        tokenLiveData.observeForever(tokenObserver);
    }

    @Override
    public void onCleared() {
        // Both observers must be removed here, or the repository streams would keep this module
        // reachable. The repositories are nulled afterwards, so no worker may run on this module
        // after onCleared.
        tokenLiveData.removeObserver(tokenObserver);
        tokenRepository = null;

        userLiveData.removeObserver(userObserver);
        userRepository = null;
    }

    @AnyThread
    @Override
    public void onLogoutWorker() {
        L.log("dnz-state: logout");
        // The server token is revoked before any local data is removed, because the request needs
        // currentToken and the fields are only cleared further down.
        L.log("dnz-state: logout - isToken=" + (currentToken != null));

        if (currentToken != null) {
            // An IOException, such as no network, is ignored so logout still finishes locally. Any
            // other exception is passed to A.logNonFatalException and also does not stop logout.
            // The response code is not checked.
            try {
                L.log("dnz-state: deleteToken - " + getRestHandler().getTokenService().deleteToken(
                        RestHandler.createHttpAuthToken(currentToken)).execute().code());

            } catch (IOException ignore) {

            } catch (Exception ex) {
                A.logNonFatalException(ex);
            }
        }

        // The internal cache and the user row are only removed when a user is known, but tokens
        // are deleted for all users either way, so stale tokens from earlier accounts do not
        // survive.
        if (currentUser != null) {
            Utils.deleteInternalCache(Application.getAppContext());
            userRepository.delete(currentUser);
        }
        tokenRepository.deleteAll();

        A.setUser(null);

        // Removes every WebView cookie, not just the token cookie written by setTokenCookie.
        removeCookies();

        InstantAppHelper.saveLogin(null);

        // The fields are cleared after the repository deletes, so the deletes above still see the
        // old user and token.
        loginUser = null;
        currentUser = null;
        currentToken = null;

        // Signs out of Google and Facebook without revoking access; disconnectThirdParties, which
        // revokes Google access, is called only from deleteUserFlow.
        logoutThirdParties();
    }

    @AnyThread
    public LoginUser getLoginUser() {
        return loginUser;
    }

    @AnyThread
    public void setLoginUser(LoginUser loginUser) {
        this.loginUser = loginUser;
    }

    @Nullable
    @AnyThread
    public User getCurrentUser() {
        return currentUser;
    }

    @NonNull
    @AnyThread
    public User requireCurrentUser() {
        // Use this where a signed-in user is a precondition. It fails fast with
        // IllegalStateException instead of returning null as getCurrentUser does.
        if (currentUser == null) throw new IllegalStateException("CurrentUser is NULL!");
        return currentUser;
    }

    @AnyThread
    @NonNull
    public LiveData<User> getUserLiveData() {
        return userLiveData;
    }

    @Nullable
    @AnyThread
    public Token getCurrentToken() {
        return currentToken;
    }

    // -----------------

    @MainThread
    public void saveUserFlowAsync(@NonNull final User user) {
        // Runs the server save on the executor. On success the flow moves to PROFILE; on failure
        // it stays in place and the exception goes to the module context's publisher instead.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @WorkerThread
            @Override
            public void runOnBackground() {
                try {
                    saveUserWorker(user);
                    UserModule.this.gotoState(State.PROFILE);
                }
                catch (ModuleException ex) {
                    UserModule.this.getModuleContext().publishModuleException(ex);
                }
            }
        });
    }

    @MainThread
    public void saveUserCurrencyFlowAsync(@NonNull final User user, @NonNull final String newCurrency) {
        // Same pattern as saveUserFlowAsync, but only the currency field is sent, and success
        // moves to PROFILE_LOCALIZATION.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @WorkerThread
            @Override
            public void runOnBackground() {
                try {
                    saveUserCurrencyWorker(user, newCurrency);
                    UserModule.this.gotoState(State.PROFILE_LOCALIZATION);
                }
                catch (ModuleException ex) {
                    UserModule.this.getModuleContext().publishModuleException(ex);
                }
            }
        });
    }

    @MainThread
    public void saveUserImageWorkerAsync(final Uri uri) {
        // saveUserImageWorker throws no checked exception and only touches local storage, so no
        // try block or state change is needed.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @WorkerThread
            @Override
            public void runOnBackground() {
                // no error handler (no UI)
                saveUserImageWorker(uri);
            }
        });
    }

    /**
     * Refreshes the profile from the server without changing state. If there is no current user or
     * token, updateUserWorker returns null and nothing happens.
     */
    public void updateUserWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @WorkerThread
            @Override
            public void runOnBackground() {
                try {
                    updateUserWorker();
                }
                catch (ModuleException ex) {
                    UserModule.this.getModuleContext().publishModuleException(ex);
                }
            }
        });
    }

    @MainThread
    public void changePasswordFlowAsync(@NonNull final Pair.SS pwds) {
        // On success it returns to PROFILE_USER_EDIT. A wrong old password or a server error
        // reaches the UI only through publishModuleException.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @WorkerThread
            @Override
            public void runOnBackground() {
                try {
                    changePasswordWorker(pwds);
                    UserModule.this.gotoState(State.PROFILE_USER_EDIT);
                }
                catch (ModuleException ex) {
                    UserModule.this.getModuleContext().publishModuleException(ex);
                }
            }
        });
    }

    @MainThread
    @NonNull
    public MutableLiveData<Boolean> resetPasswordWorkerAsync() {
        // setValue runs synchronously on the main thread, so a true or false left over from an
        // earlier reset is cleared before the caller observes the returned LiveData. The worker
        // later posts the new result from the background thread.
        resetPwdLiveData.setValue(null);

        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @WorkerThread
            @Override
            public void runOnBackground() {
                try {
                    resetPasswordWorker();
                }
                catch (ModuleException ex) {
                    UserModule.this.getModuleContext().publishModuleException(ex);
                }
            }
        });

        return resetPwdLiveData;
    }

    /**
     * Uses postValue rather than setValue so it can be called off the main thread. The observer
     * then sees null after the already-shown result.
     */
    public void consumeResetPasswordLiveData() {
        resetPwdLiveData.postValue(null);
    }

    @MainThread
    public void logoutFlowAsync() {
        // Nothing needs catching: logoutFlow throws no checked exception, and onLogoutWorker
        // swallows server errors.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @WorkerThread
            @Override
            public void runOnBackground() {
                // no exceptions: local work + ignore server errors (no UI)
                logoutFlow();
            }
        });
    }

    @MainThread
    public void deleteUserFlowAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @WorkerThread
            @Override
            public void runOnBackground() {
                // deleteUserFlow navigates through logoutFlow itself on success, so no gotoState
                // call is made here.
                try {
                    deleteUserFlow();
                }
                catch (ModuleException ex) {
                    UserModule.this.getModuleContext().publishModuleException(ex);
                }
            }
        });
    }

    // -----------------

    // Local

    @AnyThread
    @Nullable
    public User getUserWorker() {
        // Reads the stored user directly from the repository, bypassing the LiveData dispatch, and
        // caches it in currentUser as a side effect.
        currentUser = userRepository.get();
        return currentUser;
    }

    // -----------------

    // Http Request

    @AnyThread
    @NonNull
    public User createUserWorker(@NonNull User user, @NonNull String password) throws ModuleException {
        L.log("dnz-state: createAccount");
        try {
            // A result is returned only for a 2xx status with a body. Any other status throws, and
            // that ModuleException is itself caught by the generic catch below and passed again to
            // ModuleException.create(ex).
            Response<User> response = getRestHandler().getUserService().createUser(new UserService.CreateUserParams(user, password)).execute();
            L.log("dnz-state: createAccount - " + response.code());
            User newUser = response.body();
            if (Utils.isHttpCode20X(response.code()) && newUser != null) {
                return newUser;
            }
            else {
                throw ModuleException.create(response);
            }
        }
        catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    @AnyThread
    @NonNull
    public User createThirdPartyUserWorker(@NonNull LoginUser loginUser) throws ModuleException {
        L.log("dnz-state: createThirdPartyAccount");
        try {
            // The third-party name is sent with the request, and the body carries the pending user
            // plus the provider's access token from loginUser. Success requires a 2xx status with
            // a body, as in createUserWorker.
            Response<User> response = getRestHandler().getUserService().createUserFromThirdParty(loginUser.getThirdParty(),
                    new UserService.CreateUserThirtPartyParams(loginUser.getUser(), loginUser.getThirdPartyToken())).execute();
            L.log("dnz-state: createThirdPartyAccount - " + response.code());
            User newUser = response.body();
            if (Utils.isHttpCode20X(response.code()) && newUser != null) {
                return newUser;
            }
            else {
                throw ModuleException.create(response);
            }
        }
        catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    @AnyThread
    public boolean isUserOnServerWorker(@NonNull String emailEntered) throws ModuleException {
        // A null token is passed for the public lookup. A 404 yields null and therefore false, and
        // any other failure status throws rather than returning false.
        final User userOnServer = getUserOnServerWorker(emailEntered, null /* public (no auth) */);
        return (userOnServer != null /* account exists ? true : false*/);
    }

    @AnyThread
    @Nullable
    @WorkerThread
    public User getUserOnServerWorker(@NonNull String emailEntered, @Nullable Token token) throws ModuleException {
        L.log("dnz-state: checkAccount - " + emailEntered);
        try {
            // Three outcomes: 2xx returns a user, 404 returns null, and anything else throws.
            Response<User> response = getRestHandler().getUserService().getUserByEmail(RestHandler.createHttpAuthToken(token), emailEntered).execute();
            User user = response.body();
            if (Utils.isHttpCode20X(response.code())) {
                L.log("dnz-state: checkAccount - hasAccount=true");

                // A 2xx with an empty body still counts as an existing account, so a placeholder
                // user holding only the entered email is built. For example, a 204 for "a@b"
                // returns a new user whose email is "a@b".
                if (user == null) {
                    user = User.newUser();
                    user.setEmail(emailEntered);
                }
                return user;
            } else if (response.code() == 404) {
                 L.log("dnz-state: checkAccount - hasAccount=false");
                 return null; // not there
                
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    @AnyThread
    @Nullable
    public User getUserOnServerWorker(@NonNull Token token) throws ModuleException {
        L.log("dnz-state: getUserOnServer - " + token.getUserId());
        try {
            // Fetches the token owner's profile, using the user id stored in the token itself.
            // Unlike the email lookup, a 404 here throws rather than returning null.
            Response<User> response = getRestHandler().getUserService().getUser(RestHandler.createHttpAuthToken(token), token.getUserId()).execute();
            L.log("dnz-state: getUserOnServer - " + response.code());
            User user = response.body();
            if (Utils.isHttpCode20X(response.code()) && user != null) {
                return user;
            }
            else {
                throw ModuleException.create(response);
            }
        }
        catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    @AnyThread
    @NonNull
    public Token createTokenWorker(@NonNull User user, @NonNull String password) throws ModuleException {
        L.log("dnz-state: login");
        try {
            // Email and password login. The returned token is not stored here; callers persist it
            // with saveLoginWorker.
            Response<Token> response = getRestHandler().getTokenService().createToken(new TokenService.CreateTokenParams(user, password)).execute();
            L.log("dnz-state: login - " + response.code());
            Token newToken = response.body();
            if (Utils.isHttpCode20X(response.code()) && newToken != null) {
                return newToken;
            }
            else {
                throw ModuleException.create(response);
            }
        }
        catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    @WorkerThread
    @Nullable
    public Token createTokenFromThirdPartyWorker(@NonNull String thirdParty, @NonNull String userAccessToken) throws ModuleException {
        L.log("dnz-state: loginFromThirdParty");
        try {
            Response<Token> response = getRestHandler().getTokenService().createTokenFromThirdParty(thirdParty, new TokenService.CreateTokenThirdPartyParams(userAccessToken)).execute();
            L.log("dnz-state: loginFromThirdParty - " + response.code());
            Token newToken = response.body();
            // Returns a token for a 2xx status with a body. A 404 returns null instead of
            // throwing, so the caller can tell "no account yet" apart from a real error.
            if (Utils.isHttpCode20X(response.code()) && newToken != null) {
                return newToken;
            } else if (response.code() == 404) {
                return null; // does not exist yet!
            }
            else {
                throw ModuleException.create(response);
            }
        }
        catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    @AnyThread
    public void saveLoginWorker(@NonNull final User user, @NonNull final Token token) {
        L.log("dnz-state: insertLoginWorker - User#insert() + Token#insert()");

        // currentUser is set before the insert, so code running right after this call sees the
        // user without waiting for userLiveData to dispatch.
        currentUser = user;
        userRepository.insert(user);

        // The user is inserted first, then the token, whose cookie is set last.
        saveLoginWorker(token);
    }

    @AnyThread
    public void saveLoginWorker(@NonNull final Token token) {
        L.log("dnz-state: updateLoginWorker - Token#insert()");
        // Assigns, stores and then mirrors the token into the WebView cookie. Callers that only
        // refresh a token use this overload and skip the user insert.
        currentToken = token;
        tokenRepository.insert(token);

        setTokenCookie(token);
    }

    @AnyThread
    @Nullable
    public Token updateTokenWorker(@NonNull User user) throws ModuleException {
        L.log("dnz-state: checkLogin");
        // Only a token already stored for this user is checked. With none stored, null is returned
        // without any request.
        final Token token = tokenRepository.get(user.getId());
        L.log("dnz-state: checkLogin - isToken=" + (token != null));

        if (token != null) {
            try {
                Response<Token> response = getRestHandler().getTokenService().updateToken(
                        RestHandler.createHttpAuthToken(token), new TokenService.UpdateTokenParams()).execute();
                L.log("dnz-state: checkLogin - " + response.code());
                Token newToken = response.body();
                // Only an exact 200 counts as valid here; any other status, including other 2xx
                // codes, throws. The refreshed token is returned but not stored.
                if (response.code() == 200 && newToken != null) {
                    return newToken; // is valid token
                }
                else {
                    throw ModuleException.create(response);
                }
            }
            catch (Exception ex) {
                throw ModuleException.create(ex);
            }
        }

        return null; // no token
    }

    @AnyThread
    @Nullable
    public User updateUserWorker() throws ModuleException {
        // Returns null when either the user or the token is missing, so a caller cannot tell "not
        // signed in" from "no change".
        if (currentUser != null && currentToken != null) {
            return updateUserWorker(currentUser, currentToken);
        }
        return null;
    }

    @AnyThread
    @NonNull
    public User updateUserWorker(@NonNull User user, @NonNull Token token) throws ModuleException {
        L.log("dnz-state: updateUser");
        try {
            Response<User> response = getRestHandler().getUserService().getUser(
                    RestHandler.createHttpAuthToken(token), user.getId()).execute();
            L.log("dnz-state: updateUser - " + response.code());
            User newUser = response.body();
            // Needs an exact 200 with a body. Both fields are then set to the refreshed user and
            // the token that was used.
            if (response.code() == 200 && newUser != null) {
                currentUser = newUser;
                currentToken = token;

                // keep the local imageUrl
                newUser.setImageUrl(user.getImageUrl());

                L.log("dnz-state: updateUser - User#update()");
                // The update also reaches userLiveData, whose observer later sets currentUser to
                // the same value again.
                userRepository.update(newUser);

                return newUser;
            }
            else {
                throw ModuleException.create(response);
            }
        }
        catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    // -----------------

    // Complex Logic

    @WorkerThread
    public void logoutFlow() {
        // Clears this module's own state first, so the other modules' logout handlers run after
        // the shared user and token are already gone.
        onLogoutWorker();

        // broadcast logout notification to all modules except us
        for (BaseModule baseModule : getModules().getModules()) {
            if (baseModule != this) {
                baseModule.onLogoutWorker();
            }
        }

        // An instant app has no login screen in this flow, so it moves to BILL_SCAN_CLEAN_UP.
        // Every other case goes to LOGIN.
        if (InstantAppHelper.isInstantApp()) {

            gotoState(State.BILL_SCAN_CLEAN_UP);
            return;
        }

        gotoState(State.LOGIN);
    }

    @WorkerThread
    public void logoutThirdParties() {
        // sign out any logged in Google user
        GoogleLoginHelper.createGoogleSignInClient(Application.getAppContext()).signOut();

        // log out any logged in Facebook user
        FacebookLoginHelper.logoutFacebook();
    }

    /**
     * Unlike logoutThirdParties, this revokes the Google grant, so the next Google sign-in asks
     * for consent again. Facebook is not touched.
     */
    @WorkerThread
    public void disconnectThirdParties() {
        // revoke any logged on GoogleLogin
        GoogleLoginHelper.createGoogleSignInClient(Application.getAppContext()).revokeAccess();
    }

    @NonNull
    private User saveUserWorker(@NonNull User user) throws ModuleException {
        L.log("dnz-state: saveUser");
        L.log("dnz-state: saveUser - isToken=" + (currentToken != null));
        try {
            // Authenticates with currentToken, not a token passed in, so a signed-in session must
            // already be loaded. Success needs an exact 200 with a body.
            Response<User> response = getRestHandler().getUserService().updateUser(RestHandler.createHttpAuthToken(currentToken), user.getId(),
                    new UserService.UpdateUserParams(user)).execute();
            L.log("dnz-state: saveUser - " + response.code());
            User savedUser = response.body();
            if (response.code() == 200 && savedUser != null) {
                // keep the local imageUrl
                savedUser.setImageUrl(user.getImageUrl());

                L.log("dnz-state: saveUser - User#update()");
                userRepository.update(savedUser);

                return savedUser;
            }
            else {
                throw ModuleException.create(response);
            }
        }
        catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    @NonNull
    private User saveUserCurrencyWorker(@NonNull User user, @NonNull String newCurrency) throws ModuleException {
        L.log("dnz-state: saveUserCurrency");
        L.log("dnz-state: saveUserCurrency - isToken=" + (currentToken != null));
        try {
            // Same pattern as saveUserWorker, but only the new currency string is sent. The full
            // user is used just for its id and to keep the local image URL.
            Response<User> response = getRestHandler().getUserService().updateUserCurrency(RestHandler.createHttpAuthToken(currentToken), user.getId(),
                    new UserService.UpdateUserCurrencyParams(newCurrency)).execute();
            L.log("dnz-state: saveUserCurrency - " + response.code());
            User savedUser = response.body();
            if (response.code() == 200 && savedUser != null) {
                // keep the local imageUrl
                savedUser.setImageUrl(user.getImageUrl());

                L.log("dnz-state: saveUserCurrency - User#update()");
                userRepository.update(savedUser);

                return savedUser;
            }
            else {
                throw ModuleException.create(response);
            }
        }
        catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    @WorkerThread
    private void saveUserImageWorker(Uri uri) {
        L.log("dnz-state: saveUserImage");
        // A null Uri stores a null image URL, which clears the picture. The image is only saved
        // locally, and no request is made.
        userRepository.updateImageUrl(currentUser, uri != null ? uri.toString() : null);
    }

    private void changePasswordWorker(@NonNull Pair.SS pwds) throws ModuleException {
        L.log("dnz-state: savePwd");
        L.log("dnz-state: savePwd - isToken=" + (currentToken != null));
        try {
            // The request carries the current user and the old/new password pair, taken from pwds.
            // Only an exact 200 counts as success, and no body is read.
            Response<Void> response = getRestHandler().getUserService().changePwd(RestHandler.createHttpAuthToken(currentToken),
                    currentUser.getId(), new UserService.PwdChangeParams(currentUser, pwds)).execute();
            L.log("dnz-state: savePwd - " + response.code());
            if (response.code() == 200) {
                return;
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    private void resetPasswordWorker() throws ModuleException {
        L.log("dnz-state: resetPwd");
        String email;
        // The email comes from the signed-in user first, then from the pending loginUser. If
        // neither exists, an empty email is sent and the server decides the outcome.
        if (currentUser != null) { // already logged in?
            email = currentUser.getEmail();
        }
        else { // not logged in yet
            email = (loginUser != null) ?  loginUser.getUser().getEmail() : "";
        }
        try {
            Response<Void> response = getRestHandler().getUserService().resetPwdByEmail(email).execute();
            L.log("dnz-state: resetPwd - " + response.code());
            // Only a 204 counts as success. A non-204 status throws inside the try, so the catch
            // below still posts false before rethrowing.
            if (response.code() == 204) {
                resetPwdLiveData.postValue(true); // feedback flag

            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception ex) {
            resetPwdLiveData.postValue(false); // feedback flag
            throw ModuleException.create(ex);
        }
    }

    private void deleteUserFlow() throws ModuleException {
        L.log("dnz-state: deleteUser");
        L.log("dnz-state: deleteUser - isToken=" + (currentToken != null));

        // With no current user there is nothing to delete on the server, so it only revokes Google
        // access and logs out locally.
        if (currentUser == null) {
            disconnectThirdParties();

            logoutFlow();
            return;
        }

        try {
            Response<Void> response = getRestHandler().getUserService().deleteUser(
                    RestHandler.createHttpAuthToken(currentToken), currentUser.getId()).execute();
            L.log("dnz-state: deleteUser - " + response.code());
            // Any 2xx status counts as deleted. The stored token is removed, then access is
            // revoked, and logoutFlow clears the rest and navigates.
            if (Utils.isHttpCode20X(response.code())) {

                // account deleted on server -> drop the local token
                tokenRepository.delete(currentToken);

                disconnectThirdParties();
                logoutFlow(); // local logout
                return;
            }
            else {
                throw ModuleException.create(response);
            }
        }
        catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

// -----------------

//     Util

    /*
     * Cookie storing the 'token'
     * - also gets sent by WebViews
     * - HttpOnly, Secure on https
     * - no expire date (session cookie)
     */
    private void setTokenCookie(@NonNull Token token) {
        String baseUrl = getRestHandler().getBaseUrl();
        // Built from the token id plus fixed attributes. For example, id "abc" with an https base
        // URL gives "token=abc; path=/; httpOnly; SameSite=strict; secure". A plain http base URL
        // drops the trailing secure attribute.
        String cookieValue = "token=" + token.getId() + "; " +
                "path=/; httpOnly; SameSite=strict" + // httpOnly = JS restriction
                (baseUrl.startsWith("https://") ? "; secure" : ""); // secure = SSL restriction
        // The cookie is scoped to the REST base URL, so WebViews loading pages under that URL send
        // it along.
        CookieManager.getInstance().setCookie(baseUrl, cookieValue);
    }

    private void removeCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // A null callback means the removal runs without reporting when it finishes or whether
        // anything was removed.
        cookieManager.removeAllCookies(null);
    }
}
