/*
 * Plain data holder for one shortcut: title, target URL, icon location, position and type.
 * GridItemAdapter reads the title, icon URL and type, and treats type 3 and some icon URL prefixes
 * specially.
 */
package com.cyronex.lite.browser.View;

/**
 * 快捷方式的实体
 */
public class ShortcutItem {

	// 快捷方式标题
	private String title = null;
	// 快捷方式URL
	private String url = null;
	// 图标地址
	private String iconUrl = null;
	// 序号
	private int ordinal = -1;
	// itemType类型
	private int itemType;

	/**
	 * The no-argument form leaves every string null and the ordinal at -1.
	 */
	public ShortcutItem() {
	}

	/**
	 * itemType stays at its default of 0 until setItemType changes it.
	 */
	public ShortcutItem(String title, String url, String iconUrl, int ordinal) {
		this.title = title;
		this.url = url;
		this.iconUrl = iconUrl;
		this.ordinal = ordinal;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}

	public int getOrdinal() {
		return ordinal;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

}
