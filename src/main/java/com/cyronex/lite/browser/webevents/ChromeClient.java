/*
 * Relays WebView chrome events for one BrowserPage: progress and title go to the page, and
 * full-screen views, file choosing and new windows go to its BrowserController. Geolocation
 * requests get a confirm dialog. While its geolocation flag is on, it also injects AdBlocker's
 * script once per load after progress passes 85.
 */
package com.cyronex.lite.browser.webevents;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.BrowserPage;
import com.cyronex.lite.browser.View.MaterialDialog;

public class ChromeClient extends WebChromeClient {

    private Context context;
    private BrowserPage browser;

    /**
     * Set by setGeolocationEnabled; onProgressChanged injects scripts only while it is true, and
     * nothing else in this class reads it.
     */
    private boolean geolocationEnabled;
    /**
     * True once the script has been injected for the current load.
     */
    private boolean scriptInjected=false;


    public ChromeClient(BrowserPage browser, Context context) {
        this.browser = browser;
        this.context = context;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        browser.setProgress(newProgress);

        // Progress at or below 85 rearms injection, so a new load, which starts low again, injects
        // once more; a climb of 80, 90, 100 injects only at 90.
        if(geolocationEnabled){
            //判断是否需要注入js脚本等待一段时间
            if(newProgress<=85) {
                scriptInjected=false;
            }
            else {
              if(!scriptInjected) {
                  scriptInjected=true;
                  // Order matters: the first load evaluates AdBlocker's combined script, including
                  // the ruleList declaration when the host has hide rules, before the next two
                  // calls use ruleList and the named functions.
                  String url = view.getUrl();
                  if(url!=null){
                      //加载过滤方法
                      view.loadUrl("javascript:" + AdBlocker.getInstance().getInjectedScript(url));
                      //执行过滤方法
                      view.loadUrl("javascript:" + "adKill(" + "ruleList" + ")");
                      //延时执行黑名单隐藏方法
                      view.loadUrl("javascript:adkilldelay()");
                  }
              }
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        browser.updateTitle(title, view.getUrl());
    }

    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // Forwards to the controller first, then lets WebChromeClient run its default handling.
        browser.getBrowserController().showCustomView(view, requestedOrientation, callback);
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        browser.getBrowserController().showCustomView(view, callback);
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        browser.getBrowserController().hideCustomView();
        super.onHideCustomView();
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Returning true tells WebView the app owns the request and will answer through
        // filePathCallback.
        browser.getBrowserController()
                .showFileChooser(filePathCallback, fileChooserParams);
        return true;
    }

    private String stripHttp(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if("http".equals(scheme))
            url = url.substring(7);
        return url;

    }

    private void showGeolocationPrompt(final String origin,String title, final GeolocationPermissions.Callback callback) {
        final MaterialDialog dialog = new MaterialDialog(context);
            String message =  stripHttp(origin);
            dialog.setMessage(String.format(context.getResources().getString(R.string.geolocation_permissions_prompt_message),message));
        dialog.setTitle(title);
        dialog.setPositiveButton(context.getResources().getString(R.string.geolocation_permissions_prompt_share),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The third argument true asks WebView to retain the choice for this
                        // origin, so later requests from it skip this dialog.
                        callback.invoke(origin, true, true);
                        dialog.dismiss();
                        //Display a message
                        Toast toast = Toast.makeText(context,
                                context.getResources().getString(
                                        R.string.geolocation_permissions_prompt_toast_allowed),
                                Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.show();
                    }
                });

        dialog.setCancelable(true);
        dialog.setNegativeButton(context.getResources().getString(R.string.geolocation_permissions_prompt_dont_share),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // A refusal is retained too, so the origin is later denied without asking
                        // again.
                        callback.invoke(origin, false, true);
                        dialog.dismiss();
                        //Display a message
                        Toast toast = Toast.makeText(context,
                                context.getResources().getString(
                                        R.string.geolocation_permissions_prompt_toast_disallowed),
                                Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.show();
                    }
                });
        dialog.show();
    }

        @Override
    public boolean onCreateWindow(WebView view, boolean dialog,
                                  boolean userGesture, Message resultMsg) {
        // The controller gets resultMsg to attach a new WebView; the returned value tells WebView
        // whether a window is being created, and here it follows userGesture.
        browser.getBrowserController().openNewWindow(view, resultMsg);
        return userGesture;
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
    }

    public void setGeolocationEnabled(boolean geolocationEnabled){
        this.geolocationEnabled=geolocationEnabled;
    }


    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, final GeolocationPermissions.Callback callback) {
        showGeolocationPrompt(origin, context.getString(R.string.geolocation_permissions_prompt_title), callback);
    }
}
