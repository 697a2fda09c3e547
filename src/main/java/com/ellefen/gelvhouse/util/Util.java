package com.ellefen.gelvhouse.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.common.Constants;
import com.ellefen.gelvhouse.network.OkHttpClientManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Shared helpers: JSON rows to maps, list joins, list sizing, status bar, images, IM connect.
 */
public class Util {

    private static final String TAG = "Util";

    /** The number in text, or 0 when the text is not one. */
    public static double parseDoubleOrZero(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The whole number in text, or 0 when the text is not one ("12.5" gives 0). */
    public static int parseIntOrZero(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One HashMap per JSON object, holding each key's raw value (numbers stay numbers). */
    public static ArrayList<HashMap> toHashMap(JSONArray array) throws JSONException {
        ArrayList<HashMap> maps = new ArrayList<HashMap>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            HashMap map = new HashMap();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
            maps.add(map);
        }
        return maps;
    }

    /** Joins with commas. */
    public static String list2String(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    /** Joins search terms; each term starts with its "H" marker, so none is needed between them. */
    public static String list2StringN(List<String> terms) {
        StringBuilder builder = new StringBuilder();
        for (String term : terms) {
            builder.append(term);
        }
        return builder.toString();
    }

    /** Sizes a ListView that sits in a ScrollView to the height of all its rows. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /** Sizes a GridView that sits in a ScrollView to the height of all its rows. */
    public static void setListViewHeightBasedOnChildren(GridView gridView, int numColumns) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = gridView.getPaddingTop() + gridView.getPaddingBottom();
        for (int i = 0; i < adapter.getCount(); i += numColumns) {
            View item = adapter.getView(i, null, gridView);
            item.measure(0, 0);
            height += item.getMeasuredHeight() + (i > 0 ? gridView.getVerticalSpacing() : 0);
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = height;
        gridView.setLayoutParams(params);
    }

    /** Colours the status bar in the title colour. */
    public static void showSystemBarTint(Activity activity, boolean on) {
        if (on && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.title_bg));
        }
    }

    /** Loads an avatar; a server-relative path is fetched from the file host. */
    public static void ImageLoaderToPicAuto(Context context, String path, ImageView imageView) {
        Glide.with(context).load(imageUrl(path)).placeholder(R.mipmap.btn_wo_head)
                .error(R.mipmap.btn_wo_head).into(imageView);
    }

    /** Loads a picture; a server-relative path is fetched from the file host. */
    public static void ImageLoaderToShow(Context context, String path, ImageView imageView) {
        Glide.with(context).load(imageUrl(path)).into(imageView);
    }

    /** The URL of a server path: a full URL stays, a relative one gets Constants.HttpRoot. */
    private static String imageUrl(String path) {
        if (path == null || path.length() == 0 || path.equals("null")) {
            return null;
        }
        String url = path.startsWith("http") ? path : Constants.HttpRoot + path;
        return OkHttpClientManager.redirect(url);
    }

    /** The status bar height in px. */
    public static int getHeight(Activity activity) {
        return SystemUtil.getHeight(activity);
    }

    /** Gives R.id.top_bar under root the height of the status bar. */
    public static void setBarHeight(View root, Activity activity) {
        View view = root.findViewById(R.id.top_bar);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getHeight(activity));
        view.setLayoutParams(params);
    }

    /** The download folder on external storage, ending in "/". */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constants.AppPath;
    }

    /** Connects the IM service with the token that login returned. */
    public static void httpGetTokenSuccess(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.i(TAG, "onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userid) {
                Log.i(TAG, "onSuccess: " + userid);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onError: " + errorCode);
            }
        });
    }
}
