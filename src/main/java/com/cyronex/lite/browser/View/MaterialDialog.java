/*
 * Builds a Material-styled dialog from settings gathered through chained setters and shows them in
 * an AlertDialog whose window content is replaced by a custom layout. Setters only store values
 * until show() first runs. That call creates the inner DialogView, which shows the AlertDialog,
 * inflates the layout and applies the stored title, message, buttons, background, custom view and
 * cancel setting. After that, setTitle, setMessage, setCustomView and setCancelable also push into
 * the live view, but the button setters do not. A second show() re-displays the same dialog, and
 * dismiss() needs show() to have run first, since only show() creates the dialog.
 */
package com.cyronex.lite.browser.View;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyronex.lite.browser.R;

public class MaterialDialog {
    private Context context;
    /**
     * Set by the first show() and never cleared, so later calls re-show the existing dialog
     * instead of building a new one.
     */
    private boolean shown = false;
    private AlertDialog dialog;

    /**
     * Null until the first show(); the setters check it to decide whether to update the visible
     * dialog as well as the stored value.
     */
    private DialogView dialogView;
    // 标题
    private int titleResId;
    // 消息
    private CharSequence messageText;
    /**
     * Plain-text title; when both this and a title resource id are set, this one wins because the
     * DialogView applies it second.
     */
    private CharSequence titleText;
    // 消息资源ID
    private int messageResId;
    // 确定按钮
    private String positiveText;
    // 取消按钮
    private String negativeText;
    // 是否可以取消
    private boolean cancelable;
    // 自定义的内容视图
    private View customViewInstance;
    // 自定义内容的布局资源ID
    private int customViewResId;
    // 对话框关闭的监听器
    private DialogInterface.OnDismissListener dismissListener;

    // 背景
    private int backgroundResId = -1;
    // 背景
    private Drawable background;

    // 确定按钮被点击了的监听器
    private View.OnClickListener positiveClickListener;
    // 取消按钮被点击了的监听器
    private View.OnClickListener negativeClickListener;
    /**
     * 确定按钮资源ID
     */
    private int positiveTextResId = -1;
    /**
     * 取消按钮资源ID
     */
    private int negativeTextResId = -1;
    // 替换整个内容区域的视图
    private View customView;

    /**
     * Both buttons are looked up from the inflated layout when the DialogView is built, so they
     * are null before the first show().
     */
    private Button positiveButton;
    private Button negativeButton;

    public MaterialDialog(Context context) {
        this.context = context;
    }

    /**
     * Sizes a ListView so that it shows every row at once. Each row is built from the adapter and
     * measured with an unspecified spec (0). The row heights are summed, plus one divider between
     * each pair of rows. Example: three rows of 48 px with a 1 px divider give 48*3 + 1*2 = 146
     * px.
     */
    private void fitListHeight(ListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter == null) return;

        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, list);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }

        ViewGroup.LayoutParams lp = list.getLayoutParams();
        lp.height = height + (list.getDividerHeight() * (adapter.getCount() - 1));
        list.setLayoutParams(lp);
    }


    /**
     * 创建一个自定义的布局
     */
    public MaterialDialog setCustomView(View view) {
        this.customViewInstance = view;
        // Clearing the resource id makes this view instance the one applied when the dialog is
        // built.
        this.customViewResId = 0;
        if (dialogView != null) {
            dialogView.setCustomView(this.customViewInstance);
        }
        return this;
    }

    /**
     * 设置标题
     */
    public MaterialDialog setTitle(CharSequence title) {
        this.titleText = title;
        if (dialogView != null) {
            dialogView.setTitle(titleText);
        }
        return this;
    }

    public MaterialDialog setPositiveButton(String title, View.OnClickListener listener) {
        // Button labels and listeners are read only when the DialogView is built, so a call after
        // the first show() does not change the shown button.
        positiveText = title;
        this.positiveClickListener = listener;
        return this;
    }

    /**
     * isNullOrEmpty(判断方法，判断字符串是否为空
     */
    private boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * 设置是否可以取消
     */
    public MaterialDialog setCancelable(boolean isCancelable) {
        // The flag starts false, so the dialog cannot be cancelled by the back key or by touching
        // outside it unless this is called with true.
        this.cancelable = isCancelable;
        if (dialogView != null) {
            dialogView.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * 显示对话框
     */
    public void show() {
        // The first call builds and shows the dialog inside the DialogView constructor; later
        // calls re-display that same AlertDialog with the content it already has.
        if (!shown) {
            // 如果对话框不存在，则实例化
            dialogView = new DialogView();
        } else {
            // 如果存在，直接显示
            dialog.show();
        }

        shown = true;
    }

    /**
     * 判断当前手机是不是5.0以上版本
     */
    private static boolean isLollipopOrLater() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public MaterialDialog setMessage(CharSequence text) {
        this.messageText = text;
        if (dialogView != null) {
            dialogView.setMessage(text);
        }
        return this;
    }


    public MaterialDialog setNegativeButton(String title, View.OnClickListener listener) {
        negativeText = title;
        this.negativeClickListener = listener;
        return this;
    }


    /**
     * 关闭对话框
     */
    public void dismiss() {
        // The dialog exists only after show() has run, so this must not be called before it.
        dialog.dismiss();
    }

    // 对话框的界面
    private class DialogView {
        /**
         * Views found in the inflated layout; the DialogView setters below write straight into
         * them.
         */
        private Window window;
        private ViewGroup customContainer;
        private TextView titleView;
        private TextView messageView;
        private LinearLayout buttonLayout;

        @SuppressLint("NewApi")
        private DialogView() {
            // 新建一个对话框的实例
            dialog = new AlertDialog.Builder(context).create();
            // The dialog is shown before its window content is set, and setContentView below then
            // replaces whatever content the dialog built for itself.
            dialog.show();
            // Clearing these flags lets the window take focus and the soft keyboard, which text
            // fields in a custom view need.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
            window = dialog.getWindow();
            // The drawable resource set a few steps later replaces this transparent background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            View layout = LayoutInflater.from(context).inflate(R.layout.layout_material_dialog,
                    null);
            layout.setFocusable(true);
            layout.setFocusableInTouchMode(true);

            // 设置窗口背景
            window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
            // 设置内容视图
            window.setContentView(layout);
            titleView = window.findViewById(R.id.title);
            messageView = window.findViewById(R.id.message);
            buttonLayout = window.findViewById(R.id.buttonLayout);
            positiveButton = buttonLayout.findViewById(R.id.btn_p);
            negativeButton = buttonLayout.findViewById(R.id.btn_n);
            // 自定义内容部分
            customContainer = window.findViewById(R.id.message_content_root);

            // When customView is set, every existing child of contentView is removed and
            // customView is added alone.
            if (customView != null) {
                LinearLayout contentView = window.findViewById(R.id.contentView);
                contentView.removeAllViews();
                contentView.addView(customView);
            }
            // The resource title is applied first and the text title second, so the text wins; the
            // title row is hidden only when neither is set.
            if (titleResId != 0) {
                setTitle(titleResId);
            }
            if (titleText != null) {
                setTitle(titleText);
            }
            if (titleText == null && titleResId == 0) {
                titleView.setVisibility(View.GONE);
            }
            // The message follows the same order, so text overrides a resource id.
            if (messageResId != 0) {
                setMessage(messageResId);
            }
            if (messageText != null) {
                setMessage(messageText);
            }
            // -1 means no resource label. The same setup runs again below for a plain-text label,
            // which overrides the resource label when both exist.
            if (positiveTextResId != -1) {
                // 设置positive按钮的可见性
                positiveButton.setVisibility(View.VISIBLE);
                // 设置positive按钮的文字
                positiveButton.setText(positiveTextResId);
                // 点击事件
                positiveButton.setOnClickListener(positiveClickListener);
                if (isLollipopOrLater()) {
                    positiveButton.setElevation(0);
                }
            }
            if (negativeTextResId != -1) {
                // negative按钮的可见性
                negativeButton.setVisibility(View.VISIBLE);
                // negative按钮文字
                negativeButton.setText(negativeTextResId);
                // negative按钮的点击事件
                negativeButton.setOnClickListener(negativeClickListener);
                // 兼容性设计
                if (isLollipopOrLater()) {
                    negativeButton.setElevation(0);
                }
            }
            if (!isNullOrEmpty(positiveText)) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(positiveClickListener);
                if (isLollipopOrLater()) {
                    positiveButton.setElevation(0);
                }
            }
            if (!isNullOrEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(negativeClickListener);
                // 兼容性设计
                if (isLollipopOrLater()) {
                    negativeButton.setElevation(0);
                }
            }

            // A button is removed from the layout only when it has neither a non-empty text label
            // nor a resource label.
            if (isNullOrEmpty(positiveText) && positiveTextResId == -1) {
                positiveButton.setVisibility(View.GONE);
            }
            if (isNullOrEmpty(negativeText) && negativeTextResId == -1) {
                negativeButton.setVisibility(View.GONE);
            }
            // A background drawable is applied second, so it overrides a background resource id.
            if (backgroundResId != -1) {
                window.findViewById(R.id.material_background).setBackgroundResource(backgroundResId);
            }
            if (background != null) {
                window.findViewById(R.id.material_background).setBackground(background);
            }
            // The view instance takes precedence over the layout resource id.
            if (customViewInstance != null) {
                setCustomView(customViewInstance);
            } else if (customViewResId != 0) {
                setCustomLayout(customViewResId);
            }
            // Both touch-outside and back-key cancelling follow the single cancelable flag.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);

            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
        }

        /**
         * The constructor's setTitle(titleResId) call resolves to this inner method, because
         * DialogView declares its own setTitle methods that hide the builder's.
         */
        public void setTitle(int resId) {
            titleView.setText(resId);
        }

        public void setCustomView(View view) {
            // The view is set to fill the container in both directions. A ListView is then given
            // an explicit height by fitListHeight, which replaces the fill height.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

            if (view instanceof ListView) {
                fitListHeight((ListView) view);
            }
            // This container is separate from customContainer, which setCustomLayout uses, so a
            // view and a layout resource go to different places.
            LinearLayout container = window.findViewById(R.id.message_content_view);

            if (container != null) {
                container.removeAllViews();
                container.addView(view);
            }


            // The container holds only the view just added, so the loop focuses that view only
            // when it is itself an AutoCompleteTextView, not when one is nested inside it.
            final int count = container != null ? container.getChildCount() : 0;

            for (int i = 0; i < count; i++) {
                View child = container.getChildAt(i);

                if (child instanceof AutoCompleteTextView) {
                    AutoCompleteTextView auto = (AutoCompleteTextView) child;
                    auto.setFocusable(true);
                    auto.requestFocus();
                    auto.setFocusableInTouchMode(true);
                }
            }
        }

        public void setTitle(CharSequence title) {

            titleView.setText(title);
        }

        /**
         * Sets the same two flags as the constructor, so changing cancelability later keeps
         * back-key and touch-outside behaviour in step.
         */
        public void setCancelable(boolean cancelable) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
        }

        public void setMessage(int resId) {
            // The guard covers a layout where no message view was found; the text is then dropped.
            if (messageView != null) {
                messageView.setText(resId);
            }
        }

        public void setMessage(CharSequence msg) {
            if (messageView != null) {
                messageView.setText(msg);
            }
        }

        public void setCustomLayout(int layoutResId) {

            // Old content is cleared first, so repeated calls replace the content instead of
            // stacking it. Inflating with a root attaches the new layout to customContainer
            // directly.
            customContainer.removeAllViews();

            LayoutInflater.from(customContainer.getContext()).inflate(layoutResId,
                    customContainer);
        }
    }
}
