/*
 * Builds the whole upload body in memory when Volley asks for it. The common login params come
 * first, then the request's own params, each as a form field, then every added file as an
 * octet-stream part, and the final boundary closes the body. Files must be added with addFile
 * before getBody runs, and the content type header carries the same boundary as the body.
 */
package com.alreno.shopingmall.api.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Volley request whose body is multipart/form-data: the params as fields and each added file as
 * a file part. Base of JsonRequest (the file upload).
 */
public abstract class MultipartRequest<T> extends Request<T> {

	/**
	 * getBodyContentType and getBody both use this one constant, so the header and the part
	 * separators always match.
	 */
	private static final String BOUNDARY = "----ShopingmallBoundary7MA4YWxkTrZu0gW";

	/**
	 * Insertion order is kept, so file parts go out in the order they were added; adding a second
	 * file under the same name replaces the first.
	 */
	private final Map<String, File> files = new LinkedHashMap<String, File>();

	public MultipartRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
	}

	public void addFile(String name, File file) {
		files.put(name, file);
	}

	@Override
	public String getBodyContentType() {
		return "multipart/form-data; boundary=" + BOUNDARY;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The login goes with the upload as with every other call.
			Map<String, String> params = new LinkedHashMap<String, String>(ApiClient.getCommonParams());
			// Request params are put after the common ones, so a request param named "token" or
			// "uid" overrides the login value.
			if (getParams() != null) {
				params.putAll(getParams());
			}
			// Each field part is the boundary line, a Content-Disposition header, a blank line,
			// then the value and CRLF, all encoded as UTF-8.
			for (Map.Entry<String, String> e : params.entrySet()) {
				write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
						+ "\"\r\n\r\n" + e.getValue() + "\r\n");
			}
			for (Map.Entry<String, File> e : files.entrySet()) {
				write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
						+ "\"; filename=\"" + e.getValue().getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
				// The file is copied whole into the in-memory body in 8 KB chunks; the finally
				// block closes the stream even when a read fails.
				InputStream in = new FileInputStream(e.getValue());
				try {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0; ) {
						out.write(buffer, 0, n);
					}
				} finally {
					in.close();
				}
				// CRLF ends the file bytes so that the next boundary starts on its own line.
				write(out, "\r\n");
			}
			// The trailing "--" after the boundary marks the end of the multipart body.
			write(out, "--" + BOUNDARY + "--\r\n");
			return out.toByteArray();
		} catch (IOException e) {
			// getBody may only throw AuthFailureError, so a missing or unreadable file is wrapped
			// in one.
			throw new AuthFailureError("cannot read the upload", e);
		}
	}

	private static void write(ByteArrayOutputStream out, String text) throws IOException {
		out.write(text.getBytes("UTF-8"));
	}
}
