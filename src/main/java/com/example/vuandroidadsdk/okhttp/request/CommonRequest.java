/*
 * Turns a URL and RequestParams into OkHttp Requests that CommonOkHttpClient then sends. Form
 * posts and GETs use only urlParams. The multipart builder also adds fileParams and falls back to
 * the plain form post when it would have no parts. Parameters go out in the order they were put,
 * since RequestParams keeps them in LinkedHashMaps.
 */
package com.example.vuandroidadsdk.okhttp.request;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds the OkHttp requests: form posts, multipart posts and GETs. A null value is sent as an
 * empty field; null params give an empty form.
 */
public class CommonRequest {
    /**
     * Every File part is sent with this generic binary type, whatever the file holds.
     */
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    public static Request startPost(String url, RequestParams params) {
        return createPostRequest(url, params);
    }

    /**
     * fileParams are ignored here; with null params the POST carries an empty form.
     */
    public static Request createPostRequest(String url, RequestParams params) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
                body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }

    public static Request createMultiPostRequest(String url, RequestParams params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean empty = true;
        if (params != null) {
            for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                empty = false;
            }
            for (Map.Entry<String, Object> entry : params.fileParams.entrySet()) {
                Object value = entry.getValue();
                // A File becomes a file part named after the file. Any other value is sent as its
                // toString text, so an Integer 5 becomes "5".
                if (value instanceof File) {
                    File file = (File) value;
                    body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(FILE_TYPE, file));
                } else {
                    body.addFormDataPart(entry.getKey(), value == null ? "" : value.toString());
                }
                empty = false;
            }
        }
        // OkHttp's MultipartBody builder refuses to build with no parts, so an empty request falls
        // back to an empty form post.
        if (empty) {
            return createPostRequest(url, null);
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }

    public static Request createGetRequest(String url, RequestParams params) {
        StringBuilder urlBuilder = new StringBuilder(url);
        if (params != null && !params.urlParams.isEmpty()) {
            // With no urlParams the url is left as given. Otherwise the params join onto any
            // existing query: a url containing ?a=1 with params {b: "x y"} ends in ?a=1&b=x+y.
            urlBuilder.append(url.contains("?") ? "&" : "?");
            boolean first = true;
            for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
                if (!first) {
                    urlBuilder.append("&");
                }
                first = false;
                urlBuilder.append(encode(entry.getKey())).append("=").append(encode(entry.getValue()));
            }
        }
        return new Request.Builder().url(urlBuilder.toString()).get().build();
    }

    /**
     * Form-encodes in UTF-8, so a space becomes + and an & or = inside a value is escaped (a&b
     * becomes a%26b); null becomes empty, giving key=.
     */
    private static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }
}
