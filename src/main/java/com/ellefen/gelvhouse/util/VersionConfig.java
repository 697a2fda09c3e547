/*
 * Records the latest server release details (update time, content text, version number) in the
 * private preferences file "VersionConfig". It also builds the download file name from that
 * version.
 */
package com.ellefen.gelvhouse.util;

import android.content.Context;
import android.content.SharedPreferences;

public class VersionConfig {

    SharedPreferences sp;
    SharedPreferences.Editor editor;

    public VersionConfig(Context cxt) {
        sp = cxt.getSharedPreferences("VersionConfig", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public void setUpdateTime(String updatetime) {
        editor.putString("datetime", updatetime);
        editor.commit();
    }

    public String getUpdateTime() {
        return sp.getString("datetime", "");
    }

    public void setContent(String str) {
        editor.putString("content", str);
        editor.commit();
    }

    public String getContent() {
        return sp.getString("content", "");
    }

    public void setserverVersion(double version) {
        editor.putString("serverVersion", version + "");
        editor.commit();
    }

    public double getserverVersion() {
        return Double.parseDouble(sp.getString("serverVersion", "0.0"));
    }
    public String getsaveFileName() {
    	// Multiplies the version by ten and keeps the first two characters of the result: version
    	// 2.5 gives "25.0", so the name is app-android25.apk.
    	return "app-android"+(getserverVersion()*10+"").toString().substring(0, 2)+".apk";
    }
}
