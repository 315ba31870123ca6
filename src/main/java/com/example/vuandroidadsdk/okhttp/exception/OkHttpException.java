package com.example.vuandroidadsdk.okhttp.exception;

/**
 * A failed request: ecode -1 network error, -2 unreadable answer, -3 other error, or the HTTP
 * status (404, 500, 503 ...); emsg tells more.
 */
public class OkHttpException extends Exception {
    private static final long serialVersionUID = 1L;

    private int ecode;
    private Object emsg;

    public OkHttpException(int ecode, Object emsg) {
        super(String.valueOf(emsg));
        this.ecode = ecode;
        this.emsg = emsg;
    }

    public int getEcode() {
        return ecode;
    }

    public Object getEmsg() {
        return emsg;
    }
}
