/*
 * A failure reported by the server: the answer's ret code (anything but 200) and its msg text.
 * The network layer throws it while decoding an answer, so it reaches the subscriber's onError.
 */
package com.android.baselib.exception;

public class Error extends RuntimeException {

    //服务器返回的错误码
    private final int code;

    public Error(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
