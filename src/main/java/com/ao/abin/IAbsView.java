/*
 * Base for ad views that reads size and id settings from a Message's data bundle and then
 * delegates to the subclass's two-argument show.
 */
package com.ao.abin;

import android.content.Context;
import android.os.Message;
import android.widget.FrameLayout;

public abstract class IAbsView implements IAbView {

	public Context context;
	protected Message message;
	/**
	 * -100 marks a type or size the message did not supply, and the ids default to empty strings.
	 */
	protected int nativeType = -100;
	protected int nativeWidth = -100;
	protected int nativeHeight = -100;
    protected String bannerId = "";
    protected String iconId = "";
    protected String interstId = "";
    protected String nativeId = "";

	@Override
	public abstract void show(FrameLayout container, IABCallback cb);
	
	public abstract void destroy();

	@Override
	public void show(final FrameLayout container, final IABCallback cb, Message msg) {
		
		if (container != null) {
			this.context = container.getContext();
		}

		
		this.message = msg;
		
		// With a null message or bundle, the fields keep their earlier values, so a reused view
		// may carry settings from a previous show.
		if(msg != null && msg.getData() != null){
			nativeType = msg.getData().getInt("type", -100);
			nativeWidth = msg.getData().getInt("width", -100);
			nativeHeight = msg.getData().getInt("height", -100);
            bannerId = msg.getData().getString("bannerId", "");
            iconId = msg.getData().getString("iconId", "");
            interstId = msg.getData().getString("interstId", "");
            nativeId = msg.getData().getString("nativeId", "");
		}


		show(container, cb);

	};
}
