/*
 * Contract for starting crash monitoring with a context, a debug flag and string parameters.
 */
package app.crash;

import android.content.Context;

import java.util.HashMap;

public interface CrashInitializer {
    /**
     * 初始化bug监控
     */
    void init(Context context, boolean isDebug, HashMap<String, String> params);

}
