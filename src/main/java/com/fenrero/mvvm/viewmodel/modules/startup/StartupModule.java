/*
 * Drives sign-in and startup navigation as a state machine. Each public Async method runs one
 * private flow on the module executor inside an AsyncStateRunnable and hands any ModuleException
 * to the module context. The flows call UserModule workers to look up, create or refresh users and
 * tokens and save the login. Successful flows finish in startupUpdateDataFlow, which reloads the
 * profile and cards and then moves to a final State with gotoState. That method moves to the final
 * state even when the reload fails, then rethrows.
 */
package com.fenrero.mvvm.viewmodel.modules.startup;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.thirdpartylogin.FacebookLoginHelper;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.LoginUser;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

public class StartupModule extends BaseModule {

    public StartupModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    /**
     * Entry point at launch: picks between a stored user, an instant-app saved login, or the login
     * screens.
     */
    public void startupLaunchFlowAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    startupLaunchFlow();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void startupEmailEnteredFlowAsync(final String emailEntered) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    startupEmailEnteredFlow(emailEntered);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * The account must be a GoogleSignInAccount or a Facebook login result, otherwise the flow
     * fails with a ModuleException; finalState is where a successful login or registration ends.
     */
    public void startupThirdPartyLoginFlowAsync(@NonNull final Object account, @NonNull final State finalState) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    startupThirdPartyLoginFlow(account, finalState);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void startupRegisterFlowAsync(final User user, final String password) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    startupRegisterFlow(user, password);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Registration from this entry point always ends in BILL_SCAN.
     */
    public void startupRegisterFromThirdPartyFlowAsync(final LoginUser loginUser) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    startupRegisterFromThirdPartyFlow(loginUser, State.BILL_SCAN);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void startupLoginFlowAsync(final User user, final String password) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    startupLoginFlow(user, password);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Does nothing when there is no current user or token, and never changes state itself.
     */
    public void profileReloadWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    final User currentUser = getModules().getUserModule().getCurrentUser();
                    final Token currentToken = getModules().getUserModule().getCurrentToken();
                    if (currentUser != null && currentToken != null) {
                        profileReloadWorker(currentUser, currentToken);
                    }
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }


    @Override
    public void onCleared() {
        // none
    }

    @Override
    public void onLogoutWorker() {
        // none
    }

    /**
     * Config is refreshed before the user check, so the flows below run with current config.
     */
    private void startupLaunchFlow() throws ModuleException {
        // update config
        getModules().getConfigModule().updateConfigWorker();

        L.log("dnz-state: checkUser");
        User user = getModules().getUserModule().getUserWorker();
        L.log("dnz-state: checkUser - isUser=" + (user != null));

        // With no stored user, third-party sessions and the analytics user are cleared before any
        // other path is tried.
        if (user == null) {
            // ensure all logged out
            getModules().getUserModule().logoutThirdParties();
            A.setUser(null);

            // check instant app saved login
            InstantAppHelper.LoginWrapper loginWrapper = InstantAppHelper.loadLogin();
            // If startupUpdateLoginFlow throws, saveLogin(null) below is skipped and the saved
            // login stays in place.
            if (loginWrapper != null) {
                // no matter online or not, save last login
                getModules().getUserModule().saveLoginWorker(loginWrapper.getUser(), loginWrapper.getToken());
                startupUpdateLoginFlow(loginWrapper.getUser());
                // a session started, clear
                InstantAppHelper.saveLogin(null);
                return;
            }

            // Instant apps go to the intent check rather than the login screen.
            if (InstantAppHelper.isInstantApp()) {
                gotoState(State.STARTUP_INTENT_CHECK);
            } else {
                gotoState(State.LOGIN);
            }
        } else {
            startupUpdateLoginFlow(user);
        }
    }

    /**
     * An email unknown to the server leads to registration with that email filled in; a known one
     * leads to the password screen with the server's user.
     */
    private void startupEmailEnteredFlow(String emailEntered) throws ModuleException {
        User user = getModules().getUserModule().getUserOnServerWorker(emailEntered,null);
        if (user == null) {
            getModules().getUserModule().setLoginUser(new LoginUser(emailEntered));
            gotoState(State.LOGIN_REGISTER);
        } else {
            // already exist
            getModules().getUserModule().setLoginUser(new LoginUser(user));
            gotoState(State.LOGIN_PWD);
        }
    }

    /**
     * A null token from the third-party exchange is treated as "no account yet" and leads to
     * registration rather than an error.
     */
    private void startupThirdPartyLoginFlow(@NonNull final Object account, @NonNull final State finalState) throws ModuleException {
        // extract
        LoginUser loginUser = extractThirdPartyAccountWorker(account);
        // generate token, null means login failed
        Token token = getModules().getUserModule().createTokenFromThirdPartyWorker(loginUser.getThirdParty(), loginUser.getThirdPartyToken());
        if (token == null) {

            // Only Facebook accounts are checked here; a Google account with no email goes on to
            // registration.
            if (FacebookLoginHelper.isInstanceOfLoginResult(account)) {
                if (TextUtils.isEmpty(loginUser.getUser().getEmail())) {
                    // facebook account without email cannot be registered
                    FacebookLoginHelper.logoutFacebook();
                    throw ModuleException.create(false, Application.getAppString(R.string.login_3rd_party_email_missing));
                }
            }

            // login failed, register user
            getModules().getUserModule().setLoginUser(loginUser);
            startupRegisterFromThirdPartyFlow(loginUser, finalState);
        } else {
            // login success, sync with server now
            User user = getModules().getUserModule().getUserOnServerWorker(token);
            // The server's copy of the user is saved, not the one extracted from the account.
            getModules().getUserModule().saveLoginWorker(user, token);
            startupUpdateDataFlow(user, token, finalState);
        }
    }

    /**
     * Any failure, including an unknown account type, is wrapped in a ModuleException.
     */
    private LoginUser extractThirdPartyAccountWorker(Object account) throws ModuleException {
        try {
            if (account instanceof GoogleSignInAccount) {
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) account;
                LoginUser loginUser = new LoginUser("google", signInAccount.getIdToken());
                loginUser.getUser().setEmail(signInAccount.getEmail());
                loginUser.getUser().setFirstName(signInAccount.getGivenName());
                loginUser.getUser().setLastName(signInAccount.getFamilyName());
                return loginUser;
            } else if (FacebookLoginHelper.isInstanceOfLoginResult(account)) {
                return FacebookLoginHelper.extractFacebookAccountWorker(account);
            } else {
                throw new IllegalArgumentException("Unknown account type.");
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * If creating the user throws, no state change happens here; if only the follow-up login
     * fails, the account already exists, so the user is sent to LOGIN_PWD before the error is
     * rethrown.
     */
    private void startupRegisterFlow(User user, String password) throws ModuleException {
        // register
        User registeredUser = getModules().getUserModule().createUserWorker(user, password);
        // login new user
        try {
            startupLoginFlow(registeredUser, password);
        } catch (ModuleException e) {
            // account created, let the user log in with password
            gotoState(State.LOGIN_PWD);

            throw e;
        }
    }

    /**
     * The two stages clean up differently: a failed user creation only logs out third parties and
     * rethrows unchanged, while a failed or null token runs the full logoutFlow, because a user
     * may already have been created, and wraps the error.
     */
    private void startupRegisterFromThirdPartyFlow(LoginUser loginUser, final State finalState) throws ModuleException {
        User user;
        try {
            // create user
            user = getModules().getUserModule().createThirdPartyUserWorker(loginUser);
        } catch (Exception e) {
            getModules().getUserModule().logoutThirdParties();
            throw e;
        }

        Token token;
        try {
            // generate token
            token = getModules().getUserModule().createTokenFromThirdPartyWorker(loginUser.getThirdParty(), loginUser.getThirdPartyToken());
            if (token == null) {
                throw new IllegalStateException("Token is null.");
            }
            getModules().getUserModule().saveLoginWorker(user, token);
        } catch (Exception e) {
            getModules().getUserModule().logoutFlow();
            throw ModuleException.create(e);
        }

        startupUpdateDataFlow(user, token, finalState);
    }

    /**
     * A user without an id is looked up on the server by email with the new token, so the saved
     * login always carries the server's user when the id is empty.
     */
    private void startupLoginFlow(User user, String password) throws ModuleException {
        // generate token
        Token token = getModules().getUserModule().createTokenWorker(user, password);
        if (TextUtils.isEmpty(user.getId())) {
            user = getModules().getUserModule().getUserOnServerWorker(user.getEmail(), token);
        }
        getModules().getUserModule().saveLoginWorker(user, token);
        // Password login always ends in BILL_SCAN.
        startupUpdateDataFlow(user, token, State.BILL_SCAN);
    }

    /**
     * Refreshes the token of a stored user. Example: UnknownHostException while connected goes to
     * OFFLINE without logging out; a plain IOException while connected, such as a read timeout,
     * counts as a real failure and runs logoutFlow.
     */
    private void startupUpdateLoginFlow(User user) throws ModuleException {
        // re-generate token
        Token token;
        try {
            token = getModules().getUserModule().updateTokenWorker(user);
        } catch (ModuleException e) {
            // Offline applies only when the cause is an IOException and the device has no
            // connection or the cause is a ConnectException or UnknownHostException.
            if (e.getSourceException() != null &&
                    e.getSourceException() instanceof IOException &&
                    (!Utils.isConnected(Application.getAppContext()) ||
                            e.getSourceException() instanceof ConnectException ||
                            e.getSourceException() instanceof UnknownHostException)) {
                // Re-generate token failed because of network connection problem.
                gotoState(State.OFFLINE);

                // rethrow only if the offline state was applied
                if (getModules().getStateModule().getStateLiveData().getValue() == State.OFFLINE) {
                    throw e;
                }

                return;
            }
            getModules().getUserModule().logoutFlow();
            throw e;
        }

        // A null token logs out with no exception and no state change here.
        if (token == null) {
            getModules().getUserModule().logoutFlow();
            return;
        }
        // Only the token is saved here; the user from launch is already stored.
        getModules().getUserModule().saveLoginWorker(token);
        startupUpdateDataFlow(user, token, State.STARTUP_INTENT_CHECK);
    }

    /**
     * Sets the analytics user and, for instant apps, saves the login so a later launch can reuse
     * it, then reloads the profile.
     */
    private void startupUpdateDataFlow(User user, Token token, final State finalState) throws ModuleException {
        try {
            A.setUser(user.getId());

            // if instant app, save login
            if (InstantAppHelper.isInstantApp()) {
                InstantAppHelper.saveLogin(new InstantAppHelper.LoginWrapper(user, token));
            }

            // now update relevant data for user
            profileReloadWorker(user, token);
        } catch (Throwable e) {
            // Instant apps that end in BILL get a success snackbar and a background table-tag
            // reload before going to BILL.
            if (InstantAppHelper.isInstantApp() && finalState == State.BILL) {
                getModules().getSnackBarModule().publishNewSnackbar(R.drawable.ic_tick, R.string.bill_login_success);
                getModules().getTableModule().reloadTableTagFlowAsync(false);
                gotoState(State.BILL);
            } else {
                gotoState(finalState);
            }
            throw e;
        }

        // go to final state
        if (InstantAppHelper.isInstantApp() && finalState == State.BILL) {
            getModules().getSnackBarModule().publishNewSnackbar(R.drawable.ic_tick, R.string.bill_login_success);
            getModules().getTableModule().reloadTableTagFlowAsync(false);
            gotoState(State.BILL);
        } else {
            gotoState(finalState);
        }
    }

    /**
     * User data is reloaded before cards; if the user update throws, the cards are not reloaded.
     */
    private void profileReloadWorker(User user, Token token) throws ModuleException {
        // reload user data
        getModules().getUserModule().updateUserWorker(user, token);

        // reload cards
        getModules().getPayMethodModule().updateCardsWorker();
    }

}
