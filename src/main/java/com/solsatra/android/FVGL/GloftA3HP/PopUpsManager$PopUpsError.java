package com.solsatra.android.FVGL.GloftA3HP;

/**
 * The ints passed to native code. Keep the codes as listed: -1 for undefined, 0 for success.
 */
public enum PopUpsManager$PopUpsError {
    E_UNDEFINED(-1),
    E_SUCCESSFUL(0),
    E_FILE_NOT_VALID(1),
    E_FILE_DOWNLONDING(2),
    E_FILE_DOWNLOND_FAILED(3),
    E_BRIDGE_CLASS_NEVER_INIT(4),
    E_UNZIP_FAILED(5),
    E_FAILED_TO_CREATE_WEBVIEW(6);

    private final int code;

    PopUpsManager$PopUpsError(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
