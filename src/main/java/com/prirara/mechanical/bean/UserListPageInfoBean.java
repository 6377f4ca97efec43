/*
 * Page of results that reuses PageInfoBean unchanged, adding no fields.
 */
package com.prirara.mechanical.bean;

public class UserListPageInfoBean<T> extends PageInfoBean<T> {
}
