package com.lorsaren.syyjj.utils;

/**
 * 功　　能: PictureSelector 图片加载引擎 (旧名，用于 loadImageEngine)；即 GlideEngine
 */
public class Glidengine {

    public static GlideEngine createGlideEngine() {
        return GlideEngine.createGlideEngine();
    }
}
