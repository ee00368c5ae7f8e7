/*
 * Reuses the Getui SDK's PushService unchanged under this app's own class.
 */
package com.norvidor.push.getui;

import com.igexin.sdk.PushService;

public class GetuiPushService extends PushService {
}
