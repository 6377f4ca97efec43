package com.prirara.mechanical.network.exception;

/**
 * An error the server answered with: its code and message, as ExceptionHelper turns them into an
 * HttpException.
 */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
