/*
 * Carries the login input for one attempt: an email, an existing User, or a third-party provider
 * name with its token, each kept alongside a User.
 */
package com.fenrero.mvvm.model;

public class LoginUser {
    private User user;
    private String thirdParty;
    private String thirdPartyToken;

    public LoginUser(final String email) {
        this.user = User.newUser();
        this.user.setEmail(email);
        this.thirdParty = null;
        this.thirdPartyToken = null;
    }

    public LoginUser(final User user) {
        this.user = user;
        this.thirdParty = null;
        this.thirdPartyToken = null;
    }

    /**
     * A third-party login still gets its own User from User.newUser, with no email set here.
     */
    public LoginUser(final String thirdParty, final String thirdPartyToken) {
        this.user = User.newUser();
        this.thirdParty = thirdParty;
        this.thirdPartyToken = thirdPartyToken;
    }

    public void setUser(final User user) {
        this.user = user;
    }

    public User getUser() {
        return this.user;
    }

    public String getThirdParty() {
        return this.thirdParty;
    }

    public String getThirdPartyToken() {
        return this.thirdPartyToken;
    }

    /**
     * Only thirdParty is tested; a provider with a null token still counts as third party.
     */
    public boolean isThirdParty() {
        return getThirdParty() != null;
    }
}
