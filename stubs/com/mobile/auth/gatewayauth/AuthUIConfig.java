// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): auth page settings. The
// stand-in shows no auth page, so the builder keeps nothing.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    public static class Builder {

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
