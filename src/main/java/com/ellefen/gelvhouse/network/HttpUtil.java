/*
 * Turns each backend operation of the house app into one method call. Each method copies its
 * arguments into form fields, turns any model objects into JSON strings with Gson, usually adds an
 * action field that repeats the endpoint name, and passes the fields with the caller's
 * NetIntentCallBackListener to OkHttpClientManager.postAsyn. The fields go either as a Map or as
 * an array of OkHttpClientManager.Param. The one exception is getUserInfo(String), which returns
 * the body that getAsString gives. upload is the only method that sends files. Apart from the log
 * tag the class holds no state, so the methods need no set-up and no calling order.
 */
package com.ellefen.gelvhouse.network;

import android.util.Log;

import com.ellefen.gelvhouse.common.ActionType;
import com.ellefen.gelvhouse.model.EstateAppeal;
import com.ellefen.gelvhouse.model.HcustomerDemand;
import com.ellefen.gelvhouse.model.HouseCollectTRenthouse;
import com.ellefen.gelvhouse.model.HouseCollectTSecondhouse;
import com.ellefen.gelvhouse.model.HouseTComment;
import com.ellefen.gelvhouse.model.HouseTHouseorder;
import com.ellefen.gelvhouse.model.HouseTOwnership;
import com.ellefen.gelvhouse.model.HouseTRelease;
import com.ellefen.gelvhouse.model.HouseTRenthouse;
import com.ellefen.gelvhouse.model.HouseTRhousecontract;
import com.ellefen.gelvhouse.model.HouseTSecondhouse;
import com.ellefen.gelvhouse.model.HouseTShousecontract;
import com.ellefen.gelvhouse.model.HouseTTRenthouse;
import com.ellefen.gelvhouse.model.HouseTTSecondhouse;
import com.ellefen.gelvhouse.model.HouseTTTRenthouse;
import com.ellefen.gelvhouse.model.HouseTTTSecondhouse;
import com.ellefen.gelvhouse.model.HouseTUser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every method builds its fields from scratch on each call, so one instance can be reused for any
 * sequence of requests.
 */
public class HttpUtil {
	
	
	/**
	 * Log tag used by every Log call in this class, including the calls that print the JSON being
	 * sent.
	 */
	private String TAG = "http";



	/**
	 * Sends each existing file listed in paths as a multipart part, with a type field and one
	 * fileNames parameter per file. Because the method returns void, results reach the caller only
	 * through callBackListener.
	 */
	public void upload(String paths, int type,
			NetIntentCallBackListener callBackListener) {
		// Any exception raised while the parts are built or while postAsyn is started is caught
		// below and only logged, so it never reaches the caller.
		try{
			// The map is typed String to Object, so the int type goes in boxed as an Integer,
			// unlike the String-only maps that the other methods send.
			HashMap<String, Object> map = new HashMap<String, Object>();

            // These three lists grow together inside the loop, so index i of params, files and
            // fileKeys always refers to the same file.
            ArrayList<OkHttpClientManager.Param> params = new ArrayList<OkHttpClientManager.Param>();
            // Files kept for sending, in the order their paths appear in the input string.
            ArrayList<File> files = new ArrayList<File>();
            // One part key per kept file, so this list always has the same length as files.
            ArrayList<String> fileKeys = new ArrayList<String>();
            // Starts as an empty array, so a null paths value gives zero loop passes and the
            // request carries only the type field.
            String path[]=new String[0];
			// Only null is filtered out here. Any non-null string goes on to split, where an empty
			// string yields a single empty path that fails the exists check below.
			if(paths!=null&&paths!=""){
				// String.split drops trailing empty pieces and does not trim spaces. For example
				// "a.jpg,b.png," yields two entries, while "a.jpg, b.png" yields "a.jpg" and "
				// b.png", leading space included.
				path = paths.split(",");
			}
			// Walks the paths in input order, so parts are sent in the same order the caller
			// listed them.
			for(int i=0;i<path.length;i++){
				// Every path is logged at error level before its existence is checked, including
				// paths that are then skipped.
				Log.e(TAG, "upload: "+path[i].toString());
				String filePath = path[i];
				// Each path is used exactly as given and is resolved relative to the process
				// working directory if it is not absolute.
				File file = new File(filePath);
				// A missing file is skipped, not reported to the caller, and the loop goes on.
				// With paths "x,y,z" where y is missing, files holds x and z, fileKeys holds two
				// "files" entries, and params holds two fileNames entries.
				if(!file.exists()){
					Log.d(TAG, "upload: 文件不存在....");
					// Skipping before any list is touched keeps the three lists in step, which the
					// index pairing above depends on.
					continue;
				}
				// File objects are only referenced here. Their contents are read later, when the
				// request body is written.
				files.add(file);
				// Every part shares the key "files", so the receiver gets one repeated field and
				// not numbered keys.
				fileKeys.add("files");
				// getName drops the directory, so "/dir/pics/b.jpg" is sent as fileNames=b.jpg.
				// Two files with the same name in different folders therefore produce identical
				// fileNames values.
				params.add(new OkHttpClientManager.Param("fileNames",file.getName()));
				
				
			}
            // type is added after the loop, so it is sent even when every path was skipped and no
            // files remain.
            map.put("type",type);
            // The manager comes from getInstance on every call; this class never stores a
            // reference to it.
            OkHttpClientManager mOkHttpClientManager=OkHttpClientManager.getInstance();
            // toArray with a presized array fills that array and returns it, so each array holds
            // exactly the kept entries in loop order.
            mOkHttpClientManager.postAsyn("http://www.house-app.example/upload.action", callBackListener,
            		files.toArray(new File[files.size()]),
            		fileKeys.toArray(new String[fileKeys.size()])
            		, map
            		,params.toArray(new OkHttpClientManager.Param[params.size()])
            		);
		}
		catch(Exception e){
			// The stack trace goes to standard error and the message to the log; the caller gets
			// neither a return value nor a rethrown exception.
			e.printStackTrace();
			Log.d(TAG, "upload: "+e.toString());
		}
		

	}




	
	/**
	 * The only blocking-style call here. It returns whatever getAsString yields for the URL and
	 * lets any exception from it propagate to the caller, unlike the listener-based overload
	 * below.
	 */
	public String getUserInfo(String userid) throws Exception {

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();

		// userid is joined into the query string as is, with no URL encoding in this method. An id
		// holding "&" or a space is therefore sent exactly as typed.
		return mOkHttpClientManager.getAsString("http://www.house-app.example"
				+ "/android_UserInfo.action?userid=" + userid);

	}
	/**
	 * Same endpoint as the synchronous overload, but userid goes in as a form field and the result
	 * comes back through the listener.
	 */
	public void getUserInfo(String userid
			, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("userid",userid);
		// Some methods give the action value as a literal, as here, and others take it from an
		// ActionType constant via toString. Either way it ends up as the plain text of the action
		// field.
		map.put("action", "android_UserInfo.action");
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_UserInfo.action",
				callBackListener, 
				map);

	}

	// 用户登录
		public void client_login(String userid, String password
				, NetIntentCallBackListener callBackListener) {
			// Sends userid and password as separate form fields; nothing is hashed or encoded in
			// this method before posting.
			Map<String, String> map = new HashMap<>();
			map.put("userid",userid);
			map.put("password", password);
			// The action text is whatever toString of ActionType.action_login returns, so renaming
			// that constant changes the field sent while the URL below stays the same.
			map.put("action", ActionType.action_login.toString());
			OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
					.getInstance();
			mOkHttpClientManager.postAsyn(
					"http://www.house-app.example/android_login.action", callBackListener,
					map
					);

		}
	/**
	 * Same field layout as client_login, differing only in the action constant and the URL, so a
	 * server reply for either arrives at the listener in the same way.
	 */
	public void client_register(String userid, String password
			, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("userid",userid);
		map.put("password", password);
		map.put("action", ActionType.action_register.toString());
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_register.action", callBackListener,
				map

				);

	}
	/**
	 * Sends the whole user object as one JSON field. Every field of HouseTUser that Gson
	 * serializes is included.
	 */
	public void client_modifyInfo(HouseTUser user, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		// A plain Gson with no date pattern is used here, so any Date fields follow Gson's default
		// format, not the "yyyy-MM-dd HH:mm" pattern that some other methods set.
		map.put("userinfo", new Gson().toJson(user));
		map.put("action", "android_modifyInfo.action");

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();


		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_modifyInfo.action", callBackListener,
				map
				);

	}
	//修改用户密码
	public void android_passwordModify(String pass,String userid, NetIntentCallBackListener callBackListener) {
		// Only the new value under key pass and the userid are sent; no earlier password travels
		// with this request.
		Map<String, String> map = new HashMap<>();
		map.put("pass", pass);
		map.put("userid", userid);
		map.put("action", "android_passwordModify.action");
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_passwordModify.action", callBackListener,
				map
				);

	}
	/**
	 * Uses a fixed-size Param array and not a Map. The array length must match the number of slots
	 * filled below, because any unassigned slot stays null and would be passed to postAsyn as is.
	 */
	public void client_secondHousesearch(String pagesize,String selectpage,String terms, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		// Length 4 covers pagesize, selectpage, terms and action; adding a field means raising
		// this size first.
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[4];
		// The arguments are in the order pagesize then selectpage, the reverse of
		// android_resourcesSecond. Since both are Strings, the compiler cannot catch a swapped
		// call.
		params[0] = new OkHttpClientManager.Param("pagesize", pagesize);
		params[1] = new OkHttpClientManager.Param("selectpage", selectpage);

		// terms is passed through unparsed; whatever encoding of filters the caller chose is sent
		// unchanged.
		params[2] = new OkHttpClientManager.Param("terms", terms);
		params[3]= new OkHttpClientManager.Param("action", "android_secondHousesearch.action");


		mOkHttpClientManager.postAsyn("http://www.house-app.example/android_secondHousesearch.action",
				callBackListener,
				params);

	}

	/**
	 * Same four-slot layout as client_secondHousesearch, differing only in the action text and the
	 * endpoint.
	 */
	public void android_rentHousesearch(String pagesize,String selectpage,String terms
			, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[4];
		params[0] = new OkHttpClientManager.Param("pagesize", pagesize);
		params[1] = new OkHttpClientManager.Param("selectpage", selectpage);

		params[2] = new OkHttpClientManager.Param("terms", terms);
		params[3]= new OkHttpClientManager.Param("action", "android_rentHousesearch.action");


		mOkHttpClientManager.postAsyn("http://www.house-app.example/android_rentHousesearch.action",
									  callBackListener,
				params);

	}
	/**
	 * Same layout again, but the action comes from ActionType while the URL is a literal. Keeping
	 * the two in step is left to whoever edits either one.
	 */
	public void android_searchvideo(String pagesize,String selectpage,String terms
			, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[4];
		params[0] = new OkHttpClientManager.Param("pagesize", pagesize);
		params[1] = new OkHttpClientManager.Param("selectpage", selectpage);

		params[2] = new OkHttpClientManager.Param("terms", terms);
		params[3]= new OkHttpClientManager.Param("action", ActionType.action_searchvideo.toString());
		mOkHttpClientManager.postAsyn("http://www.house-app.example/android_searchvideo.action",
				callBackListener,
				params);
	}
	/**
	 * Four-slot Param search identical in shape to the house searches above, aimed at the agent
	 * endpoint.
	 */
	public void android_searchagent(String pagesize,String selectpage,String terms
			, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[4];
		params[0] = new OkHttpClientManager.Param("pagesize", pagesize);
		params[1] = new OkHttpClientManager.Param("selectpage", selectpage);

		params[2] = new OkHttpClientManager.Param("terms", terms);
		params[3]= new OkHttpClientManager.Param("action", "android_searchagent.action");


		mOkHttpClientManager.postAsyn("http://www.house-app.example/android_searchagent.action",
				callBackListener,
				params);
	}
	/**
	 * Same four-slot layout, with the action value taken from ActionType.action_community.
	 */
	public void android_community(String pagesize,String selectpage,String terms
			, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[4];
		params[0] = new OkHttpClientManager.Param("pagesize", pagesize);
		params[1] = new OkHttpClientManager.Param("selectpage", selectpage);

		params[2] = new OkHttpClientManager.Param("terms", terms);
		params[3]= new OkHttpClientManager.Param("action", ActionType.action_community.toString());


		mOkHttpClientManager.postAsyn("http://www.house-app.example/android_community.action",
				callBackListener,
				params);
	}

	/**
	 * Asks for one second-hand house by id. userid is attached only when IsLogin is true, so the
	 * request for a logged-out user has no userid key at all, not an empty one.
	 */
	public void android_seconddetail(boolean IsLogin, String id,String userid, NetIntentCallBackListener callBackListener) {
		Map< String, String> map = new HashMap<>();
		map.put("houseid", id);
		map.put("action", "android_seconddetail.action");
		// With IsLogin false the userid argument is ignored, so callers may pass null or anything
		// else in that case.
		if(IsLogin){
			map.put("userid", userid);
		}
		// HashMap keeps no insertion order, so where the optional put sits among the others
		// changes nothing in what the map holds.
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();

		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_seconddetail.action",
				callBackListener, map

		);
	}
	/**
	 * Unlike android_seconddetail, this method always includes userid, with no login flag to leave
	 * it out.
	 */
	public void android_shouseDetail(String id,String userid
			, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		// Three slots, one for each field assigned below.
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[3];
		params[0] = new OkHttpClientManager.Param("houseid", id);
		params[1] = new OkHttpClientManager.Param("userid", userid);
		params[2]= new OkHttpClientManager.Param("action", "android_shouseDetail.action");
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_shouseDetail.action",
				callBackListener,
				params);
	}

	/**
	 * Rental counterpart of android_shouseDetail, with the same three always-present fields.
	 */
	public void android_rhouseDetail(String id,String userid, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[3];
		params[0] = new OkHttpClientManager.Param("houseid", id);
		params[1] = new OkHttpClientManager.Param("userid", userid);

		params[2]= new OkHttpClientManager.Param("action", "android_rhouseDetail.action");

		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_rhouseDetail.action",
				callBackListener,
				params);
	}
	/**
	 * Rental counterpart of android_seconddetail: userid is added only when IsLogin is true.
	 */
	public void android_rentdetail(boolean IsLogin, String id,String userid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("houseid",id);
		if(IsLogin){
			map.put("userid", userid);
		}
		map.put("action", "android_rentdetail.action");
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_rentdetail.action",
				callBackListener,
				map
		);
	}


	/**
	 * This endpoint uses the key selectPage with a capital P, while several others use selectpage.
	 * Each key must stay exactly as written for its own endpoint.
	 */
	public void android_searchBespeak(String userid, String selectPage, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[3];
		params[0]= new OkHttpClientManager.Param("userid", userid);
		params[1] = new OkHttpClientManager.Param("selectPage", selectPage);


		params[2] = new OkHttpClientManager.Param("action", "android_searchBespeak.action");
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchBespeak.action",
				callBackListener,
				params);

	}
	/**
	 * Same userid and selectPage layout as android_searchBespeak, with the action taken from
	 * ActionType.action_myConcern.
	 */
	public void android_myConcern(String userid, String selectPage, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[3];
		params[0]= new OkHttpClientManager.Param("userid", userid);
		params[1] = new OkHttpClientManager.Param("selectPage", selectPage);
		params[2]=new OkHttpClientManager.Param("action", ActionType.action_myConcern.toString());
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_myConcern.action",
				callBackListener,
				params);

	}

	/**
	 * Sends the phone number and a type value, both as given. No format check of the number is
	 * done here.
	 */
	public void android_sendvalid(String mobilephone,String type, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[3];
		params[0]= new OkHttpClientManager.Param("mobilephone", mobilephone);
		params[1] = new OkHttpClientManager.Param("type", type);
		params[2]= new OkHttpClientManager.Param("action", ActionType.action_sendvalid.toString());

		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_sendvalid.action",
				callBackListener,
				params);
	}
	/**
	 * Sends the entire release object as JSON under the generic key value, using a default Gson
	 * with no date pattern.
	 */
	public void android_saveRelease(HouseTRelease houseTRelease, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[2];
		params[0] = new OkHttpClientManager.Param("value", new Gson().toJson(houseTRelease));
		params[1]= new OkHttpClientManager.Param("action", ActionType.action_saveRelease.toString());

		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_saveRelease.action", callBackListener,

				params);
	}
	/**
	 * The appeal object goes as JSON under hestateAppeal, a key that differs from the parameter
	 * name, so renaming the parameter does not affect the request.
	 */
	public void android_saveEstateAppeal(EstateAppeal estateAppeal, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[2];
		params[0] =new OkHttpClientManager.Param("hestateAppeal", new Gson().toJson(estateAppeal));
		params[1]= new OkHttpClientManager.Param("action", "android_saveEstateAppeal.action");
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_saveEstateAppeal.action", callBackListener,

				params);
	}

	/**
	 * Sends a customer demand as JSON with minute-level date text, plus the userid of the account
	 * making the edit.
	 */
	public void android_editCustomerDemand(String userid, HcustomerDemand hcustomerDemand,
			NetIntentCallBackListener callBackListener) {
		// The pattern "yyyy-MM-dd HH:mm" has no seconds, so a time of 09:05:59 is sent as 09:05
		// and the seconds are lost in the request.
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_editCustomerDemand.action");
		map.put("hcustomerDemand", gson.toJson(hcustomerDemand));
		// The object is serialized a second time for this log line with the same Gson, so the
		// logged JSON matches the sent JSON as long as the object does not change between the two
		// calls.
		Log.i(TAG, "android_editCustomerDemand: "+gson.toJson(hcustomerDemand));
		map.put("userid", userid);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_editCustomerDemand.action", callBackListener,
				map
				);
	}

	/**
	 * Four-slot Param request. The type argument goes through unchanged alongside the house id and
	 * page number.
	 */
	public void android_searchAgentByHouse(String houseid, String selectPage,String type
			, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		OkHttpClientManager.Param[] params = new OkHttpClientManager.Param[4];
		params[0] = new OkHttpClientManager.Param("houseid", houseid);
		params[1] = new OkHttpClientManager.Param("selectPage", selectPage);
		params[2] = new OkHttpClientManager.Param("type", type);
		params[3]= new OkHttpClientManager.Param("action", ActionType.android_searchAgentByHouse.toString());
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchAgentByHouse.action", callBackListener,

				params);
	}

	/**
	 * Takes a caller-built raw HashMap and writes the action entry into it. The caller's own map
	 * is changed, and any action value it already held is replaced.
	 */
	public void android_editHouseBespeak(HashMap map, NetIntentCallBackListener callBackListener) {
		map.put("action", ActionType.android_editHouseBespeak.toString());
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();


		// Whatever other keys and values the caller placed in the map are sent as is; this method
		// adds only action.
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_editHouseBespeak.action", callBackListener,
				map
				);

	}

	/**
	 * Sends no action field, unlike most methods here. The arguments are in the order selectpage
	 * then pagesize, the reverse of client_secondHousesearch.
	 */
	public void android_resourcesSecond(String selectpage, String pagesize, String terms
										, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("selectpage", selectpage);
		map.put("pagesize", pagesize);
		map.put("terms", terms);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_resourcesSecond.action", callBackListener,
				map
				);

	}

	/**
	 * Rental twin of android_resourcesSecond, also with no action field.
	 */
	public void android_resourcesRent(String selectpage, String pagesize, String terms
										, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("selectpage", selectpage);
		map.put("pagesize", pagesize);
		map.put("terms", terms);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_resourcesRent.action", callBackListener,
				map
				);

	}

	/**
	 * 上传二手房信息
	 * @param releaseid
	 * @param secondhouse
	 * @param ownerships
	 * @param callBackListener
	 */
	public void android_saveShouse(String releaseid, HouseTSecondhouse secondhouse, ArrayList<HouseTOwnership> ownerships
			, NetIntentCallBackListener callBackListener) {
		// This overload is chosen when the second argument's static type is HouseTSecondhouse. A
		// bare null there would make the call ambiguous between the two overloads and fail to
		// compile.
		Map<String, String> map = new HashMap<>();
		// Full-second pattern, so date fields keep their seconds, unlike the minute pattern used
		// for customer demands.
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		map.put("action", "android_saveShouse.action");

		Log.i(TAG, "android_saveShouse: "+gson.toJson(secondhouse));
		map.put("shouse", gson.toJson(secondhouse));
		// A null ownership list is sent as an empty string, so the list key is always present. An
		// empty ArrayList instead serializes as "[]".
		if(ownerships!=null){
			map.put("list", gson.toJson(ownerships));
		}else{
			map.put("list", "");
		}
		// releaseid is left out entirely when null, so the server sees no releaseid key and not an
		// empty value.
		if(releaseid!=null) {
			map.put("releaseid", releaseid);
		}
		OkHttpClientManager mOkHttpClientManager=OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_saveShouse.action", callBackListener,
				map
				);

	}

	/**
	 * 上传二手房信息
	 * @param userid
	 * @param ttSecondhouse
	 * @param ownerships
	 * @param callBackListener
	 */
	public void android_saveShouse(String userid, HouseTTSecondhouse ttSecondhouse, ArrayList<HouseTOwnership> ownerships
			, NetIntentCallBackListener callBackListener) {
		// Same endpoint and action as the overload above, but it sends a HouseTTSecondhouse and an
		// optional userid in place of releaseid.
		Map<String, String> map = new HashMap<>();
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		map.put("action", "android_saveShouse.action");

		Log.i(TAG, "android_saveShouse: "+gson.toJson(ttSecondhouse));
		map.put("shouse", gson.toJson(ttSecondhouse));
		// Same null handling for ownerships as the other overload: null becomes "" and an empty
		// list becomes "[]".
		if(ownerships!=null){
			map.put("list", gson.toJson(ownerships));
		}else{
			map.put("list", "");
		}
		// userid is optional here in the same way releaseid is in the sibling overload.
		if(userid!=null) {
			map.put("userid", userid);
		}
		OkHttpClientManager mOkHttpClientManager=OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_saveShouse.action", callBackListener,
				map
				);

	}

	/**
	 * Sends a second-hand house collection record as minute-precision JSON, with the caller's type
	 * and userid passed through unchanged.
	 */
	public void android_editShouseCollection(String type,String userid,HouseCollectTSecondhouse houseCollectTSecondhouse, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		Map<String, String> map = new HashMap<>();
		// Minute pattern again, so any seconds in date fields of the collection record are dropped
		// from the request.
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
		map.put("action", "android_editShouseCollection.action");
		map.put("userid", userid);
		map.put("type", type);
		Log.i(TAG, "android_editShouseCollection: "+gson.toJson(houseCollectTSecondhouse));
		map.put("shousecollection", gson.toJson(houseCollectTSecondhouse));

		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_editShouseCollection.action", callBackListener,
				map
				);

	}

	/**
	 * Rental counterpart of android_editShouseCollection, sending the record under the key
	 * rhousecollection.
	 */
	public void android_editRhouseCollection(String type,String userid,HouseCollectTRenthouse rhousecollection, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		Map<String, String> map = new HashMap<>();
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
		map.put("action", "android_editRhouseCollection.action");
		map.put("userid", userid);
		map.put("type", type);

		// This log line uses a plain Gson, not the minute-pattern one, so dates in the log can be
		// formatted differently from the JSON actually sent on the next line.
		Log.i(TAG, "android_editShouseCollection: "+new Gson().toJson(rhousecollection));
		map.put("rhousecollection", gson.toJson(rhousecollection));

		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_editRhouseCollection.action", callBackListener,
				map
				);

	}

	/**
	 * The argument named type is sent under the key tradetype, so the field name differs from the
	 * parameter name.
	 */
	public void android_searchSelect(String type, NetIntentCallBackListener callBackListener) {
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchSelect.action");
		map.put("tradetype", type);
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchSelect.action", callBackListener,
				map
				);

	}

	/**
	 * Rental counterpart of the HouseTSecondhouse save: the house goes as JSON under rhouse, and
	 * releaseid is added only when non-null.
	 */
	public void android_saveRhouse(String releaseid, HouseTRenthouse renthouse, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		map.put("action", "android_saveRhouse.action");
		map.put("rhouse", gson.toJson(renthouse));
		if(releaseid!=null) {
			map.put("releaseid", releaseid);
		}
		OkHttpClientManager mOkHttpClientManager=OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_saveRhouse.action", callBackListener,
				map
				);

	}

	/**
	 * Overload picked when the second argument is statically a HouseTTRenthouse. It sends an
	 * optional userid in place of releaseid, to the same endpoint.
	 */
	public void android_saveRhouse(String userid, HouseTTRenthouse renthouse, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		map.put("action", "android_saveRhouse.action");
		map.put("rhouse", gson.toJson(renthouse));
		if(userid!=null) {
			map.put("userid", userid);
		}
		OkHttpClientManager mOkHttpClientManager=OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_saveRhouse.action", callBackListener,
				map
				);

	}

	//搜索租房列表
	public void android_searchRental(String selectpage, String userid, HouseTTTRenthouse houseTTTRenthouse,NetIntentCallBackListener callBackListener) {
		// Search criteria travel as a serialized HouseTTTRenthouse, with the page number and
		// userid as plain fields.
		Map<String, String> map = new HashMap<>();
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

		map.put("rhouse", gson.toJson(houseTTTRenthouse));
		map.put("action", "android_searchRental.action");
		map.put("selectpage", selectpage);
		map.put("userid", userid);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchRental.action", callBackListener,
				map
				);
	}

	/**
	 * Second-hand counterpart of android_searchRental. Its filter object goes under shouse and is
	 * also logged.
	 */
	public void android_searchSecondHouse(String selectpage, String userid, HouseTTTSecondhouse shouse,NetIntentCallBackListener callBackListener) {

		Map<String, String> map = new HashMap<>();

		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		map.put("action", "android_searchSecondHouse.action");
		map.put("selectpage", selectpage);
		map.put("userid", userid);
		map.put("shouse", gson.toJson(shouse));
		Log.i(TAG, "android_searchSecondHouse: "+gson.toJson(shouse));
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchSecondHouse.action", callBackListener,
				map
				);
	}

	/**
	 * Identifies the rental by rhouseid together with the acting userid; no other state is sent.
	 */
	public void android_refreshRhouse(String rhouseid, String userid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_refreshRhouse.action");
		map.put("rhouseid", rhouseid);
		map.put("userid", userid);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_refreshRhouse.action", callBackListener,
				map
				);
	}

	/**
	 * Second-hand twin of android_refreshRhouse, using the key shouseid.
	 */
	public void android_refreshShouse(String shouseid, String userid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_refreshShouse.action");
		map.put("shouseid", shouseid);
		map.put("userid", userid);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_refreshShouse.action", callBackListener,
				map
				);
	}

	/**
	 * Plain paged query: action, page number and userid only.
	 */
	public void android_searchDespeak(String selectpage, String userid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchDespeak.action");
		map.put("selectpage", selectpage);
		map.put("userid", userid);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchDespeak.action", callBackListener,
				map
				);
	}

	/**
	 * Schedule search for a manager. The filter is a HouseTHouseorder serialized with a default
	 * Gson, once for the log and once more for the horder field.
	 */
	public void android_manager_searchSchedule(String selectpage, String userid,HouseTHouseorder horder,NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_manager_searchSchedule.action");
		map.put("selectpage", selectpage);
		map.put("userid", userid);
		Log.i(TAG, "android_manager_searchSchedule: http"+new Gson().toJson(horder));
		map.put("horder", new Gson().toJson(horder));
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_manager_searchSchedule.action", callBackListener,
				map
				);
	}

	/**
	 * Paged comment listing for a user, with the same three-field shape as android_searchDespeak.
	 */
	public void android_searchComment(String selectpage, String userid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchComment.action");
		map.put("selectpage", selectpage);
		map.put("userid", userid);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchComment.action", callBackListener,
				map
				);
	}

	/**
	 * The release filter is serialized twice with default Gson, once into hrelease and again for
	 * the log line.
	 */
	public void android_searchNewShouse(String selectpage, String userid,HouseTRelease hrelease, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchNewShouse.action");
		map.put("selectpage", selectpage);
		map.put("userid", userid);
        map.put("hrelease", new Gson().toJson(hrelease));
		Log.i(TAG, "android_searchNewShouse: =============="+new Gson().toJson(hrelease));
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchNewShouse.action", callBackListener,
				map
				);
	}

	/**
	 * Arguments come in the order userid, selectPage, pageSize, while android_searchCustomerPool
	 * takes selectPage, pageSize, userid. All are Strings, so a swapped call still compiles.
	 */
	public void android_searchMyCustomerDemand(String userid,String selectPage, String pageSize, HcustomerDemand hcustomerDemand, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchMyCustomerDemand.action");
		map.put("userid", userid);
		map.put("selectPage", selectPage);
		map.put("pageSize", pageSize);
		// The demand filter goes under hcustomerDemand with a default Gson, unlike
		// android_editCustomerDemand, which uses a minute date pattern for the same type.
		map.put("hcustomerDemand", new Gson().toJson(hcustomerDemand));
		Log.i(TAG, "android_searchNewShouse: =============="+new Gson().toJson(hcustomerDemand));
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchMyCustomerDemand.action", callBackListener,
				map
				);
	}

	/**
	 * Same fields as android_searchMyCustomerDemand, aimed at the pool endpoint and without the
	 * log line.
	 */
	public void android_searchCustomerPool(String selectPage, String pageSize,String userid, HcustomerDemand hcustomerDemand, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchCustomerPool.action");
		map.put("selectPage", selectPage);
		map.put("pageSize", pageSize);
		map.put("userid", userid);
		map.put("hcustomerDemand", new Gson().toJson(hcustomerDemand));
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchCustomerPool.action", callBackListener,
				map
				);
	}

	/**
	 * Four plain string fields plus action; no value is checked or converted before it is sent.
	 */
	public void android_addOldCustomer(String demandId, String phone, String userid, String state, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_addOldCustomer.action");
		map.put("demandId", demandId);
		map.put("userid", userid);
		map.put("state", state);
		map.put("phone", phone);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_addOldCustomer.action", callBackListener,
				map
				);
	}

	/**
	 * Paged detail request keyed by demandId, with no user field.
	 */
	public void android_followCustomerDetail(String demandId, String selectPage, String pageSize, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_followCustomerDetail.action");
		map.put("demandId", demandId);
		map.put("selectPage", selectPage);
		map.put("pageSize", pageSize);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_followCustomerDetail.action", callBackListener,
				map
				);
	}

	/**
	 * Four-argument overload: demandId comes first. The six-argument overload further down sends
	 * the same fields plus level, with content first and demandId last.
	 */
	public void android_followCustomerDemand(String demandId, String content,String userid,String type, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_followCustomerDemand.action");
		map.put("demandId", demandId);
		map.put("content", content);
		map.put("userid", userid);
		map.put("type", type);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_followCustomerDemand.action", callBackListener,
				map
				);
	}

	public void android_searchShareShouse(String selectpage, String userid, HouseTTTSecondhouse shouse,NetIntentCallBackListener callBackListener) {

		Map<String, String> map = new HashMap<>();

		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		map.put("action", "android_searchShareShouse.action");
		map.put("selectpage", selectpage);
		map.put("userid", userid);
		map.put("shouse", gson.toJson(shouse));

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchShareShouse.action", callBackListener,
				map
				);
	}

	public void android_searchShareRhouse(String selectpage, String userid, HouseTTTRenthouse rhouse,NetIntentCallBackListener callBackListener) {

		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchShareRhouse.action");

		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		map.put("selectpage", selectpage);
		map.put("userid", userid);
		map.put("rhouse", gson.toJson(rhouse));

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchShareRhouse.action", callBackListener,
				map
				);
	}

	/**
	 * This endpoint uses currentPage and userId with a capital I, while most others use selectpage
	 * and userid.
	 */
	public void android_searchShouseByShare(String currentPage, String pageSize, String userid, HouseTTTSecondhouse shouse,NetIntentCallBackListener callBackListener) {

		Map<String, String> map = new HashMap<>();

		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		map.put("action", "android_searchShouseByShare.action");
		map.put("currentPage", currentPage);
		map.put("pageSize", pageSize);
		// The parameter is userid, but the key is userId, so matching the server's expected
		// spelling depends on this literal.
		map.put("userId", userid);
		map.put("shouse", gson.toJson(shouse));

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchShouseByShare.action", callBackListener,
				map
				);
	}

	/**
	 * Rental twin of android_searchShouseByShare, with the same currentPage and userId key
	 * spellings.
	 */
	public void android_searchRhouseByShare(String currentPage, String pageSize, String userid, HouseTTTRenthouse rhouse,NetIntentCallBackListener callBackListener) {

		Map<String, String> map = new HashMap<>();

		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		map.put("action", "android_searchRhouseByShare.action");
		map.put("currentPage", currentPage);
		map.put("pageSize", pageSize);
		map.put("userId", userid);
		map.put("rhouse", gson.toJson(rhouse));

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchRhouseByShare.action", callBackListener,
				map
				);
	}

	/**
	 * The type argument passes through as given, with the house id and userid.
	 */
	public void android_addShareHouse(String houseid, String userid, String type, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_addShareHouse.action");
		map.put("houseid", houseid);
		map.put("userid", userid);
		map.put("type", type);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_addShareHouse.action", callBackListener,
				map
				);
	}

	/**
	 * Paged list of second-hand contracts for a user. android_searchRhouseContract has the same
	 * shape for rentals.
	 */
	public void android_searchShouseContract(String selectpage, String userid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchShouseContract.action");
		map.put("selectpage", selectpage);
		map.put("userid", userid);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchShouseContract.action", callBackListener,
				map
				);
	}

	public void android_searchRhouseContract(String selectpage, String userid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchRhouseContract.action");
		map.put("selectpage", selectpage);
		map.put("userid", userid);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchRhouseContract.action", callBackListener,
				map
				);
	}

	/**
	 * Sends the same two fields as android_deleteContract; only the action and the endpoint
	 * differ, so the two calls are told apart by URL and action alone.
	 */
	public void android_cancelContract(String contractid, String type, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_cancelContract.action");
		map.put("contractid", contractid);
		map.put("type", type);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_cancelContract.action", callBackListener,
				map
				);
	}

	/**
	 * Same contractid and type pair as android_cancelContract, sent to the delete endpoint.
	 */
	public void android_deleteContract(String contractid, String type,NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_deleteContract.action");
		map.put("contractid", contractid);
		map.put("type", type);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_deleteContract.action", callBackListener,
				map
				);
	}

	/**
	 * The contract object is serialized with a default Gson under scontract, so its Date fields
	 * use Gson's default format.
	 */
	public void android_editShouseContract(HouseTShousecontract scontract, String userid,NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("userid", userid);
		map.put("action", "android_editShouseContract.action");
		map.put("scontract", new Gson().toJson(scontract));

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_editShouseContract.action", callBackListener,
				map
				);
	}

	/**
	 * Rental counterpart of android_editShouseContract, sending the contract under rcontract.
	 */
	public void android_editRhouseContract(HouseTRhousecontract rcontract, String userid,NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("userid", userid);
		map.put("action", "android_editRhouseContract.action");
		map.put("rcontract", new Gson().toJson(rcontract));

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_editRhouseContract.action", callBackListener,
				map
				);
	}

	/**
	 * Takes no arguments, so the request carries only the action field.
	 */
	public void android_getRentIdList(NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_getRentIdList.action");
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_getRentIdList.action", callBackListener,
				map
				);
	}

	/**
	 * Single-key lookup by demandId.
	 */
	public void android_customerDemandDetail(String demandId, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_customerDemandDetail.action");
		map.put("demandId", demandId);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_customerDemandDetail.action", callBackListener,
				map
				);
	}

	/**
	 * Sends the phone number and the asking userid; the answer comes back only through the
	 * listener.
	 */
	public void android_checkOnlyDemand(String userid, String phone, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_checkOnlyDemand.action");
		map.put("phone",phone);
		map.put("userid", userid);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_checkOnlyDemand.action", callBackListener,
				map
				);
	}

	/**
	 * Sends houseid, type and share exactly as given; no value is checked or converted here.
	 */
	public void android_shareHouse(String houseid, String type, String share, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_shareHouse.action");
		map.put("houseid",houseid);
		map.put("type", type);
		map.put("share", share);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_shareHouse.action", callBackListener,
				map
				);
	}

	/**
	 * Three-argument overload of android_followHouse. It shares the endpoint and action with the
	 * five-argument one below, but sends no userid or content.
	 */
	public void android_followHouse(String type, String houseid, String state, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_followHouse.action");
		map.put("type",type);
		map.put("houseid", houseid);
		map.put("state", state);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_followHouse.action", callBackListener,
				map
				);
	}

	/**
	 * Four plain fields: who, which house, which type and the new state value.
	 */
	public void android_concernHouse(String userid, String houseid, String type, String state, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_concernHouse.action");
		map.put("userid",userid);
		map.put("houseid", houseid);
		map.put("type", type);
		map.put("state", state);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_concernHouse.action", callBackListener,
				map
				);
	}

	/**
	 * Paged release listing using the currentPage and pageSize keys, filtered by type.
	 */
	public void android_searchRelease(String userid, String currentPage, String pageSize, String type, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchRelease.action");
		map.put("userid",userid);
		map.put("currentPage", currentPage);
		map.put("pageSize", pageSize);
		map.put("type", type);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchRelease.action", callBackListener,
				map
				);
	}

	/**
	 * Paged message listing, with the same key spellings as android_searchRelease but no type.
	 */
	public void android_searchMessage(String userid, String currentPage, String pageSize, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchMessage.action");
		map.put("userid",userid);
		map.put("currentPage", currentPage);
		map.put("pageSize", pageSize);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchMessage.action", callBackListener,
				map
				);
	}

	/**
	 * Updates one message, identified only by id, to the given state string.
	 */
	public void android_updateMessageState(String id, String state, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_updateMessageState.action");
		map.put("id",id);
		map.put("state", state);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_updateMessageState.action", callBackListener,
				map
				);
	}

	/**
	 * Single-id lookup with the same id key as android_updateMessageState.
	 */
	public void android_messageInfo(String id, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_messageInfo.action");
		map.put("id",id);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_messageInfo.action", callBackListener,
				map
				);
	}

	/**
	 * Deletes by the generic key id; nothing but the action and the id is sent.
	 */
	public void android_deleteBespeak(String id, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_deleteBespeak.action");
		map.put("id",id);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_deleteBespeak.action", callBackListener,
				map
				);
	}

	/**
	 * Identifies the shared entry by the pair userid and houseid, not by a single id.
	 */
	public void android_deleteShareHouse(String userid, String houseid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_deleteShareHouse.action");
		map.put("userid",userid);
		map.put("houseid",houseid);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_deleteShareHouse.action", callBackListener,
				map
				);
	}

	/**
	 * Uses orderid as the key, matching the schedule and order methods further down.
	 */
	public void android_deleteSchedule(String orderid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_deleteSchedule.action");
		map.put("orderid",orderid);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_deleteSchedule.action", callBackListener,
				map
				);
	}

	/**
	 * Single-key detail fetch; android_rhouseContractDetail is the rental twin with the same key.
	 */
	public void android_shouseContractDetail(String contractid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_shouseContractDetail.action");
		map.put("contractid",contractid);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_shouseContractDetail.action", callBackListener,
				map
				);
	}

	public void android_rhouseContractDetail(String contractid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_rhouseContractDetail.action");
		map.put("contractid",contractid);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_rhouseContractDetail.action", callBackListener,
				map
				);
	}

	/**
	 * Sends only estateid; the map data comes back through the listener.
	 */
	public void android_getEstateMap(String estateid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_getEstateMap.action");
		map.put("estateid",estateid);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_getEstateMap.action", callBackListener,
				map
				);
	}


	/**
	 * Unlike most searches, userid comes first and terms second, followed by the page.
	 */
	public void android_searchSchedule(String userid, String terms, String selectpage, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchSchedule.action");
		map.put("userid",userid);
		map.put("terms",terms);
		map.put("selectpage",selectpage);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchSchedule.action", callBackListener,
				map
				);
	}

	/**
	 * Same three-field order as android_searchSchedule, aimed at the contract endpoint.
	 */
	public void android_myContract(String userid, String terms, String selectpage, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_myContract.action");
		map.put("userid",userid);
		map.put("terms",terms);
		map.put("selectpage",selectpage);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_myContract.action", callBackListener,
				map
				);
	}

	/**
	 * price and payment are Strings passed through unchanged. This method does no numeric
	 * formatting or rounding, so the caller decides how the amount is written.
	 */
	public void android_getOrderInfo(String subject, String body, String price, String payment, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_getOrderInfo.action");
		map.put("subject",subject);
		map.put("body",body);
		map.put("price",price);
		map.put("payment", payment);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_getOrderInfo.action", callBackListener,
				map
				);
	}

	/**
	 * The type argument passes through with the order id, unchecked.
	 */
	public void android_updateOrder(String orderid, String type, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_updateOrder.action");
		map.put("orderid",orderid);
		map.put("type",type);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_updateOrder.action", callBackListener,
				map
				);
	}

	/**
	 * Sends only the order id; the listener receives whatever the endpoint returns.
	 */
	public void android_updateLookHouseSuccess(String orderid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_updateLookHouseSuccess.action");
		map.put("orderid",orderid);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_updateLookHouseSuccess.action", callBackListener,
				map
				);
	}

	/**
	 * The comment object is serialized with a default Gson and sent with the order id it belongs
	 * to.
	 */
	public void android_saveComment(String orderid, HouseTComment hcomment, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_saveComment.action");
		map.put("orderid",orderid);
		map.put("hcomment",new Gson().toJson(hcomment));

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_saveComment.action", callBackListener,
				map
				);
	}

	/**
	 * Either id may be null and is then left out. With both null, only the action field is sent.
	 */
	public void android_getScheduleByNo(String orderid, String bespeakid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_getScheduleByNo.action");
		if(orderid!=null) {
			map.put("orderid", orderid);
		}
		if(bespeakid!=null){
			map.put("bespeakid",bespeakid);
		}

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_getScheduleByNo.action", callBackListener,
				map
				);
	}

	/**
	 * bespeakid and orderid are optional, but agentid and date are always put, null or not.
	 */
	public void android_editSchedule(String agentid, String bespeakid, String orderid, String date, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_editSchedule.action");
		if(bespeakid!=null){
			map.put("bespeakid",bespeakid);
		}
		if(orderid!=null){
			map.put("orderid",orderid);
		}
		map.put("agentid",agentid);
		map.put("date",date);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_editSchedule.action", callBackListener,
				map
				);
	}

	/**
	 * month must not be null, because equals is called on it. When it equals the literal 全部, the
	 * month key is omitted; any other value is sent as is.
	 */
	public void android_agentCommission(String userid, String month, String currentPage, String pageSize, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_agentCommission.action");
		map.put("userid",userid);
		// Passing 全部 therefore gives a request with only userid, currentPage and pageSize besides
		// action.
		if(!month.equals("全部")) {
			map.put("month", month);
		}
		map.put("currentPage",currentPage);
		map.put("pageSize",pageSize);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_agentCommission.action", callBackListener,
				map
				);
	}

	/**
	 * Unlike android_agentCommission, month is always sent here, with no special value that drops
	 * it.
	 */
	public void android_agentCommissionMonth(String userid, String month, String storeid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_agentCommissionMonth.action");
		map.put("userid",userid);
		map.put("month",month);
		map.put("storeid",storeid);

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_agentCommissionMonth.action", callBackListener,
				map
				);
	}

	/**
	 * Six plain fields, all always present; month and type are passed through unchanged.
	 */
	public void android_agentCommissionDetail(String userid, String month, String storeid, String type, String currentPage, String pageSize, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_agentCommissionDetail.action");
		map.put("userid",userid);
		map.put("month",month);
		map.put("storeid",storeid);
		map.put("type",type);
		map.put("currentPage",currentPage);
		map.put("pageSize",pageSize);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_agentCommissionDetail.action", callBackListener,
				map
				);
	}

	/**
	 * Action-only request with no parameters; android_searchArea below has the same shape.
	 */
	public void search_allcode(NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "search_allcode.action");

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/search_allcode.action", callBackListener,
				map
				);
	}

	/**
	 * Action-only request, like search_allcode.
	 */
	public void search_allarea(NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "search_allarea.action");

		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/search_allarea.action", callBackListener,
				map
				);
	}

	/**
	 * Sends only the type argument; any comparison with the installed build happens outside this
	 * method.
	 */
	public void android_newVersion(String type, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_newVersion.action");
		map.put("type",type);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_newVersion.action", callBackListener,
				map
				);
	}

	/**
	 * The collection filter is serialized twice with a default Gson, once for the log and once for
	 * the shousecollection field.
	 */
	public void android_searchShouseCollection(String currentPage, String userid,  HouseCollectTSecondhouse shousecollection,NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchShouseCollection.action");
		map.put("currentPage", currentPage);
		map.put("userid", userid);

		Log.i(TAG, "android_searchShouseCollection: "+new Gson().toJson(shousecollection));
		map.put("shousecollection", new Gson().toJson(shousecollection));
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchShouseCollection.action", callBackListener,
				map
				);
	}

	/**
	 * Rental twin of android_searchShouseCollection, sending its filter under
	 * rhouserentcollection.
	 */
	public void android_searchRhouseCollection(String currentPage, String userid, HouseCollectTRenthouse rhouserentcollection,NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchRhouseCollection.action");
		map.put("currentPage", currentPage);
		map.put("userid", userid);

		Log.i(TAG, "android_searchShouseCollection: "+new Gson().toJson(rhouserentcollection));
		map.put("rhouserentcollection", new Gson().toJson(rhouserentcollection));
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchRhouseCollection.action", callBackListener,
				map
				);
	}

	/**
	 * isrelease goes through as a string flag alongside houseid and userid.
	 */
	public void android_shouseCollectionDetail(String isrelease, String houseid, String userid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_shouseCollectionDetail.action");
		map.put("houseid", houseid);
		map.put("userid", userid);
		map.put("isrelease",isrelease);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_shouseCollectionDetail.action", callBackListener,
				map
				);
	}

	/**
	 * Same three fields as android_shouseCollectionDetail, sent to the rental endpoint.
	 */
	public void android_rhouseCollectionDetail(String isrelease, String houseid, String userid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_rhouseCollectionDetail.action");
		map.put("isrelease", isrelease);
		map.put("houseid", houseid);
		map.put("userid", userid);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_rhouseCollectionDetail.action", callBackListener,
				map
				);
	}

	/**
	 * Identifies the house only by houseid.
	 */
	public void android_releaseShouse(String houseid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_releaseShouse.action");
		map.put("houseid", houseid);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_releaseShouse.action", callBackListener,
				map
				);
	}

	/**
	 * Rental twin of android_releaseShouse, with the same single houseid field.
	 */
	public void android_releaseRhouse(String houseid, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_releaseRhouse.action");
		map.put("houseid", houseid);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_releaseRhouse.action", callBackListener,
				map
				);
	}

	/**
	 * Looks an estate up by its name string, sent exactly as given.
	 */
	public void android_getEstateId(String estatename, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_getEstateId.action");
		map.put("estatename", estatename);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_getEstateId.action", callBackListener,
				map
				);
	}

	/**
	 * ispublic is a string flag passed through unchanged, with the house id and type.
	 */
	public void android_ispublicHouse(String houseid, String type, String ispublic, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_ispublicHouse.action");
		map.put("houseid", houseid);
		map.put("type", type);
		map.put("ispublic", ispublic);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_ispublicHouse.action", callBackListener,
				map
				);
	}

	/**
	 * Paged follow-up listing for one house, using the selectPage spelling.
	 */
	public void android_searchHouseFollow(String houseid, String type, String selectPage, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_searchHouseFollow.action");
		map.put("houseid", houseid);
		map.put("type", type);
		map.put("selectPage", selectPage);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_searchHouseFollow.action", callBackListener,
				map
		);
	}

	/**
	 * Five-argument overload that reuses the followHouse endpoint. Unlike the three-argument form,
	 * it also sends userid and content.
	 */
	public void android_followHouse(String houseid, String type, String state, String userid, String content, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_followHouse.action");
		map.put("houseid", houseid);
		map.put("type", type);
		map.put("state", state);
		map.put("userid",userid);
		map.put("content",content);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_followHouse.action", callBackListener,
				map
		);
	}

	/**
	 * Sends the estate, building and door values with the house id and type; the uniqueness result
	 * arrives only through the listener.
	 */
	public void android_checkCollectionUniqueness(String houseid, String type, String estateid, String building, String door, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_checkCollectionUniqueness.action");
		map.put("houseid", houseid);
		map.put("type", type);
		map.put("estateid", estateid);
		map.put("building", building);
		map.put("door",door);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_checkCollectionUniqueness.action", callBackListener,
				map
		);
	}

	/**
	 * Six-argument overload: content comes first and demandId last, and it adds level. Because
	 * several parameters are adjacent Strings, swapped arguments still compile.
	 */
	public void android_followCustomerDemand(String content, String userid, String type,String level,  String demandId, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_followCustomerDemand.action");
		map.put("content", content);
		map.put("type", type);
		map.put("userid", userid);
		map.put("level",level);
		map.put("demandId",demandId);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_followCustomerDemand.action", callBackListener,
				map
		);
	}

	/**
	 * Sends the state flag for one demand with the acting userid.
	 */
	public void android_enterPublic(String state, String userid, String demandId, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_enterPublic.action");
		map.put("state", state);
		map.put("userid", userid);
		map.put("demandId",demandId);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_enterPublic.action", callBackListener,
				map
		);
	}

	/**
	 * Keyed by mobilephone and not by userid, so a reset can be requested without a user id. The
	 * new password is sent as given.
	 */
	public void android_resetPassword(String mobilephone, String password, NetIntentCallBackListener callBackListener) {
		Map<String, String> map = new HashMap<>();
		map.put("action", "android_resetPassword.action");
		map.put("mobilephone",mobilephone);
		map.put("password",password);
		OkHttpClientManager mOkHttpClientManager = OkHttpClientManager
				.getInstance();
		mOkHttpClientManager.postAsyn(
				"http://www.house-app.example/android_resetPassword.action", callBackListener,
				map
		);
	}
}
