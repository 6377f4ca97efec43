/*
 * Exception carrying an optional server code and a message meant for display, alongside the
 * throwable that caused it.
 */
package com.prirara.mechanical.network.exception;

public class HttpException extends Exception {

    /**
     * Boxed so it can be null: the throwable-only constructor sets no code.
     */
    private Integer code;
    private String displayMessage;

    public HttpException(Throwable throwable) {
        super(throwable);
        code = null;
    }

    public HttpException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public HttpException(Throwable throwable, int code, String displayMessage) {
        super(throwable);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
