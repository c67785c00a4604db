/*
 * Carries a user-facing message plus logging and display flags from a failed module operation to
 * ModuleContext.publishModuleException. Factories build it from an HTTP response, from any caught
 * exception, or from a plain message; response-based ones keep the status code and the rest use
 * -1. Response failures are marked to be logged when published, while caught exceptions are logged
 * at creation and marked not to be logged again.
 */
package com.fenrero.mvvm.viewmodel.modules;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.mvvm.model.RestError;
import com.fenrero.mvvm.model.RestKillSwitchInfo;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.pay.PayModule;

import java.io.IOException;

import retrofit2.Response;

public class ModuleException extends Exception {
    /**
     * The wrapped cause from create(Exception); null for every other factory.
     */
    private final Exception sourceException;
    private final boolean shouldLog;
    private final boolean showTitle;
    private final int responseCode;
    private final String moduleTitleMessage;
    private final String moduleMessage;
    private final String killswitchChangelog;
    private final String moduleLogAppendix;

    public static ModuleException create(Response<?> response, String... logAppendix) {
        return create(response, null, logAppendix);
    }

    /**
     * Always sets shouldLog and showTitle, leaves the title null and records the status code.
     */
    public static ModuleException create(Response<?> response, PayModule.PaymentInit paymentInit, String... logAppendix) {
        int responseCode = response.code();

        RestError restError;
        String killswitchChangelog = null;
        // A kill-switch response is parsed as RestKillSwitchInfo, which serves as the RestError
        // for the message and also supplies the changelog.
        if (responseCode == RestHandler.HTTP_STATUS_CODE_KILLSWITCH) {
            RestKillSwitchInfo killSwitchInfo = RestHandler.getKillSwich(response);
            restError = killSwitchInfo;
            killswitchChangelog = killSwitchInfo.getChangelog();
        } else {
            restError = RestHandler.getError(response);
        }

        String message;

        // The payment case is checked first, so when a payment init is given and PayModule counts
        // the code as internal, its unknown-error text wins even over the fixed 500 message.
        if (paymentInit != null && PayModule.isInternalError(responseCode)) {
            message = paymentInit.getUnknownErrorMsg();
        } else if (responseCode == 500) {
            message = Application.getAppString(R.string.http_500_error);
        } else {
            message = restError.getMessage();
        }

        StringBuilder sb = new StringBuilder();
        // The null check covers a caller passing null explicitly as the varargs array; with no
        // arguments the loop runs zero times and the appendix is an empty string. Arguments
        // "orders" and "page=2" give ", orders, page=2".
        if (logAppendix != null) {
            for (String appendix : logAppendix) {
                sb.append(", ").append(appendix);
            }
        }

        return new ModuleException(null, true, true, responseCode, null, message, sb.toString(), killswitchChangelog);
    }

    public static ModuleException create(Exception e) {
        // An existing ModuleException is returned unchanged, so its flags, code and message
        // survive instead of being rewrapped.
        if (e instanceof ModuleException) {
            return (ModuleException) e;
        } else {
            String moduleMessage;
            // An IOException is treated as a network failure and anything else as a parse failure;
            // both are logged here, so the result has shouldLog false and is not logged a second
            // time when published.
            if (e instanceof IOException) {
                A.logNonFatalException(e);
                moduleMessage = Application.getAppString(R.string.network_error);
            } else {
                A.logNonFatalException(e);
                moduleMessage = Application.getAppString(R.string.parse_error);
            }

            return new ModuleException(e, false, true, -1, null, moduleMessage, null, null);
        }
    }

    /**
     * The message-only factories carry no source exception and no response code, and differ only
     * in the flags and title they set.
     */
    public static ModuleException create(boolean shouldLog, String moduleMessage) {
        return new ModuleException(null, shouldLog, true, -1, null, moduleMessage, null, null);
    }

    public static ModuleException create(boolean shouldLog, boolean showTitle, String moduleMessage) {
        return new ModuleException(null, shouldLog, showTitle, -1, null, moduleMessage, null, null);
    }

    public static ModuleException create(boolean shouldLog, String titleMessage, String moduleMessage) {
        return new ModuleException(null, shouldLog, true, -1, titleMessage, moduleMessage, null, null);
    }

    private ModuleException(Exception sourceException,
                            boolean shouldLog,
                            boolean showTitle,
                            int responseCode,
                            String moduleTitleMessage,
                            String moduleMessage,
                            String moduleLogAppendix,
                            String killswitchChangelog) {
        // Passing the message to the superclass makes getMessage return the same text as
        // getModuleMessage.
        super(moduleMessage);
        this.sourceException = sourceException;
        this.shouldLog = shouldLog;
        this.showTitle = showTitle;
        this.responseCode = responseCode;
        this.moduleTitleMessage = moduleTitleMessage;
        this.moduleMessage = moduleMessage;
        this.moduleLogAppendix = moduleLogAppendix;
        this.killswitchChangelog = killswitchChangelog;
    }

    public Exception getSourceException() {
        return sourceException;
    }

    public boolean isShouldLog() {
        return shouldLog;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getModuleTitleMessage() {
        return moduleTitleMessage;
    }

    public String getModuleMessage() {
        return moduleMessage;
    }

    public String getModuleLogAppendix() {
        return moduleLogAppendix;
    }

    public String getKillswitchChangelog() {
        return killswitchChangelog;
    }
}
