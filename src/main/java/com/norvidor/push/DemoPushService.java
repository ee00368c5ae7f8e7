/*
 * Empty PushService subclass, so all behaviour comes unchanged from the imported push SDK.
 */
package com.norvidor.push;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {

}
