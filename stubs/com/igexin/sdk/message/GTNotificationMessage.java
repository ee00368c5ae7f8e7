// Stand-in for the Getui push SDK's message type com.igexin.sdk.message.GTNotificationMessage (used as a type only).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
