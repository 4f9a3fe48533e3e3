// Stand-in for the ad library's error hook (com.rxdroider.adpps): the stand-in raises no errors,
// so the listener is only kept.
package com.rxdroider.adpps.util;

public final class LogUtils {

    private static final LogUtils INSTANCE = new LogUtils();

    private Listener mListener;

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onError(Throwable e);
    }
}
