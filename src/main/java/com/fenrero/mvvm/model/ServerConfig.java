/*
 * Models a server configuration made of two blocks with the same ServerConfigData shape, and
 * copies a block onto the app's Config. applyConfig takes one block and passes each non-null field
 * to the matching Config setter, so a value the block leaves out keeps the setting Config already
 * had. Blocks are applied one call at a time, so when two blocks are applied in turn, the later
 * one wins for every field it sets. The nested types describe the richer values a block can carry:
 * payment-method currency messages, Where-to-go filters and quick filters, and the payment and
 * scan screen banners.
 */
package com.fenrero.mvvm.model;

import com.google.gson.annotations.SerializedName;
import com.fenrero.config.Config;

import java.util.List;

/**
 * Both blocks stay null until set or filled from the data. Nothing in this class combines them, so
 * any precedence between them comes from the order of applyConfig calls.
 */
public class ServerConfig {

    private ServerConfigData general = null;
    private ServerConfigData android = null;

    /**
     * Static, so it needs only a Config and a block, not a ServerConfig. Example: Config holds a
     * minimum password length of 8, and the block has minPasswordLength 10 and trialEnabled null;
     * afterwards the length is 10 and the trial setting is unchanged. Applying general with
     * trialEnabled true and then android with trialEnabled false leaves false, while an android
     * value of null leaves true.
     */
    public static void applyConfig(Config config, ServerConfigData newConfig) {
        // A null block does nothing instead of failing, so getGeneral() or getAndroid() can be
        // passed straight in even when that block was never supplied.
        if (newConfig != null) {
            // Each value is boxed so that null can mean "not sent"; testing before each setter
            // keeps missing keys from resetting local settings to a default.
            if (newConfig.getTrialEnabled() != null) {
                config.setTrialEnabled(newConfig.getTrialEnabled());
            }
            if (newConfig.getMinPasswordLength() != null) {
                config.setMinPasswordLength(newConfig.getMinPasswordLength());
            }
            // The getter and the Config setter use different names for the same array; it is
            // handed over as the same reference, with no copy made here.
            if (newConfig.getPaymentMethodRegisterInfo() != null) {
                config.setPaymentMethodAddInfo(newConfig.getPaymentMethodRegisterInfo());
            }
            if (newConfig.getRestaurantsFilterEnabled() != null) {
                config.setRestaurantsFilterEnabled(newConfig.getRestaurantsFilterEnabled());
            }
            if (newConfig.getEdenredPromo() != null) {
                config.setEdenredPromoEnabled(newConfig.getEdenredPromo());
            }
            if (newConfig.getPushLoggingEnabled() != null) {
                config.setPushLoggingEnabled(newConfig.getPushLoggingEnabled());
            }
            // The key showVisaCampaign fills showVisaContest, which goes to setVisaContestEnabled;
            // enableVisaCampaign is a separate value with its own setter, so keep the two apart
            // when editing.
            if (newConfig.getShowVisaContest() != null) {
                config.setVisaContestEnabled(newConfig.getShowVisaContest());
            }
            if (newConfig.getShowStartupAwardsPromo2022() != null) {
                config.setStartupAwardsPromoEnabled(newConfig.getShowStartupAwardsPromo2022());
            }
            if (newConfig.getShowWTGPromo2() != null) {
                config.setWTGPromoEnabled(newConfig.getShowWTGPromo2());
            }
            if (newConfig.getEnableWTGLunchtimeView() != null) {
                config.setWTGLunchtimeEnabled(newConfig.getEnableWTGLunchtimeView());
            }
            if (newConfig.getEnableJagermeisterCampaign() != null) {
                config.setJagermeisterCampaignEnabled(newConfig.getEnableJagermeisterCampaign());
            }
            if (newConfig.getEnableVisaCampaign() != null) {
                config.setVisaCampaignEnabled(newConfig.getEnableVisaCampaign());
            }
            // This getter reads the field isGastroPodnikRokuVisibleV3, so the key in the data
            // follows the field name, not the accessor name.
            if (newConfig.getGastroPodnikRokuVisible() != null) {
                config.setGPRPromoEnabled(newConfig.getGastroPodnikRokuVisible());
            }
            if (newConfig.getEnableHockeyCampaign() != null) {
                config.setHockeyPromoEnabled(newConfig.getEnableHockeyCampaign());
            }
            if (newConfig.getAllowPosCards() != null) {
                config.setPosCardsAllowed(newConfig.getAllowPosCards());
            }
            if (newConfig.getGooglePayPanOnlyEnabled() != null) {
                config.setGooglePayPanOnlyEnabled(newConfig.getGooglePayPanOnlyEnabled());
            }
            // Nested objects are passed whole. A non-null whereToGo replaces the Config value with
            // this object, including any null list inside it, and is not merged field by field
            // here.
            if (newConfig.getWhereToGo() != null) {
                config.setWhereToGoConfig(newConfig.getWhereToGo());
            }
            if (newConfig.getBanners() != null) {
                config.setBannersConfig(newConfig.getBanners());
            }
            if (newConfig.getShowStories() != null) {
                config.setShowStories(newConfig.getShowStories());
            }
        }
    }

    public ServerConfigData getGeneral() {
        return general;
    }

    public void setGeneral(ServerConfigData general) {
        this.general = general;
    }

    public ServerConfigData getAndroid() {
        return android;
    }

    public void setAndroid(ServerConfigData android) {
        this.android = android;
    }

    /**
     * Every field starts null and is boxed, so anything absent from the data stays null and
     * applyConfig skips it.
     */
    public static class ServerConfigData {

        private Boolean trialEnabled = null;
        private Integer minPasswordLength = null;
        private PaymentMethodAddInfo[] paymentMethodRegisterInfo = null;
        private Boolean restaurantsFilterEnabled = null;
        private Boolean edenredPromo = null;
        private Boolean pushLoggingEnabled = null;

        /**
         * Gson fills this field from the JSON key showVisaCampaign, not from the field's own name.
         */
        @SerializedName("showVisaCampaign")
        private Boolean showVisaContest = null;

        private Boolean showStartupAwardsPromo2022 = null;

        private Boolean showWTGPromo2 = null;
        private Boolean enableWTGLunchtimeView = null;

        private Boolean enableJagermeisterCampaign = null;
        private Boolean enableVisaCampaign = null;

        /**
         * Gson binds by field, so renaming this field changes which key fills it. The accessors
         * drop the is prefix and the V3 suffix, so they do not reveal the key.
         */
        private Boolean isGastroPodnikRokuVisibleV3 = null;
        private Boolean enableHockeyCampaign = null;

        private Boolean allowPosCards = null;

        /**
         * As with the field above, the is prefix belongs to the field and therefore to the key,
         * while the accessors leave it out.
         */
        private Boolean isGooglePayPanOnlyEnabled = null;

        private WhereToGoConfig whereToGo = null;


        private Banners banners = null;

        private Boolean showStories = null;

        /**
         * One entry per payment method, with a default currency and a list of per-currency
         * messages; any of the three may be null when the data omits it.
         */
        public static class PaymentMethodAddInfo {
            private String method;
            private String defaultCurrency;
            private PaymentMethodAddInfoValue[] currencies;

            public String getMethod() {
                return method;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public String getDefaultCurrency() {
                return defaultCurrency;
            }

            public void setDefaultCurrency(String defaultCurrency) {
                this.defaultCurrency = defaultCurrency;
            }

            public PaymentMethodAddInfoValue[] getCurrencies() {
                return currencies;
            }

            public void setCurrencies(PaymentMethodAddInfoValue[] currencies) {
                this.currencies = currencies;
            }
        }

        /**
         * One element of PaymentMethodAddInfo.currencies, pairing a currency string with the
         * message for that currency.
         */
        public static class PaymentMethodAddInfoValue {
            private String currency;
            private String message;

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * The two lists are independent, and either one may be null when the data omits it, which
         * is not the same as an empty list.
         */
        public static class WhereToGoConfig {

            private List<WhereToGoFilter> filters = null;
            private List<WhereToGoQuickFilter> quickFilters = null;

            public List<WhereToGoFilter> getFilters() {
                return filters;
            }

            public void setFilters(List<WhereToGoFilter> filters) {
                this.filters = filters;
            }

            public List<WhereToGoQuickFilter> getQuickFilters() {
                return quickFilters;
            }

            public void setQuickFilters(List<WhereToGoQuickFilter> quickFilters) {
                this.quickFilters = quickFilters;
            }
        }

        /**
         * Only getters are shown, so nothing in this file sets either banner; both are null unless
         * filled from the data.
         */
        public static class Banners {

            private ConfigBanner paymentScreen;
            private ConfigBanner scanScreen;

            public ConfigBanner getScanScreen() {
                return scanScreen;
            }

            public ConfigBanner getPaymentScreen() {
                return paymentScreen;
            }
        }


        /**
         * A filter entry for the Where-to-go section, with an id, a label, a default selection
         * flag and an optional country list.
         */
        public static class WhereToGoFilter {

            /**
             * Known id values for a filter. A filter from the data matches one of these only if
             * its id string is exactly equal, case included.
             */
            public static final String FILTER_ID_LUNCHMENU = "lunchMenu";
            public static final String FILTER_ID_DEALS = "deal";
            public static final String FILTER_ID_VOUCHERS = "loyalty";
            public static final String FILTER_ID_TAKEAWAY = "takeaway";

            private String id;
            private String label;
            /**
             * Primitive, so a filter that omits the flag reads as false rather than null.
             */
            private boolean isSelectedByDefault;
            /**
             * Stays null when the data omits it, which is not the same as an empty list.
             */
            private List<String> includeInCountries = null;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public boolean isSelectedByDefault() {
                return isSelectedByDefault;
            }

            public void setSelectedByDefault(boolean selectedByDefault) {
                isSelectedByDefault = selectedByDefault;
            }

            public List<String> getIncludeInCountries() {
                return includeInCountries;
            }

            public void setIncludeInCountries(List<String> includeInCountries) {
                this.includeInCountries = includeInCountries;
            }
        }

        /**
         * Has getters only, so this file never writes its fields; isSelectedByDefault is a
         * primitive and reads as false when missing.
         */
        public static class WhereToGoQuickFilter {

            private String id;
            private String label;
            private String imageUrl;
            private boolean isSelectedByDefault;

            public String getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public boolean isSelectedByDefault() {
                return isSelectedByDefault;
            }
        }

        public Boolean getTrialEnabled() {
            return trialEnabled;
        }

        public void setTrialEnabled(Boolean trialEnabled) {
            this.trialEnabled = trialEnabled;
        }

        public Integer getMinPasswordLength() {
            return minPasswordLength;
        }

        public void setMinPasswordLength(Integer minPasswordLength) {
            this.minPasswordLength = minPasswordLength;
        }

        public PaymentMethodAddInfo[] getPaymentMethodRegisterInfo() {
            return paymentMethodRegisterInfo;
        }

        public void setPaymentMethodRegisterInfo(PaymentMethodAddInfo[] paymentMethodRegisterInfo) {
            this.paymentMethodRegisterInfo = paymentMethodRegisterInfo;
        }

        public Boolean getRestaurantsFilterEnabled() {
            return restaurantsFilterEnabled;
        }

        public void setRestaurantsFilterEnabled(Boolean restaurantsFilterEnabled) {
            this.restaurantsFilterEnabled = restaurantsFilterEnabled;
        }

        public Boolean getEdenredPromo() {
            return edenredPromo;
        }

        public void setEdenredPromo(Boolean edenredPromo) {
            this.edenredPromo = edenredPromo;
        }

        public Boolean getPushLoggingEnabled() {
            return pushLoggingEnabled;
        }

        public void setPushLoggingEnabled(Boolean pushLoggingEnabled) {
            this.pushLoggingEnabled = pushLoggingEnabled;
        }

        public Boolean getShowVisaContest() { return showVisaContest; }

        public void setShowVisaContest(Boolean showVisaContest) { this.showVisaContest = showVisaContest; }

        public Boolean getShowStartupAwardsPromo2022() {
            return showStartupAwardsPromo2022;
        }

        public void setShowStartupAwardsPromo2022(Boolean showStartupAwardsPromo2022) {
            this.showStartupAwardsPromo2022 = showStartupAwardsPromo2022;
        }

        public Boolean getShowWTGPromo2() { return showWTGPromo2; }

        public void setShowWTGPromo2(Boolean showWTGPromo2) { this.showWTGPromo2 = showWTGPromo2; }

        public Boolean getEnableWTGLunchtimeView() { return enableWTGLunchtimeView; }

        public void setEnableWTGLunchtimeView(Boolean enableWTGLunchtimeView) {
            this.enableWTGLunchtimeView = enableWTGLunchtimeView;
        }

        public Boolean getEnableJagermeisterCampaign() { return enableJagermeisterCampaign; }

        public void setEnableJagermeisterCampaign(Boolean enableJagermeisterCampaign) { this.enableJagermeisterCampaign = enableJagermeisterCampaign; }

        public Boolean getEnableVisaCampaign() { return enableVisaCampaign; }

        public void setEnableVisaCampaign(Boolean enableVisaCampaign) { this.enableVisaCampaign = enableVisaCampaign; }

        public Boolean getGastroPodnikRokuVisible() { return isGastroPodnikRokuVisibleV3; }

        public void setGastroPodnikRokuVisible(Boolean gastroPodnikRokuVisible) {
            isGastroPodnikRokuVisibleV3 = gastroPodnikRokuVisible;
        }

        public Boolean getEnableHockeyCampaign() { return enableHockeyCampaign; }

        public void setEnableHockeyCampaign(Boolean enableHockeyCampaign) { this.enableHockeyCampaign = enableHockeyCampaign; }

        public Boolean getAllowPosCards() {
            return allowPosCards;
        }

        public void setAllowPosCards(Boolean allowPosCards) { this.allowPosCards = allowPosCards; }

        public Boolean getGooglePayPanOnlyEnabled() {
            return isGooglePayPanOnlyEnabled;
        }

        public void setGooglePayPanOnlyEnabled(Boolean googlePayPanOnlyEnabled) {
            isGooglePayPanOnlyEnabled = googlePayPanOnlyEnabled;
        }

        public WhereToGoConfig getWhereToGo() {
            return whereToGo;
        }

        public void setWhereToGo(WhereToGoConfig whereToGo) {
            this.whereToGo = whereToGo;
        }

        public Banners getBanners() {
            return banners;
        }

        public void setBanners(Banners banners) {
            this.banners = banners;
        }

        public Boolean getShowStories() {
            return showStories;
        }

        public void setShowStories(Boolean showStories) {
            this.showStories = showStories;
        }
    }
}
