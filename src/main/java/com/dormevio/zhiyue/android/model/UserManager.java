/*
 * Holds one in-memory token, null until set; each set overwrites it.
 */
package com.dormevio.zhiyue.android.model;

public class UserManager {

	private String weiXinToken;

	public void setWeiXinToken(String token) {
		weiXinToken = token;
	}

	public String getWeiXinToken() {
		return weiXinToken;
	}
}
