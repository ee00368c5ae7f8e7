package com.norvidor.account.bean;

/**
 * 只读的访问方法
 */
public interface IAccountGetter {

    /**
     * 获取用户token
     * @return token
     */
    public String getToken();

    /**
     * 获取密码
     * @return 密码
     */
    public String getPassword();

    /**
     * 获取用户ID
     * @return 用户ID
     */
    public long getUserId();

    /**
     * 是否游客模式
     * @return isGuest
     */
    public boolean isGuest();

    /**
     * Full profile of the account as a MemberBean.
     */
    public MemberBean getMember();

}
