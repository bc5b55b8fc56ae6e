package com.lorsaren.syyjj.utils;

import java.util.UUID;

/**
 * 功　　能: 随机 UUID (OSS 文件名)，去掉 "-"
 */
public class UUIDTool {

    public static String getUUID() {
        // 36-character UUID text minus its 4 hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
