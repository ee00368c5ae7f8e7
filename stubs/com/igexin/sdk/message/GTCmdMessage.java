// Stand-in for the Getui push SDK's message type com.igexin.sdk.message.GTCmdMessage (used as a type only).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
