package com.fenrero.mvvm.model;

/**
 * The part of a bill paid with a POS card applied. While the form is set, it must be filled in
 * before the bill can be paid. The session lives as long as it is kept alive.
 */
public class IndividualBill {

    private Bill bill;
    private PosCard posCard;
    private String description;
    private PosCardForm form;
    private Session session;
    private String updateUrl;

    public Bill getBill() {
        return bill;
    }

    public PosCard getPosCard() {
        return posCard;
    }

    public String getDescription() {
        return description;
    }

    public PosCardForm getForm() {
        return form;
    }

    public void setForm(PosCardForm form) {
        this.form = form;
    }

    public Session getSession() {
        return session;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    /**
     * url is kept alive with HEAD and ended with DELETE.
     */
    public static class Session {
        private String url;
        private long keepAliveIntervalSec;

        public String getUrl() {
            return url;
        }

        public long getKeepAliveIntervalSec() {
            return keepAliveIntervalSec;
        }
    }
}
