/*
 * Raw HTTP result read by HttpCallBack: body stream, then error stream, then exception.
 */
package com.prirara.mechanical.util.HttpUrlConnection;

import java.io.InputStream;

public class RealResponse {
	public int code;
	public long contentLength;
	public InputStream inputStream;
	public InputStream errorStream;
	public Exception exception;
}
