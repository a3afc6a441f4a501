/*
 * Base class for an ad provider. init stores the Message, copies the bannerId, iconId, interstId
 * and nativeId strings from its data Bundle into protected fields, and then calls the subclass's
 * initAb. nativ delegates to nativeAb, so each subclass supplies its own native view. Each ID
 * stays empty when the Message is null, its Bundle is null or the key is absent.
 */
package com.ao.one;

import android.content.Context;
import android.os.Message;

import com.ao.abin.IAbView;
import com.ao.abin.IMain;
import com.ao.abin.INativeAbsView;

public abstract class OneMain implements IMain {
    protected Message message;
    protected String bannerId = "";
    protected String iconId = "";
    protected String interstId = "";
    protected String nativeId = "";

    @Override
    public void init(Context context, Message message) {
        this.message = message;
        // This must run before initAb so that the subclass already sees the filled-in IDs.
        obtMessage();
        initAb(context, message);
    }

    /**
     * 继承实现初始化参数
     *
     * @param message
     */
    protected abstract void initAb(Context context, Message message);

    public abstract INativeAbsView nativeAb();

    @Override
    public IAbView nativ(Context context) {
        return nativeAb();
    }

    private void obtMessage() {
        if (message == null) return;
        if (message.getData() == null) return;
        bannerId = message.getData().getString("bannerId", "");
        iconId = message.getData().getString("iconId", "");
        interstId = message.getData().getString("interstId", "");
        nativeId = message.getData().getString("nativeId", "");
    }
}
