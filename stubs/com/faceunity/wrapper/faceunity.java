// Stand-in for FaceUnity Nama's native wrapper (libnama.so, not served). Its licence check stays in
// force: fuSetup accepts no key, so the library never becomes ready, loads no model or item and
// tracks no face; beauty and makeup stay off, as without a licence.
package com.faceunity.wrapper;

public class faceunity {
    public static int fuIsLibraryInit() {
        return 0;
    }

    public static int fuSetup(byte[] data, byte[] authpack) {
        return 0;
    }

    public static void fuCreateEGLContext() {
    }

    public static void fuReleaseEGLContext() {
    }

    public static void fuSetLogLevel(int level) {
    }

    public static void fuHexagonInitWithPath(String path) {
    }

    public static int fuLoadAIModelFromPackage(byte[] data, int type) {
        return 0;
    }

    public static int fuCreateItemFromPackage(byte[] data) {
        return 0;
    }

    public static int fuIsTracking() {
        return 0;
    }

    public static int fuGetFaceInfo(int faceId, String name, float[] result) {
        return 0;
    }
}
