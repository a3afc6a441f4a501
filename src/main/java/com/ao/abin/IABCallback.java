/*
 * Base callback with empty click and finish hooks. setABName ignores null, so abName is never
 * null.
 */
package com.ao.abin;

public abstract class IABCallback {

	protected String abName = "";
	
	public void onClick(boolean isClick){
		
	}

	public void onFinish(boolean errOrSkip) {

	};
	
	public void setABName(String abName){
		if(abName == null){
			return;
		}
		this.abName = abName;
	}

}
