package app.upload.task.model;

import com.google.gson.a.c_2;

/**
 * Credentials for createClient; the three values are passed together to the credential provider.
 */
public class StsToken {
    @c_2("accessKeyId")
    public String accessKeyId;
    @c_2("accessKeySecret")
    public String accessKeySecret;
    @c_2("securityToken")
    public String securityToken;
}
