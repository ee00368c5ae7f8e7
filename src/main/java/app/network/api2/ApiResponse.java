/*
 * Response envelope; GsonResponseBodyConverter returns data only when code is 1.
 */
package app.network.api2;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("code")
    public int code;

    @SerializedName("data")
    public T data;
}
