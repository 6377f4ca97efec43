/*
 * Generic response envelope: HttpCallBack treats code 0 as success and msg as error text.
 */
package com.prirara.mechanical.util.HttpUrlConnection;

import java.io.Serializable;

public class BaseBean<T> implements Serializable{
	public int code;
	public String msg;
	public T data;
}
