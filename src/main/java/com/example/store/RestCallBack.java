/*
 * Receives a REST call's result: the OkHttp Response on success, otherwise onError.
 */
package com.example.store;

import java.io.IOException;

import okhttp3.Response;

public interface RestCallBack {
    void onSuccess(Response response) throws IOException;
    void onError();
}
