/*
 * Wraps the HTTPS endpoints of a store server. Public methods such as GetItemData or DeleteDoc
 * build a query string, a private dispatcher for each HTTP method maps an index to a resource
 * path, and myRestCall builds and queues the request. Server host and device id come from shared
 * preferences when the object is made with a context. Results arrive asynchronously through
 * RestCallBack. Meanwhile a progress bar attached to the given ConstraintLayout is shown, and it
 * is hidden again on failure, on any response, and when the request cannot be built.
 */
package com.example.store;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyRestApi {
    /**
     * server_ip fills the host in url, and guid is sent as the deviceid header on every request.
     * Both stay null until getServerIpFromPreferences runs with a context.
     */
    String server_ip, guid;
    public ConstraintLayout view;
    public Context context;
    String url = "https://%s:7783/api.merchant/v1/store/";
    ProgressBar progressBar;

    /**
     * Leaves context and view null, so setProgressBar does nothing and no host or device id is
     * loaded.
     */
    public MyRestApi() {


    }

    public MyRestApi(Context context, ConstraintLayout view) {
        this.context = context;
        this.view = view;

        getServerIpFromPreferences();

        createProgressBar();
    }

    /**
     * Index i picks the resource path and param is appended as is, so param must already start
     * with "?" and be encoded. An index outside 0 to 9 leaves the path empty and requests the base
     * URL. Every call here is a GET.
     */
    private void GetData(int i, String param, RestCallBack restCallBack) {
        String data_url = "";

        switch (i) {
            case 0:
                data_url = "info";
                break;
            case 1:
                data_url = "users";
                break;
            case 2:
                data_url = "login";
                break;
            case 3:
                data_url = "documents";
                break;
            case 4:
                data_url = "documents/items";
                break;
            case 5:
                data_url = "documents/item";
                break;
            case 6:
                data_url = "items";
                break;
            case 7:
                data_url = "print";
                break;
            case 8:
                data_url = "warehouse";
                break;
            case 9:
                data_url = "nextdocno";
                break;
        }

        data_url = data_url + param;

        myRestCall(data_url, 0, null, restCallBack);

    }

    public void GetInfoData(RestCallBack restCallBack) {
        GetData(0, "", restCallBack);
    }

    public void GetUsers(RestCallBack restCallBack) {
        GetData(1, "", restCallBack);
    }

    public void GetLoginAccess(String username, String password, RestCallBack restCallBack) {
        // Uri.encode keeps characters such as & or = in a password from splitting the query; "a&b"
        // is sent as "a%26b".
        String param = "?userid=" + Uri.encode(username) + "&password=" + Uri.encode(password);

        GetData(2, param, restCallBack);
    }

    public void GetDocuments(int docTypeId, String userId, RestCallBack restCallBack) {
        String param = "?typeid=" + String.valueOf(docTypeId) + "&userid=" + Uri.encode(userId);

        GetData(3, param, restCallBack);
    }

    public void GetDocumentItems(int docId, RestCallBack restCallBack) {
        String param = "?docid=" + String.valueOf(docId);

        GetData(4, param, restCallBack);
    }

    public void GetItemData(String barcode, int whId, RestCallBack restCallBack) {
        String param = "?barcode=" + Uri.encode(barcode);
        // Barcode "12 3" and warehouse 4 give "documents/item?barcode=12%203&whid=4".
        param += "&whid=" + String.valueOf(whId);

        GetData(5, param, restCallBack);
    }

    public void GetFullItemData(String barcode, RestCallBack restCallBack) {
        String param = "?barcode=" + Uri.encode(barcode);

        GetData(6, param, restCallBack);
    }

    public void PrintItem(String barcode, RestCallBack restCallBack) {
        String param = "?barcode=" + Uri.encode(barcode);

        GetData(7, param, restCallBack);
    }

    public void GetWarehouses(RestCallBack restCallBack) {
        GetData(8, "", restCallBack);
    }

    public void GetNextDocNo(RestCallBack restCallBack) {
        GetData(9, "", restCallBack);
    }

    /**
     * Sends json as the POST body to the path picked by i (0 documents, 1 documents/items, 2
     * item), with no query string. An index outside 0 to 2 posts to the base path.
     */
    private void PostData(int i, String json, RestCallBack restCallBack) {
        String post_url = "";

        switch (i) {
            case 0:
                post_url = "documents";
                break;
            case 1:
                post_url = "documents/items";
                break;
            case 2:
                post_url = "item";
                break;
        }

        myRestCall(post_url, 1, json, restCallBack);
    }

    public void PostNewDoc(String json, RestCallBack restCallBack) {
        PostData(0, json, restCallBack);
    }

    public void PostNewItemInDoc(String json, RestCallBack restCallBack) {
        PostData(1, json, restCallBack);
    }

    public void PostNewItem(String json, RestCallBack restCallBack) {
        PostData(2, json, restCallBack);
    }

    /**
     * Like PostData but uses PUT, with an appended query naming the target, e.g.
     * "documents/items?itemid=15".
     */
    private void UpdateData(int i, String param, String json, RestCallBack restCallBack) {
        String put_url = "";

        switch (i) {
            case 0:
                put_url = "documents";
                break;
            case 1:
                put_url = "documents/items";
                break;
        }

        put_url = put_url + param;

        myRestCall(put_url, 2, json, restCallBack);
    }

    public void UpdateDocName(int docId, String json, RestCallBack restCallBack) {
        String param = "?docid=" + String.valueOf(docId);

        UpdateData(0, param, json, restCallBack);
    }

    public void UpdateDocItem(int itemId, String json, RestCallBack restCallBack) {
        String param = "?itemid=" + String.valueOf(itemId);

        UpdateData(1, param, json, restCallBack);
    }

    /**
     * DELETE with no body; the target id travels only in the query string.
     */
    private void DeleteData(int i, String param, RestCallBack restCallBack) {
        String delete_url = "";

        switch (i) {
            case 0:
                delete_url = "documents";
                break;
            case 1:
                delete_url = "documents/items";
                break;
        }

        delete_url = delete_url + param;

        myRestCall(delete_url, 3, null, restCallBack);
    }

    public void DeleteDoc(int docId, RestCallBack restCallBack) {
        String param = "?docid=" + String.valueOf(docId);

        DeleteData(0, param, restCallBack);
    }

    public void DeleteDocItem(int itemId, RestCallBack restCallBack) {
        String param = "?itemid=" + String.valueOf(itemId);

        DeleteData(1, param, restCallBack);
    }

    /**
     * type selects the method: 0 GET, 1 POST, 2 PUT, 3 DELETE. POST and PUT send json as an
     * application/json body. The method returns at once, and the result comes later through
     * restCallBack.
     */
    public void myRestCall(String endpoint, int type, String json, RestCallBack restCallBack) {
        try {
            // Shown before anything can fail, which is why the catch below hides it again.
            setProgressBar(View.VISIBLE);

            Request request = null;

            // The relative endpoint becomes absolute here, using the host read from preferences.
            endpoint = String.format(url, server_ip) + endpoint;

            String user = "restuser";
            String password = "REST_PASSWORD";

            String login_keys = user + ":" + password;
            String auth = "Basic " + Base64.encodeToString(login_keys.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

            OkHttpClient client = getUnsafeOkHttpClient();

            switch (type) {
                case 0:
                    request = new Request.Builder().url(endpoint).addHeader("authorization", auth).addHeader("deviceid", guid).get().build();
                    break;
                case 1:
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
                    request = new Request.Builder().url(endpoint).addHeader("authorization", auth).addHeader("deviceid", guid).post(requestBody).build();
                    break;
                case 2:
                    RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json"), json);
                    request = new Request.Builder().url(endpoint).addHeader("authorization", auth).addHeader("deviceid", guid).put(requestBody2).build();
                    break;
                case 3:
                    request = new Request.Builder().url(endpoint).addHeader("authorization", auth).addHeader("deviceid", guid).delete().build();
                    break;
            }

            // enqueue runs the request on OkHttp's own threads, so both callbacks below run off
            // the UI thread, and UI work in them is posted with runOnUiThread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();

                    restCallBack.onError();

                    setProgressBar(View.GONE);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Hidden before the callback runs, so a slow onSuccess does not keep the
                        // spinner on screen.
                        setProgressBar(View.GONE);

                        if (response.isSuccessful()) {
                            // The open response is handed over, and the callback must read or
                            // close its body.
                            restCallBack.onSuccess(response);
                        } else if (response.code() == 403 && !((context instanceof SplashActivity))) {
                            response.close();
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "Δεν επιτρέπεται η πρόσβαση!", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            response.close();
                            restCallBack.onError();
                        }
                    } catch (Exception e) {
                        // Exceptions thrown by the callbacks, onSuccess included, are printed and
                        // otherwise dropped.
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // A request that cannot be built, such as one to an empty or invalid server address,
            // fails like one that cannot connect.
            setProgressBar(View.GONE);
            restCallBack.onError();
        }
    }

    private OkHttpClient getUnsafeOkHttpClient() {
        try {
            final TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};

            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void getServerIpFromPreferences() {
        if (context != null) {
            SharedPreferences prefs = this.context.getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
            // Missing keys read as empty strings. Values are read only here, so changed
            // preferences take effect only after this is called again.
            server_ip = prefs.getString("server_ip", "");
            guid = prefs.getString("guid", "");
        }
    }

    /**
     * Creates the bar once per instance without attaching it; setProgressBar adds and removes it
     * on each call. Sizes are in pixels: 125 by 125, with elevation 15 so it draws above its
     * siblings.
     */
    public void createProgressBar() {
        progressBar = new ProgressBar(this.context);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(125, 125);

        progressBar.setElevation(15);
        // MULTIPLY tints the spinner drawable with the app's blue.
        progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.effective_blue), PorterDuff.Mode.MULTIPLY);

        progressBar.setLayoutParams(params);
    }

    /**
     * Posted to the UI thread because it is also called from OkHttp callback threads. VISIBLE adds
     * the bar to view and pins it centred horizontally, 100 px above the bottom edge; any other
     * state removes it.
     */
    public void setProgressBar(int state) {
        if (view != null && context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(state);

                    if (state == View.VISIBLE) {
                        ConstraintSet set = new ConstraintSet();

                        // Given a fresh id on each show so the constraints below can target it.
                        progressBar.setId(View.generateViewId());

                        view.addView(progressBar);

                        try {
                            // A failed clone is ignored so the bar still receives its three
                            // constraints.
                            set.clone(view);
                        } catch (Exception ignored) {
                        }

                        set.connect(progressBar.getId(), ConstraintSet.START, view.getId(), ConstraintSet.START, 0);
                        set.connect(progressBar.getId(), ConstraintSet.END, view.getId(), ConstraintSet.END, 0);
                        set.connect(progressBar.getId(), ConstraintSet.BOTTOM, view.getId(), ConstraintSet.BOTTOM, 100);

                        set.applyTo(view);
                    } else {
                        view.removeView(progressBar);
                    }
                }
            });
        }
    }
}
