/*
 * Wraps one lazily created OkHttpClient for the app's HTTP calls: a blocking GET, three form or
 * multipart POST variants and a streaming file download. Every URL first passes through redirect,
 * so one system property can point all traffic at another server. The POSTs hand their built
 * request to deliverResult, which enqueues it on OkHttp's threads, reads the whole body there and
 * posts either onResponse or onError to a main-looper Handler. downloadFile reports through its
 * own listener in the same way. Callers reach the client only through getInstance, since the
 * constructor is private.
 */
package com.ellefen.gelvhouse.network;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One shared OkHttpClient. Requests run in the background; their results are delivered on the
 * main thread.
 */
public class OkHttpClientManager {

    /**
     * When this system property is set (for example "http://127.0.0.1:8080"), every request goes to
     * that scheme, host and port instead of the one in the code's URL. Unset, the URLs stand.
     */
    public static final String SERVER_PROPERTY = "gelvhouse.server";

    /**
     * Created on the first getInstance call and kept for the process, so all requests share its
     * connection pool and timeouts.
     */
    private static OkHttpClientManager mInstance;
    private OkHttpClient mOkHttpClient;

    /**
     * Connecting gives up after 15 seconds and each read after 30; a timeout surfaces as an
     * IOException in onFailure or from execute.
     */
    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient();
        mOkHttpClient.setConnectTimeout(15, TimeUnit.SECONDS);
        mOkHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
    }

    /**
     * synchronized so that two threads racing on the first call cannot build two clients.
     */
    public static synchronized OkHttpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpClientManager();
        }
        return mInstance;
    }

    /** The URL to use for a URL the code names: redirected when {@link #SERVER_PROPERTY} is set. */
    public static String redirect(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = url == null ? null : HttpUrl.parse(url);
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        if (target == null || base == null) {
            return url;
        }
        // base.port() is either the explicit port or the scheme's default, so a property without a
        // port sends requests to 80 for http or 443 for https.
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    /** A synchronous GET; returns the body. */
    public String getAsString(String url) throws IOException {
        Request request = new Request.Builder().url(redirect(url)).build();
        // execute blocks the calling thread until the response arrives, so this must not run on
        // the main thread; string() reads the whole body into memory and closes it.
        Response response = mOkHttpClient.newCall(request).execute();
        return response.body().string();
    }

    /** A form POST of the map's entries; null values are left out. */
    public void postAsyn(String url, ResultCallback callback, Map<String, String> params) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // params must not be null. Entries with a null key or a null value are skipped, so a map
        // holding only nulls posts an empty form.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        // The call returns at once; the result comes back later on the main thread through
        // deliverResult.
        deliverResult(callback, new Request.Builder().url(redirect(url)).post(builder.build()).build());
    }

    /** A form POST of the params; null values are left out. */
    public void postAsyn(String url, ResultCallback callback, Param... params) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // This uses the same filtering as the map variant; with no params at all the form body is
        // empty.
        for (Param param : params) {
            if (param.key != null && param.value != null) {
                builder.add(param.key, param.value);
            }
        }
        deliverResult(callback, new Request.Builder().url(redirect(url)).post(builder.build()).build());
    }

    /** A multipart POST: one part per file under its key, plus the map entries and the params. */
    public void postAsyn(String url, ResultCallback callback, File[] files, String[] fileKeys,
                         Map<String, ?> params, Param... extra) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        // A null map is allowed and adds nothing. Each non-null value is sent as its toString, so
        // numbers and booleans can be passed directly.
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        // Parts are written in a fixed order: map entries first, then these extra params, then the
        // files.
        for (Param param : extra) {
            if (param.value != null) {
                builder.addFormDataPart(param.key, param.value);
            }
        }
        // fileKeys is indexed alongside files, so it needs at least files.length entries, and
        // files must not be null.
        for (int i = 0; i < files.length; i++) {
            // The MIME type is guessed from the file name's extension, so photo.jpg goes as
            // image/jpeg; an unknown extension falls back to application/octet-stream.
            String mime = URLConnection.guessContentTypeFromName(files[i].getName());
            RequestBody body = RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), files[i]);
            builder.addFormDataPart(fileKeys[i], files[i].getName(), body);
        }
        deliverResult(callback, new Request.Builder().url(redirect(url)).post(builder.build()).build());
    }

    /**
     * Downloads url to destDir/fileName in the background. The listener hears the percentage on
     * the main thread; 100 comes only after the file is complete and closed. A failed request, an
     * error status or a broken transfer is told through downloadFailed, also on the main thread.
     */
    public static void downloadFile(String url, final String fileName, final String destDir,
                                    final OkhttpDownloadListener listener) {
        // downloadFile is static, so it borrows the singleton's client and inherits its timeouts.
        final OkHttpClientManager manager = getInstance();
        Request request = new Request.Builder().url(redirect(url)).build();
        manager.mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                e.printStackTrace();
                // Network failures end here, and the listener hears downloadFailed on the main
                // thread.
                manager.postFailure(listener);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // For a non-2xx status the body is closed to free the connection, and no file is
                // created.
                if (!response.isSuccessful()) {
                    response.body().close();
                    manager.postFailure(listener);
                    return;
                }
                // contentLength is -1 when the server sends no length; in that case no percentage
                // is posted before the final 100.
                long total = response.body().contentLength();
                File dir = new File(destDir);
                dir.mkdirs();
                // Bytes go to fileName.part first, so a file under the real name only appears once
                // it is complete.
                File part = new File(dir, fileName + ".part");
                InputStream in = response.body().byteStream();
                FileOutputStream out;
                try {
                    out = new FileOutputStream(part);
                } catch (IOException e) {
                    // If the part file cannot be opened, the response stream is closed before the
                    // exception is rethrown, so the connection is released.
                    in.close();
                    throw e;
                }
                try {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        done += len;
                        if (total > 0) {
                            // The value is capped at 99 so that 100 stays reserved for the renamed
                            // file. For example, 4096 of 8192 bytes gives 50; done * 100 is
                            // computed in long, so large files do not overflow.
                            manager.postPercent(listener, (int) Math.min(99, done * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    // A broken transfer reports failure, and the finally block still closes both
                    // streams.
                    manager.postFailure(listener);
                    throw e;
                } finally {
                    out.close();
                    in.close();
                }
                // The rename happens only after out is closed, and 100 is posted only when the
                // rename succeeds.
                if (part.renameTo(new File(dir, fileName))) {
                    manager.postPercent(listener, 100);
                }
            }
        });
    }

    /**
     * A new Runnable is posted for each read of up to 8 KB, so percentages arrive in order but can
     * come many times a second.
     */
    private void postPercent(final OkhttpDownloadListener listener, final int percent) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.download(percent);
            }
        });
    }

    private void postFailure(final OkhttpDownloadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.downloadFailed();
            }
        });
    }

    private void deliverResult(final ResultCallback callback, final Request request) {
        // The request runs on OkHttp's dispatcher, but the callback is never invoked on that
        // background thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, IOException e) {
                sendFailedCallback(failed, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read fully on the background thread before the status is
                    // checked, so neither callback touches the network.
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        sendSuccessCallback(body, callback);
                    } else {
                        // A non-2xx status becomes an IOException with a message such as HTTP 404,
                        // and the body is dropped.
                        sendFailedCallback(request, new IOException("HTTP " + response.code()), callback);
                    }
                } catch (IOException e) {
                    // A failure while reading is reported against the original request.
                    sendFailedCallback(request, e, callback);
                }
            }
        });
    }

    private void sendFailedCallback(final Request request, final Exception e, final ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null callback is accepted, and the result is then dropped.
                if (callback != null) {
                    callback.onError(request, e);
                }
            }
        });
    }

    /**
     * The raw ResultCallback is handed a String whatever its T, so a subclass with another
     * concrete T would get a ClassCastException in onResponse; NetIntentCallBackListener uses
     * String.
     */
    @SuppressWarnings("unchecked")
    private void sendSuccessCallback(final String body, final ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResponse(body);
                }
            }
        });
    }

    /**
     * Per request, exactly one of the two methods is called, always on the main thread.
     */
    public static abstract class ResultCallback<T> {
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }

    /**
     * percent runs from 0 to 99 during the transfer and reaches 100 once at the end.
     */
    public interface OkhttpDownloadListener {
        void download(int percent);

        void downloadFailed();
    }

    /**
     * A single form field for the postAsyn varargs; the builders read its package-private fields
     * directly.
     */
    public static class Param {
        String key;
        String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
