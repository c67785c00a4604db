/*
 * Plain holder of the emergency panel and its optional action. There are getters only and no
 * defaults, so any field left unset stays null.
 */
package com.fenrero.mvvm.model;

/**
 * Emergency panel text. Severity "success" or "warning" picks that styling; anything else is
 * shown as critical.
 */
public class EmergencyInfo {

    private String text;
    private String severity;
    private ActionUrl actionUrl;

    public String getText() {
        return text;
    }

    public String getSeverity() {
        return severity;
    }

    public ActionUrl getActionUrl() {
        return actionUrl;
    }

    /**
     * A title paired with a url. getActionUrl returns null when the panel has none.
     */
    public static class ActionUrl {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Outer object whose one field holds the panel, reached through getEmergencyPanel.
     */
    public static class EmergencyInfoWrapper {
        private EmergencyInfo emergencyPanel;

        public EmergencyInfo getEmergencyPanel() {
            return emergencyPanel;
        }
    }
}
