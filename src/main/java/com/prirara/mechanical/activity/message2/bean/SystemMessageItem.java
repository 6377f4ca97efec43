package com.prirara.mechanical.activity.message2.bean;

/**
 * Server data: system message item.
 */
public class SystemMessageItem {
}
