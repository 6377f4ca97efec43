/*
 * Stand-in for the app's backend: an error answer (NetResponse code other than 0, with msg).
 */
package backend;

/**
 * 接口返回的错误：code 非 0，msg 为提示。
 */
final class ApiError extends RuntimeException {

    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
