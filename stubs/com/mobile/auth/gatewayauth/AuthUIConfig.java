// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): auth page settings.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    private final String navText;
    private final String privacyName;
    private final String privacyUrl;

    AuthUIConfig(Builder builder) {
        navText = builder.navText;
        privacyName = builder.privacyName;
        privacyUrl = builder.privacyUrl;
    }

    public String getNavText() {
        return navText;
    }

    public String getAppPrivacyOneName() {
        return privacyName;
    }

    public String getAppPrivacyOneUrl() {
        return privacyUrl;
    }

    public static class Builder {
        String navText;
        String privacyName;
        String privacyUrl;

        public Builder setNavText(String text) {
            navText = text;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            privacyName = name;
            privacyUrl = url;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
