// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): result codes.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private ResultCode() {
    }
}
