/*
 * Recognises test-toggle postfixes. For a match it logs out, toggles test mode with an optional
 * URL, optionally fills in login credentials, and shows a toast. The return value tells whether
 * the postfix was consumed.
 */
package com.fenrero.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.fenrero.R;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Processes special operation commands given as a postfix.
 */
public class SomethingSpecialHandler {

    private static final String CMD_TOGGLE_TEST = "iip-toggle-test";

    private static final String CMD_TOGGLE_TEST_2 = "qerko-toggle-test";
    private static final String CMD_TOGGLE_TEST_URL_PREFIX = "qerko-toggle-test/";
    private static final String CMD_TOGGLE_TEST_LOGIN_PREFIX = "qerko-toggle-test#";

    /**
     * Group 1 is the login and group 3 the optional password: "#login/user/pw" gives user and pw,
     * and "#login/user" gives user and null.
     */
    private static final String CMD_LOGIN_REGEX = "#login/([^/]+)(/([^/]*))?";

    private SomethingSpecialHandler() {
    }

    public static boolean handle(String postfix,
                                 Context context, LifecycleOwner owner, AppViewModel viewModel) {

        if (postfix == null) return false;

        if (CMD_TOGGLE_TEST.equals(postfix)
                || CMD_TOGGLE_TEST_2.equals(postfix)
                || postfix.startsWith(CMD_TOGGLE_TEST_URL_PREFIX)
                || postfix.startsWith(CMD_TOGGLE_TEST_LOGIN_PREFIX)) {

            // update url
            String url = null;
            if (postfix.startsWith(CMD_TOGGLE_TEST_URL_PREFIX)) {
                // Everything after the URL prefix becomes the URL; the other forms pass null to
                // toggleTest.
                url = postfix.replaceFirst(CMD_TOGGLE_TEST_URL_PREFIX, "");
            }

            // update login
            String login = null;
            String password = null;
            Pattern pattern = Pattern.compile(CMD_LOGIN_REGEX);
            Matcher matcher = pattern.matcher(postfix);
            // find scans the whole postfix, so login details are taken from any matching form,
            // including the URL form.
            if (matcher.find()) {
                login = matcher.group(1);
                password = matcher.group(3);
            }

            viewModel.event.onLogout();
            viewModel.toggleTest(url);

            // Credentials are applied only if the toggle left the app in test mode.
            if (viewModel.isTest()) {

                if (!TextUtils.isEmpty(login)) {

                    if (!TextUtils.isEmpty(password)) {

                        // The password step is handed to the view model's background-operation
                        // listener. When that step runs, it posts the password to the main looper
                        // 3000 ms later, while the email below is entered at once.
                        viewModel.setupBackgroundOperationListener(owner, new RunnableParam<String> (password) {
                            @Override
                            protected void run(String password) {
                                new Handler(Looper.getMainLooper()).postDelayed(new RunnableParam<String> (password) {
                                    @Override
                                    protected void run(String password) {
                                        viewModel.event.onLoginPasswordEntered(password);
                                    }
                                }, 3000);
                            }
                        }, null);
                    }

                    viewModel.event.onLoginEmailEntered(login);
                }
            }

            Toast.makeText(context, R.string.test_toggled, Toast.LENGTH_SHORT).show();

            // Any matching command returns true, even when no login was set up.
            return true;
        }

        return false;
    }
}
