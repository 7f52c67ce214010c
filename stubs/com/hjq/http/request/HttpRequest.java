/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form to the server's host plus the api's path: the global params, then the api object's
 * fields, then what the interceptor adds. The answer is turned into the listener's type argument by
 * the configured handler, off the main thread, and handed to the listener on the main thread.
 */
public abstract class HttpRequest<T extends HttpRequest<?>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner lifecycleOwner;
    private IRequestApi requestApi;
    private IRequestInterceptor interceptor;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        requestApi = api;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T interceptor(IRequestInterceptor interceptor) {
        this.interceptor = interceptor;
        return (T) this;
    }

    public IRequestApi getRequestApi() {
        return requestApi;
    }

    public void request(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        HttpParams params = new HttpParams();
        for (Map.Entry<String, Object> entry : config.getParams().entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        // Each field is sent under its own name, and no field is skipped. EasyHttp itself renames
        // fields marked with its HttpRename annotation and skips fields marked with HttpIgnore.
        for (Field field : requestApi.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            try {
                params.put(field.getName(), field.get(requestApi));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        HttpHeaders headers = new HttpHeaders();
        if (interceptor != null) {
            interceptor.interceptArguments(this, params, headers);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Request.Builder request = new Request.Builder()
                .url(config.getServer().getHost() + requestApi.getApi())
                .post(form.build());
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
        send(config, request.build(), listener, 0);
    }

    private void send(EasyConfig config, Request request, OnHttpListener<?> listener, int tries) {
        IRequestHandler handler = config.getHandler();
        config.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (tries < config.getRetryCount()) {
                    MAIN.postDelayed(() -> send(config, request, listener, tries + 1), config.getRetryTime());
                } else {
                    deliver(listener, null, handler.requestFail(HttpRequest.this, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    deliver(listener, handler.requestSucceed(HttpRequest.this, response, resultType(listener)), null);
                } catch (Exception e) {
                    deliver(listener, null, handler.requestFail(HttpRequest.this, e));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(OnHttpListener<?> listener, Object result, Exception error) {
        MAIN.post(() -> {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (error != null) {
                listener.onFail(error);
            } else {
                ((OnHttpListener<Object>) listener).onSucceed(result);
            }
        });
    }

    private static Type resultType(OnHttpListener<?> listener) {
        for (Type type : listener.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == OnHttpListener.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        throw new IllegalArgumentException("the listener names no result type");
    }
}
