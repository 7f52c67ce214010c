/*
 * Turns OkHttp responses into results for the EasyHttp request pipeline and keeps results in
 * shared storage. requestSucceed tests the requested type in a fixed order. Raw Response comes
 * back before the status check. A non-success status throws ResponseException. A null body yields
 * null. ResponseBody and Bitmap come back without reading the body as text. Any other type is read
 * as a string, logged, and parsed with the Gson singleton. readCache and writeCache both key
 * entries by the request's API object serialized to JSON, so requests whose API objects have equal
 * field values share one entry.
 */
package com.welreno.buddys.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welreno.buddys.BBApplication;
import com.welreno.buddys.util.SharedBookUtil;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class BBNetHandler implements IRequestHandler {

    @Override
    public Object requestSucceed(HttpRequest<?> httpRequest, Response response, Type type) throws Exception {
        // 如果这个请求返回的是 Response 对象，那么就直接返回即可
        if (Response.class.equals(type)) {
            // Because this test runs first, a Response is returned even for error status codes.
            return response;
        }

        if (!response.isSuccessful()) {
            throw new ResponseException("responseCode: " + response.code() + ", message: " + response.message(), response);
        }

        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        // 如果这个请求返回的是 ResponseBody 对象，那么就直接返回即可
        if (ResponseBody.class.equals(type)) {
            return body;
        }

        // 如果这个请求返回的是 Bitmap 对象，那么就解码后返回
        if (Bitmap.class.equals(type)) {
            // decodeStream returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeStream(body.byteStream());
        }

        String text;
        try {
            // string() consumes the body, so it can be read only once. That is why the raw-body
            // and Bitmap cases return before this point.
            text = body.string();
        } catch (IOException e) {
            throw new DataException("", e);
        }

        EasyLog.printJson(httpRequest, text);

        try {
            return GsonFactory.getSingletonGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            throw new DataException("", e);
        }
    }

    @Override
    public Exception requestFail(HttpRequest<?> httpRequest, Exception e) {
        // Every failure reaches callers as an HttpException, with the original exception as its
        // cause.
        return new HttpException(e.getMessage(), e);
    }

    @Override
    public Object readCache(HttpRequest<?> httpRequest, Type type, long cacheTime) {
        String cacheKey = GsonFactory.getSingletonGson().toJson(httpRequest.getRequestApi());
        String text = String.valueOf(SharedBookUtil.INSTANCE.getData(BBApplication.Companion.getContext(),cacheKey,null));
        // An empty string or "{}" counts as no cached entry, and null tells the caller to fall
        // back to the network.
        if (text != null && !"".equals(text) && !"{}".equals(text)) {
            return GsonFactory.getSingletonGson().fromJson(text, type);
        } else {
            return null;
        }

    }

    @Override
    public boolean writeCache(HttpRequest<?> httpRequest, Response response, Object result) {
        String cacheKey = GsonFactory.getSingletonGson().toJson(httpRequest.getRequestApi());
        String text = GsonFactory.getSingletonGson().toJson(result);
        // Results that serialize to an empty string or "{}" are not stored, and false is returned
        // so the caller knows nothing was cached.
        if (text != null && !"".equals(text) && !"{}".equals(text)) {
            SharedBookUtil.INSTANCE.setData(BBApplication.Companion.getContext(),cacheKey,text);
            return true;
        }
        return false;
    }
}
