/*
 * Persists display and reading preferences (screen size, night mode, font size, photo mode, Wi-Fi
 * image download) in the private preferences file "set.db". One editor is created per instance,
 * and every setter commits synchronously, so a value is readable as soon as the call returns.
 */
package com.ellefen.gelvhouse.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	
	public Settings(Context context){
		sp = context.getSharedPreferences("set.db", Context.MODE_PRIVATE);
		editor=sp.edit();
	}
	//屏幕宽度
	public void setDisplayWidth(int DisplayWidth){
		editor.putInt("DisplayWidth", DisplayWidth);
		editor.commit();
	}
	//屏幕高度
	public void setDisplayHeight(int DisplayHeight){
		editor.putInt("DisplayHeight", DisplayHeight);
		editor.commit();
	}
	//屏幕高度
	public int getDisplayHeight(){
		// Returns -1 when no height has been saved, so callers can tell an unset value from a real
		// size.
		return sp.getInt("DisplayHeight", -1);
	}
	//屏幕宽度
	public int getDisplayWidth(){
		// Same -1 default as the height, for the same reason.
		return sp.getInt("DisplayWidth", -1);
	}
	//夜间模式  
	public void setNightMode(boolean isOpen){
		editor.putBoolean("nightMode", isOpen);
		editor.commit();
	}
	//夜间模式
	public boolean getNightMode(){
		// Night mode reads as off until a value is written.
		return sp.getBoolean("nightMode", false);
	}
	//字体大小
	public void setFontSize(int type){
		editor.putInt("fontSize", type);
		editor.commit();
	}
	//字体大小，未设置时为-1
	public int getFontSize(){
		return sp.getInt("fontSize", -1);
	}
	//是否显示图片
	public void setPhotoMode(int type){
		editor.putInt("photoMode", type);
		editor.commit();
	}
	//是否显示图片，未设置时为-1
	public int getPhotoMode(){
		return sp.getInt("photoMode", -1);
	}
	//设置 wifi下 自动下载图片
	public void setWifiPhotoAuto(boolean isOpen){
		editor.putBoolean("wifiPhotoAuto", isOpen);
		editor.commit();
	}
	//是否 wifi下 自动下载图片
	public boolean getWifiPhotoAuto(){
		return sp.getBoolean("wifiPhotoAuto", false);
	}
	
}
