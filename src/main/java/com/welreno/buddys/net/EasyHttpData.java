/*
 * Holds the code, msg and data envelope of a server reply. Code 200 means success and 503 means
 * the login token failed. getMessage checks for 503 as a side effect. Each call with code 503
 * shows a toast and, one second later, logs the user out and restarts the app at the login screen.
 */
package com.welreno.buddys.net;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.welreno.buddys.BBApplication;
import com.welreno.buddys.R;
import com.welreno.buddys.act.LoginActivity;
import com.welreno.buddys.util.UserBBUtil;
import com.hjq.toast.ToastUtils;

/**
 * 网络请求返回实体类
 */
public class EasyHttpData<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Calling this more than once on a 503 reply repeats the toast and schedules another
        // logout each time.
        isTokenFail();
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isRequestSuccess() {
        if (code == 200) {
            return true;
        } else {
            return false;
        }
    }
    public boolean isTokenFail(){
        if (code == 503) {
            // 显示吐司
            ToastUtils.show(BBApplication.Companion.getContext().getString(R.string.again_login));
            // The no-argument Handler binds to the calling thread's Looper. On a thread without
            // one, the constructor throws.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    final Context context = BBApplication.Companion.getContext();
                    UserBBUtil.INSTANCE.loginOut();
                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK is required to start an activity from the application context.
                    // CLEAR_TASK drops the existing back stack, so Back cannot return to a
                    // logged-out screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            }, 1000);
            return true;
        }
        return false;
    }
}
