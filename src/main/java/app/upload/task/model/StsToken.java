/*
 * Gson model of the token response; its three credentials feed OSSStsTokenCredentialProvider in
 * OssUploader.
 */
package app.upload.task.model;

import com.google.gson.annotations.SerializedName;

public class StsToken {
    @SerializedName("accessKeyId")
    public String accessKeyId;
    @SerializedName("accessKeySecret")
    public String accessKeySecret;
    @SerializedName("securityToken")
    public String securityToken;
}
