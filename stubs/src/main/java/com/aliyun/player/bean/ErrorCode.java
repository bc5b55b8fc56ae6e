/* Stand-in for the Aliyun player SDK (com.aliyun.player): only what this app calls. */
package com.aliyun.player.bean;

/** Player error codes, each with its number. */
public enum ErrorCode {
    ERROR_LOADING_TIMEOUT(0x20001),
    ERROR_SERVER_POP_UNKNOWN(0x20002);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
