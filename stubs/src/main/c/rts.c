/* Stand-in for the Aliyun player's RtsSDK native library: empty, so System.loadLibrary("RtsSDK") finds something to load. */
