/*
 * Holds the contest state shown to the user: texts, image and info link, whether the user takes
 * part and whether the email field is shown. It is read-only through its getters.
 */
package com.fenrero.mvvm.model;

public class VisaContest {

    private String title;
    private String message;
    private String imageUrl;
    private String infoUrl;
    /**
     * Same key as VisaContestService.SetStateBody sends.
     */
    private boolean inGame;
    /**
     * Decides whether the contest screen shows the email field.
     */
    private boolean showEmail;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public boolean isInGame() {
        return inGame;
    }

    public boolean isShowEmail() {
        return showEmail;
    }
}
