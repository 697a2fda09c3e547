/*
 * Keeps the user's session and profile in a private preferences file whose name the caller passes
 * in, so different names give separate stores. This covers the login flag, token, user id,
 * password, names, contact details, company, store and agent flag. Each setter writes one key
 * through the shared editor and commits at once. String getters return null and boolean getters
 * return false when a key was never written.
 */
package com.ellefen.gelvhouse.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;

	public SharePreferenceUtil(Context cxt, String CHANNEL) {
		sp = cxt.getSharedPreferences(CHANNEL, Context.MODE_PRIVATE);
		// The editor is taken once and reused by every setter; its pending changes reach storage
		// only when commit runs.
		editor = sp.edit();
	}

	public void setIsLogin(Boolean isLogin) {
		editor.putBoolean("isLogin", isLogin);
		// commit writes synchronously before returning; its success result is not checked here.
		editor.commit();
	}

	public Boolean getIsLogin() {
		// False until set, so a fresh or cleared store reads as logged out.
		return sp.getBoolean("isLogin", false);
	}


	public void setToken(String token) {
		editor.putString("token", token);
		editor.commit();
	}
	public String getToken() {
		// Null when no token has been saved.
		return sp.getString("token", null);
	}

	public void setUserid(String _Userid) {
		editor.putString("userid", _Userid);
		editor.commit();
	}
	public String getUserid() {
		return sp.getString("userid", null);
	}

	public void setPassword(String password) {
		editor.putString("password", password);
		editor.commit();
	}
	public String getPassword() {
		return sp.getString("password", null);
	}
	
	public void setRealName(String realName){
		editor.putString("realName", realName);
		editor.commit();
	}
	public String getRealName() {
		return sp.getString("realName", null);
	}
	
	public void setNickName(String nickName){
		editor.putString("nickName", nickName);
		editor.commit();
	}
	public String getNickName() {
		return sp.getString("nickName", null);
	}
	
	public void setSex(String sex){
		editor.putString("sex", sex);
		editor.commit();
	}
	public String getSex() {
		return sp.getString("sex", null);
	}
	
	public void setEmail(String email){
		editor.putString("email", email);
		editor.commit();
	}
	public String getEmail() {
		return sp.getString("email", null);
	}
	
	public void setMobilePhone(String mobilePhone){
		editor.putString("mobilePhone", mobilePhone);
		editor.commit();
	}
	public String getMobilePhone() {
		return sp.getString("mobilePhone", null);
	}
	
	public void setState(String state){
		editor.putString("state", state);
		editor.commit();
	}
	public String getState() {
		return sp.getString("state", null);
	}
	
	public void setQQ(String qq){
		editor.putString("qq", qq);
		editor.commit();
	}
	public String getQQ() {
		return sp.getString("qq", null);
	}
	
	public void setUserPic(String userPic){
		editor.putString("userPic", userPic);
		editor.commit();
	}
	public String getUserPic() {
		return sp.getString("userPic", null);
	}
	
	public void setRegisterTime(String registerTime){
		editor.putString("registerTime", registerTime);
		editor.commit();
	}
	public String getRegisterTime() {
		return sp.getString("registerTime", null);
	}
	
	public void setCompanyname(String companyname){
		editor.putString("companyname", companyname);
		editor.commit();
	}
	public String getCompanyname() {
		return sp.getString("companyname", null);
	}
	
	public void setStorename(String storename){
		editor.putString("storename", storename);
		editor.commit();
	}
	public String getStorename() {
		return sp.getString("storename", null);
	}
	
	public void setIsAgent(boolean isAgent) {
		editor.putBoolean("isAgent", isAgent);
		editor.commit();
	}
	public boolean getIsAgent() {
		return sp.getBoolean("isAgent", false);
	}

	public float getDipPx() {
		// The key holds the value times 100 as an int, so a stored 150 yields 1.5 and a missing
		// key yields 0.
		return sp.getInt("DipPx", 0)/100f;
	}

	public void cleardate() {
		// Clearing and then committing removes every key in this file, including the token and the
		// login flag, not only the profile fields.
		editor.clear();
		editor.commit();

	}
}
