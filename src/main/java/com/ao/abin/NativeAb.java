package com.ao.abin;

/**
 * Content of one native ad; setters store values as given, and every field starts null.
 */
public class NativeAb {

	private String title;
	private String description;
	private String buttonStr;
	private String largeImage;
	private String icon;


	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the buttonStr
	 */
	public String getButtonStr() {
		return buttonStr;
	}

	/**
	 * @param buttonStr
	 *            the buttonStr to set
	 */
	public void setButtonStr(String buttonStr) {
		this.buttonStr = buttonStr;
	}

	/**
	 * @return the largeImage
	 */
	public String getLargeImage() {
		return largeImage;
	}

	/**
	 * @param largeImage
	 *            the largeImage to set
	 */
	public void setLargeImage(String largeImage) {
		this.largeImage = largeImage;
	}

	/**
	 * @return the icon
	 */
	public String getIcon() {
		return icon;
	}

	/**
	 * @param icon
	 *            the icon to set
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}

}
