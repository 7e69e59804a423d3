/*
 * post checks the network field of MatrixSdk's compliance configuration, then resolves the URL
 * through ServerSettings. It sends the encoded request and decodes a 200 answer into a new
 * instance of the given type. sendRequest makes the same call under another name.
 */
package com.zenralix.matrix;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a protobuf request and reads the protobuf answer. A blocked network (compliance) sends
 * nothing.
 */
public final class HttpClient {
    /**
     * code always holds the HTTP status; response is null unless that status was 200.
     */
    public static final class Response<T extends MessageNano> {
        public final int code;
        public final T response;

        Response(int code, T response) {
            this.code = code;
            this.response = response;
        }

        public T getResponse() {
            return response;
        }
    }

    public static <T extends MessageNano> Response<T> post(Context context, String url, MessageNano request, Class<T> type) throws IOException {
        // Checked before any connection opens, so a blocked network fails at once with an
        // IOException.
        if (ComplianceConfiguration.blocks(MatrixSdk.configuration.networkAction)) {
            throw new IOException("network blocked by compliance");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(ServerSettings.resolve(context, url)).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(20000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-protobuf");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(MessageNano.toByteArray(request));
        }
        int code = conn.getResponseCode();
        // Any status other than 200, including other 2xx codes, returns without reading the body.
        if (code != HttpURLConnection.HTTP_OK) return new Response<>(code, null);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        }
        try {
            // The type needs a public no-argument constructor, and a reflective failure is
            // rethrown as an IOException. A malformed body makes mergeFrom throw, which also
            // leaves as an IOException.
            return new Response<>(code, MessageNano.mergeFrom(type.getConstructor().newInstance(), buf.toByteArray()));
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    public static <T extends MessageNano> Response<T> sendRequest(Context context, String url, MessageNano request, Class<T> type) throws IOException {
        return post(context, url, request, type);
    }
}
