/*
 * Write-side account contract for replacing the token and the use timestamp.
 */
package com.norvidor.account.bean;

public interface IAccountSetter {

    public void setToken(String v);

    public void setUseTimestamp(long v);
}
