// Stand-in for RongCloud's IM kit (io.rong.imkit.RongIM), which no registry serves here.
// There is no IM server: connect reports that none can be reached, and no message is sent or
// received. Starting a private chat opens the app's ConversationActivity through the same
// rong:// data URI the real kit uses, and is recorded on the device so that the app's
// conversation list (ChatListFragment) can show it and reopen it.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;

/**
 * Entry point of the IM kit: init, connect, start a private chat, log out, and the list of the
 * private conversations started on this device (newest first).
 */
public class RongIM {

    private static final String PREFS = "rongim_conversations";
    private static final String KEY_LIST = "list";

    private static final RongIM instance = new RongIM();
    private static Context appContext;

    public static RongIM getInstance() {
        return instance;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** There is no IM server behind this stand-in, so the callback always gets onError. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (callback != null) {
            callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
        }
    }

    /**
     * Records the conversation (moving it to the top) and opens it:
     * ACTION_VIEW rong://&lt;package&gt;/conversation/private?targetId=…&amp;title=….
     */
    public void startPrivateChat(Context context, String targetUserId, String title) {
        List<PrivateConversation> list = getConversationList(context);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTargetId().equals(targetUserId)) {
                list.remove(i);
                break;
            }
        }
        list.add(0, new PrivateConversation(targetUserId, title));
        save(context, list);

        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetUserId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /** Ends the session: the conversations recorded for this user are forgotten. */
    public void logout() {
        if (appContext != null) {
            prefs(appContext).edit().remove(KEY_LIST).apply();
        }
    }

    /** The private conversations started on this device, newest first. */
    public List<PrivateConversation> getConversationList(Context context) {
        List<PrivateConversation> list = new ArrayList<PrivateConversation>();
        String json = prefs(context).getString(KEY_LIST, null);
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                list.add(new PrivateConversation(item.getString("targetId"), item.optString("title")));
            }
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    private static void save(Context context, List<PrivateConversation> list) {
        JSONArray array = new JSONArray();
        try {
            for (PrivateConversation conversation : list) {
                array.put(new JSONObject().put("targetId", conversation.getTargetId())
                        .put("title", conversation.getTitle()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs(context).edit().putString(KEY_LIST, array.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        Context c = appContext != null ? appContext : context.getApplicationContext();
        return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A private conversation: the other party's user id and the title shown for it. */
    public static class PrivateConversation {
        private final String targetId;
        private final String title;

        public PrivateConversation(String targetId, String title) {
            this.targetId = targetId;
            this.title = title;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTitle() {
            return title;
        }
    }
}
