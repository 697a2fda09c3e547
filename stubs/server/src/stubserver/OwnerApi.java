/*
 * Part of the stand-in backend (stubs/server): what a house owner or customer sees under 我的:
 * the houses they published (from the collection tables), their contracts and the commission
 * payment, and their system messages.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.obj;
import static stubserver.Store.text;

public class OwnerApi {

    static void register(final StubServer s) {
        final Store store = s.store;
        // The owner's self-releases (user_type "3"); a release is in stock once it is published.
        s.on("android_searchRelease.action", req -> {
            boolean rent = "rent".equals(req.str("type"));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> c : store.rows(rent ? "rcollections" : "scollections")) {
                if (!text(c.get("userid")).equals(req.str("userid")) || !"3".equals(text(c.get("user_type")))) {
                    continue;
                }
                Map<String, Object> row = obj("estate_name", c.get("estate_name"),
                        "price", c.get(rent ? "price" : "total_price"), "state", -1,
                        "building_num", c.get("building_num"), "building_unit", c.get("building_unit"),
                        "door_num", c.get("door_num"), "realname", c.get("owner_name"),
                        "mobilephone", c.get("owner_phone"), "create_time", c.get("create_time"));
                Map<String, Object> house = "1".equals(text(c.get("is_release"))) ? store.house(rent ? "rent" : "second", c.get("houseid")) : null;
                if (house != null) {
                    row.put("houseid", c.get("houseid"));
                    row.put("state", house.get("state"));
                }
                rows.add(row);
            }
            return Store.page(rows, req.page(), req.pageSize());
        });
        // Contracts the customer signed: terms "1" sale, "2" rent.
        s.on("android_myContract.action", req -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> c : store.rows("2".equals(req.str("terms")) ? "rcontracts" : "scontracts")) {
                if (text(c.get("userid")).equals(req.str("userid"))) {
                    rows.add(c);
                }
            }
            return Store.page(rows, req.page(), req.pageSize());
        });
        // The order the payment service is handed; the signature is a stand-in (no real signing key).
        s.on("android_getOrderInfo.action", req -> {
            String info = "out_trade_no=\"" + store.newId() + "\"&subject=\"" + req.str("subject") + "\"&body=\""
                    + req.str("body") + "\"&total_fee=\"" + req.str("price") + "\"";
            return obj("state", 1, "orderinfo", info, "sign", Integer.toHexString(info.hashCode()));
        });
        // Paid: orderid is the contractid, type "1" sale / "2" rent.
        s.on("android_updateOrder.action", req -> {
            Map<String, Object> c = store.find("2".equals(req.str("type")) ? "rcontracts" : "scontracts", "contractid", req.str("orderid"));
            if (c == null) {
                return obj("state", 0);
            }
            c.put("state", 1L);
            return obj("state", 1);
        });
        // The user's messages; state 0 unread, 1 read, 2 deleted (not listed).
        s.on("android_searchMessage.action", req -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> m : store.rows("messages")) {
                if (text(m.get("userid")).equals(req.str("userid")) && !"2".equals(text(m.get("state")))) {
                    rows.add(m);
                }
            }
            return Store.page(rows, req.page(), req.pageSize());
        });
        s.on("android_updateMessageState.action", req -> {
            Map<String, Object> m = store.find("messages", "messageid", req.str("id"));
            if (m == null) {
                return obj("state", 0);
            }
            m.put("state", (long) req.num("state", 1));
            return obj("state", 1);
        });
        // Opening a message marks it read.
        s.on("android_messageInfo.action", req -> {
            Map<String, Object> m = store.find("messages", "messageid", req.str("id"));
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            if (m != null) {
                m.put("state", 1L);
                list.add(m);
            }
            return obj("list", list);
        });
    }
}
