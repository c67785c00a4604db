/*
 * Extends RestError with a changelog string: the message goes to the parent constructor, while the
 * changelog is kept here and can be replaced.
 */
package com.fenrero.mvvm.model;

public class RestKillSwitchInfo extends RestError {
    private String changelog;
    public RestKillSwitchInfo(String message, String changelog) {
        super(message);
        this.changelog = changelog;
    }

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }
}
