/*
 * Mutable holder that exposes one JSON object through a public field.
 */
package com.ao.abim.device;

import org.json.JSONObject;

public class DataWrapper {
	public JSONObject data;
}
