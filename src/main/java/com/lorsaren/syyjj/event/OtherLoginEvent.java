package com.lorsaren.syyjj.event;

/**
 * Posted by RetrofitSubscriber (401) when the server no longer knows the session.
 */
public class OtherLoginEvent {

    /**
     * Carries the status that ended the session, which is 401.
     */
    private int code;

    public OtherLoginEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
