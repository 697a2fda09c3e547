/*
 * Part of the stand-in backend (stubs/server): accounts. The stored users are checked for real.
 */
package stubserver;

import java.util.Map;
import java.util.Random;

import static stubserver.Store.obj;

/**
 * Registers account handlers over the store's users and smscodes rows. Login compares the stored
 * password and replies with a password-free copy of the user, plus an agent_list for agent "1".
 * Sendvalid records a zero-padded six-digit code and returns it in the reply. Register adds a user
 * keyed by phone. The password and profile handlers update the found row.
 */
public class AccountApi {

    /** The profile fields android_modifyInfo may change (HouseTUser's Gson keys). */
    private static final String[] PROFILE = {"user_pic", "email", "mobilephone", "nickname", "realname", "qq", "sex"};

    static void register(final StubServer s) {
        final Store store = s.store;
        final Random random = new Random();
        s.on("android_login.action", req -> {
            Map<String, Object> user = store.find("users", "userid", req.str("userid"));
            if (user == null || !Store.text(user.get("password")).equals(req.str("password"))) {
                return obj("state", 1, "msg", "用户名或密码错误");
            }
            Map<String, Object> info = Store.copy(user);
            info.remove("password");
            Map<String, Object> reply = obj("state", 0, "msg", "登录成功", "userinfo", info);
            if ("1".equals(user.get("agent"))) {
                reply.put("agent_list", java.util.Collections.singletonList(
                        obj("companyname", user.get("companyname"), "storename", user.get("storename"))));
            }
            return reply;
        });
        // The SMS that would be sent: kept in "smscodes"; the client compares the code itself.
        s.on("android_sendvalid.action", req -> {
            String phone = req.str("mobilephone");
            boolean known = store.find("users", "userid", phone) != null;
            // zc (register) needs an unknown phone, mm (reset) a registered one; others, such as fb
            // (publish a house), go to any phone.
            if ("zc".equals(req.str("type")) && known || "mm".equals(req.str("type")) && !known) {
                return obj("state", 0);
            }
            String code = String.format("%06d", random.nextInt(1000000));
            store.rows("smscodes").add(obj("mobilephone", phone, "type", req.str("type"), "code", code,
                    "create_time", Store.now()));
            return obj("state", 1, "code", code);
        });
        s.on("android_register.action", req -> {
            String phone = req.str("userid");
            if (store.find("users", "userid", phone) != null) {
                return obj("msg", "该手机号已经注册");
            }
            store.rows("users").add(obj("userid", phone, "password", req.str("password"), "realname", "",
                    "nickname", "", "sex", "", "email", "", "mobilephone", phone, "state", "1", "qq", "",
                    "user_pic", "", "register_time", Store.now(), "token", "token-" + phone, "agent", "0"));
            return obj("msg", "注册成功");
        });
        s.on("android_resetPassword.action", req -> setPassword(store, req.str("mobilephone"), req.str("password")));
        s.on("android_passwordModify.action", req -> setPassword(store, req.str("userid"), req.str("pass")));
        s.on("android_modifyInfo.action", req -> {
            Map<String, Object> info = req.json("userinfo");
            Map<String, Object> user = store.find("users", "userid", info.get("userid"));
            if (user == null) {
                return obj("state", 0);
            }
            for (String key : PROFILE) {
                if (info.containsKey(key)) {
                    user.put(key, Store.text(info.get(key)));
                }
            }
            return obj("state", 1);
        });
    }

    /** Sets a stored user's password: state 1, or 0 for an unknown user. */
    private static Map<String, Object> setPassword(Store store, String userid, String password) {
        Map<String, Object> user = store.find("users", "userid", userid);
        if (user == null) {
            return obj("state", 0);
        }
        user.put("password", password);
        return obj("state", 1);
    }
}
