/*
 * Gson-mapped wrapper holding one Account under the JSON key account, with no accessors.
 */
package com.norvidor.json;

import com.google.gson.annotations.SerializedName;
import com.norvidor.account.bean.Account;

/**
 * <pre>
 *     desc  : 用户信息展示的json
 * </pre>
 */

public class MeHeaderJson {

    @SerializedName("account")
    Account mAccount;
}
