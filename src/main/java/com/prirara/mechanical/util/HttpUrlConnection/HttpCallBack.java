/*
 * Abstract HTTP callback that turns a RealResponse into onSuccess or onFail. onResponse parses the
 * body as a BaseBean envelope. On code 0 it re-parses data into the subclass's T and posts
 * onSuccess to the main thread, while other codes and parse failures call onFail directly on the
 * current thread. onError takes its error text from the body stream, then the error stream, then
 * the exception message, and posts onFail to the main thread.
 */
package com.prirara.mechanical.util.HttpUrlConnection;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class HttpCallBack<T> {
	/**
	 * One main-thread handler shared by all instances, used to deliver results on the UI thread.
	 */
	static Handler mMainHandler = new Handler(Looper.getMainLooper());

	void onError(final RealResponse response) {
		final String errorMessage;
		if (response.inputStream != null) {
			errorMessage = getRetString(response.inputStream);
		} else if (response.errorStream != null) {
			errorMessage = getRetString(response.errorStream);
		} else {
			errorMessage = response.exception != null ? response.exception.getMessage() : "";
		}
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				onFail(response.code, errorMessage);
			}
		});
	}

	@SuppressWarnings("unchecked")
	void onResponse(RealResponse response) {
		Gson gson = new Gson();
		try {
			final BaseBean body = gson.fromJson(
					getRetString(response.inputStream), 
					BaseBean.class);
			if (body.code == 0) {
				final Type dataType = getDataType();
				// The envelope is read as raw BaseBean, so data arrives in Gson's generic map or
				// list form; converting it to a tree and back yields T when T is known, otherwise
				// the generic form is passed on.
				final Object data = dataType != null && body.data != null
						? gson.fromJson(gson.toJsonTree(body.data), dataType) : body.data;
				mMainHandler.post(new Runnable() {
					@Override
					public void run() {
						onSuccess((T) data);
					}
				});
			} else {
				onFail(body.code, body.msg);
			}
		} catch(Exception e) {
			// An empty or unreadable body makes fromJson return null, so body.code throws and ends
			// up here as code 500.
			onFail(500, e.getMessage());
		}
	}

	public void onProgress(float progress, long total) {
	}

	public abstract void onSuccess(T data);
	public abstract void onFail(int errorNo,String strMessage);

	private Type getDataType() {
		// T is found only when the runtime class directly extends HttpCallBack with a concrete
		// argument, e.g. new HttpCallBack<Foo>(){}; a deeper subclass or a type variable gives
		// null.
		Type superType = getClass().getGenericSuperclass();
		if (superType instanceof ParameterizedType
				&& ((ParameterizedType) superType).getRawType() == HttpCallBack.class) {
			Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
			if (!(type instanceof TypeVariable)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * Reads the whole stream as UTF-8 and adds "\n" after every line, so a non-empty result always
	 * ends with a newline. Closes the stream and returns null on any error.
	 */
	private static String getRetString(InputStream is) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is,"utf-8"));
			StringBuilder builder = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				builder.append(line + "\n");
			}
			is.close();
			return builder.toString();
		} catch (Exception e) {
			try {
				is.close();
			} catch (Exception ignored) {
			}
			return null;
		}
	}
}
