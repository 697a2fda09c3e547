/*
 * Part of the stand-in backend (stubs/server): accounts. The stored users are checked for real.
 */
package stubserver;

import java.util.Map;

import static stubserver.Store.obj;

public class AccountApi {

    static void register(final StubServer s) {
        final Store store = s.store;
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
    }
}
