/*
 * Integer codes sent as the type field when a presenter requests a page of messages.
 */
package com.prirara.mechanical.activity.message;

public class MessageType {

    public static final int SYS_MSG = 1;
    public static final int SYS_NOTICE = 2;
    public static final int DEAL_MSG = 3;
}
