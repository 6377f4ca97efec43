package com.prirara.mechanical.bean;

/**
 * Server data: refresh open close.
 */
public class RefreshOpenCloseBean {
}
