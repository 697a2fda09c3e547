/*
 * Stores one boolean flag under key "isFrist" in the private preferences file "isFristInstall";
 * the no-argument method reads it back, returning false until a value has been written.
 */
package com.ellefen.gelvhouse.util;

import android.content.Context;
import android.content.SharedPreferences;

public class IsFristInstall {
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;

	public IsFristInstall(Context cxt) {
		sp = cxt.getSharedPreferences("isFristInstall", Context.MODE_PRIVATE);
		editor = sp.edit();
	}

	public void setIsFristInstall(Boolean isFristInstall) {
		editor.putBoolean("isFrist", isFristInstall);
		editor.commit();

	}

	public Boolean setIsFristInstall() {
		return sp.getBoolean("isFrist", false);
	}

}
