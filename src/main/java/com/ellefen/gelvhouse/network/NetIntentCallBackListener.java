package com.ellefen.gelvhouse.network;

import com.squareup.okhttp.Request;

/**
 * Hands an OkHttpClientManager result to the screen or service that asked for it. Both callbacks
 * arrive on the main thread.
 */
public class NetIntentCallBackListener extends OkHttpClientManager.ResultCallback<String> {

    private INetIntentCallBack callBack;

    public NetIntentCallBackListener(INetIntentCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onError(Request request, Exception e) {
        callBack.onError(request, e);
    }

    @Override
    public void onResponse(String response) {
        callBack.onResponse(response);
    }

    public interface INetIntentCallBack {
        void onError(Request request, Exception e);

        void onResponse(String response);
    }
}
