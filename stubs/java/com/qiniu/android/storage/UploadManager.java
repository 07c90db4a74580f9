// Stand-in for Qiniu's UploadManager (com.qiniu.android.storage). The served Qiniu SDK uploads only to
// Qiniu's cloud; this one sends the data with the token as a multipart POST to the app's own server's
// photo endpoint, /upload on the API's host (form fields token and key, file part "file"), and hands the
// HTTP status and the server's reply ({"key", "hash"}) to the completion handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UploadManager {

    private static final String BOUNDARY = "----upload-boundary-7d4a9c";

    public UploadManager(Configuration configuration) {
    }

    public void put(final byte[] data, final String key, final String token,
                    final UpCompletionHandler completionHandler, UploadOptions options) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status;
                JSONObject result = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) uploadUrl().openConnection();
                    status = post(connection, data, key, token);
                    result = status == 200 ? new JSONObject(read(connection.getInputStream())) : null;
                    connection.disconnect();
                } catch (Exception e) {
                    status = -1;
                }
                final ResponseInfo info = new ResponseInfo(status);
                final JSONObject response = result;
                final String storedKey = result != null ? result.optString("key", key) : key;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        completionHandler.complete(storedKey, info, response);
                    }
                });
            }
        }).start();
    }

    /** /upload on the host of the app's server address (ApiConfig.getApiUrl, looked up by name). */
    private static URL uploadUrl() throws Exception {
        return new URL(new URL((String) Class.forName("com.alreno.shopingmall.config.ApiConfig")
                .getMethod("getApiUrl").invoke(null)), "/upload");
    }

    /** Sends the multipart body and returns the HTTP status. */
    private static int post(HttpURLConnection connection, byte[] data, String key, String token) throws Exception {
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
        writeField(out, "token", token);
        if (key != null) {
            writeField(out, "key", key);
        }
        out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"upload.jpg\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
        out.write(data);
        out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        out.close();
        return connection.getResponseCode();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        return body.toString("UTF-8");
    }

    private static void writeField(DataOutputStream out, String name, String value) throws Exception {
        out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n"
                + value + "\r\n").getBytes("UTF-8"));
    }
}
