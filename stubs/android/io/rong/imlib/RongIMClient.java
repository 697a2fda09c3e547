// Stand-in for RongCloud's IM client library (io.rong.imlib), which no registry serves here.
// It holds only the connect callback types that the app's code and io.rong.imkit.RongIM use.
package io.rong.imlib;

/**
 * Types of the IM client that the app names: the callback of RongIM.connect and its error code.
 */
public class RongIMClient {

    /** The outcome of RongIM.connect: exactly one of the three methods is called. */
    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userid);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Why a connect failed. */
    public enum ErrorCode {
        /** No IM server can be reached (the stand-in has none). */
        RC_NET_UNAVAILABLE
    }
}
