package com.prirara.mechanical.bean;

/**
 * Server data: refresh detail.
 */
public class RefreshDetailBean {
}
