/*
 * Shows messages through one shared Toast, which takes the new text when a message arrives while
 * one is shown, and hides it 2000 ms after the latest call.
 */
package com.cyronex.lite.browser.View;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * 土司消息的提示
 */
public class ToastHelper {
    private static Toast toast;
    // 操作队列
    private static Handler handler = new Handler();
    // 运行的任务
    private static Runnable hideToastTask = new Runnable() {
        @Override
        public void run() {
            toast.cancel();
        }
    };

    // 弹出土司消息
    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    // 弹出土司消息
    public static void showToast(Context context, String text) {
        // 在队列中移除
        handler.removeCallbacks(hideToastTask);
        // The pending hide was removed just above, so the timer restarts: calls at 0 ms and 1500
        // ms hide the toast at 3500 ms.
        if (toast != null) {
            toast.setText(text);
        } else {
            // The toast is built once, with the context of the first call, and later messages
            // reuse it.
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
        // 显示两秒
        handler.postDelayed(hideToastTask, 2000);
        toast.show();
    }
}
