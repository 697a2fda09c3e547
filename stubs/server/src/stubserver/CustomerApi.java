/*
 * Part of the stand-in backend (stubs/server): an agent's customers (table customers, one row per
 * customer demand) and their follow-ups (table customer_follows).
 * customer_state: "0" my customer, "1" my closed deal, "2" public pool, "3" invalid.
 * follow_state: "0" normal, "1" warned: the row holds its follow-up deadline (epoch ms), and replies
 * carry end_time, the ms left until it, worked out at each request (the seed gives the ms left at start).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Store.obj;
import static stubserver.Store.text;

public class CustomerApi {

    /** The fields every customer row carries, as the detail screens read them all. */
    private static final String[] FIELDS = {"customer_name", "customer_sex", "customer_phone", "customer_age_section",
            "customer_level", "customer_pic", "customer_company", "customer_position", "customer_qq", "customer_email",
            "demand_type", "demand_desc", "expect_address", "expect_estate", "layout", "measure", "decoration",
            "trade_price", "follow_content"};

    static void register(final StubServer s) {
        final Store store = s.store;
        for (Map<String, Object> row : store.rows("customers")) {
            if (row.containsKey("end_time")) {
                row.put("deadline", System.currentTimeMillis() + ((Number) row.remove("end_time")).longValue());
            }
        }
        s.on("android_editCustomerDemand.action", req -> {
            Map<String, Object> sent = req.json("hcustomerDemand");
            // The server keeps its own times and states.
            sent.remove("create_time");
            sent.remove("follow_time");
            sent.remove("customer_state");
            String id = text(sent.get("demandId"));
            Map<String, Object> held = store.find("customers", "customer_phone", sent.get("customer_phone"));
            if (held != null && !text(held.get("demandId")).equals(id)) {
                return obj("state", 0);
            }
            Map<String, Object> row;
            if (id.isEmpty()) {
                row = obj("demandId", store.newId());
                for (String field : FIELDS) {
                    row.put(field, "");
                }
                Map<String, Object> user = store.find("users", "userid", req.str("userid"));
                row.put("storeid", user == null ? "" : user.get("storeid"));
                row.put("customer_state", "0");
                row.put("follow_state", "0");
                row.put("create_time", Store.now());
                row.put("follow_time", Store.now());
                sent.remove("demandId");
                store.rows("customers").add(row);
            } else {
                row = store.find("customers", "demandId", id);
                if (row == null) {
                    return obj("state", 0);
                }
            }
            row.putAll(sent);
            row.put("userid", req.str("userid"));
            return obj("state", 1);
        });
        s.on("android_customerDemandDetail.action", req -> {
            Map<String, Object> row = store.find("customers", "demandId", req.str("demandId"));
            return obj("list", row == null ? new ArrayList<Object>() : Collections.singletonList(withAgent(store, row)));
        });
        s.on("android_checkOnlyDemand.action", req -> {
            Map<String, Object> row = store.find("customers", "customer_phone", req.str("phone"));
            return row == null ? obj() : obj("customer_state", Integer.parseInt(text(row.get("customer_state"))));
        });
        s.on("android_searchMyCustomerDemand.action", req -> {
            Map<String, Object> filter = req.json("hcustomerDemand");
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> row : store.rows("customers")) {
                if (text(row.get("userid")).equals(req.str("userid"))
                        && text(row.get("customer_state")).equals(text(filter.get("customer_state")))
                        && matches(row, filter)) {
                    found.add(withTimeLeft(row));
                }
            }
            return Store.page(newestFirst(found), req.page(), req.pageSize());
        });
        s.on("android_searchCustomerPool.action", req -> {
            // Filter customer_state "1": the pool of the agent's own store; "0": the other stores'.
            Map<String, Object> filter = req.json("hcustomerDemand");
            Map<String, Object> user = store.find("users", "userid", req.str("userid"));
            String storeid = user == null ? "" : text(user.get("storeid"));
            boolean inStore = text(filter.get("customer_state")).equals("1");
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> row : store.rows("customers")) {
                if (text(row.get("customer_state")).equals("2")
                        && text(row.get("storeid")).equals(storeid) == inStore && matches(row, filter)) {
                    found.add(withAgent(store, row));
                }
            }
            return Store.page(newestFirst(found), req.page(), req.pageSize());
        });
        s.on("android_addOldCustomer.action", req -> {
            // Claims a pool customer: it becomes the claimer's, in the state sent ("0").
            Map<String, Object> row = store.find("customers", "demandId", req.str("demandId"));
            Map<String, Object> user = store.find("users", "userid", req.str("userid"));
            if (row == null || user == null || !text(row.get("customer_state")).equals("2")) {
                return obj("state", 0);
            }
            row.put("customer_state", req.str("state", "0"));
            row.put("userid", user.get("userid"));
            row.put("storeid", user.get("storeid"));
            row.put("follow_state", "0");
            return obj("state", 1);
        });
        s.on("android_enterPublic.action", req -> {
            // Puts the agent's customer into the public pool of its store. (The client always
            // sends state "-1"; the row's pool state is "2", as checkOnlyDemand reports it.)
            Map<String, Object> row = store.find("customers", "demandId", req.str("demandId"));
            if (row == null || !text(row.get("userid")).equals(req.str("userid"))) {
                return obj("state", 0);
            }
            row.put("customer_state", "2");
            row.remove("deadline");
            return obj("state", 1);
        });
        s.on("android_followCustomerDemand.action", req -> {
            // type "0" a normal follow-up, "1" the customer closed a deal, "2" the customer is invalid.
            Map<String, Object> row = store.find("customers", "demandId", req.str("demandId"));
            Map<String, Object> user = store.find("users", "userid", req.str("userid"));
            if (row == null || user == null) {
                return obj("state", 0);
            }
            String type = req.str("type", "0");
            store.rows("customer_follows").add(obj("demandId", row.get("demandId"), "userid", user.get("userid"),
                    "realname", user.get("realname"), "follow_type", text(row.get("follow_state")).equals("1") ? "1" : "0",
                    "follow_time", Store.now(), "follow_content", req.str("content", "")));
            row.put("follow_time", Store.now());
            row.put("follow_content", req.str("content", ""));
            row.put("follow_state", type.equals("2") ? "3" : "0");
            row.remove("deadline");
            if (type.equals("1")) {
                row.put("customer_state", "1");
            } else if (type.equals("2")) {
                row.put("customer_state", "3");
            }
            if (req.has("level") && !req.str("level", "").isEmpty()) {
                row.put("customer_level", req.str("level"));
            }
            return obj("state", 1);
        });
        s.on("android_followCustomerDetail.action", req -> {
            Map<String, Object> row = store.find("customers", "demandId", req.str("demandId"));
            List<Map<String, Object>> follows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> follow : store.rows("customer_follows")) {
                if (text(follow.get("demandId")).equals(req.str("demandId"))) {
                    follows.add(0, follow);
                }
            }
            Map<String, Object> reply = Store.page(follows, req.page(), req.pageSize());
            reply.put("list", row == null ? new ArrayList<Object>() : Collections.singletonList(row));
            return reply;
        });
    }

    /** The search screen's filters; empty means any. Name and phone match a part. */
    private static boolean matches(Map<String, Object> row, Map<String, Object> filter) {
        String type = text(filter.get("demand_type"));
        return text(row.get("customer_name")).contains(text(filter.get("customer_name")))
                && text(row.get("customer_phone")).contains(text(filter.get("customer_phone")))
                && (type.isEmpty() || ("," + text(row.get("demand_type")) + ",").contains("," + type + ","))
                && same(row, filter, "customer_level") && same(row, filter, "follow_state");
    }

    private static boolean same(Map<String, Object> row, Map<String, Object> filter, String field) {
        String wanted = text(filter.get(field));
        return wanted.isEmpty() || wanted.equals(text(row.get(field)));
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return text(b.get("create_time")).compareTo(text(a.get("create_time")));
            }
        });
        return rows;
    }

    /** A copy of the row with end_time, the ms left until its deadline, in place of the deadline. */
    private static Map<String, Object> withTimeLeft(Map<String, Object> row) {
        Map<String, Object> copy = Store.copy(row);
        if (copy.containsKey("deadline")) {
            copy.put("end_time", Math.max(0, ((Number) copy.remove("deadline")).longValue() - System.currentTimeMillis()));
        }
        return copy;
    }

    /** A copy of the row with the name and store of the agent who holds it. */
    private static Map<String, Object> withAgent(Store store, Map<String, Object> row) {
        Map<String, Object> copy = withTimeLeft(row);
        Map<String, Object> agent = store.find("users", "userid", row.get("userid"));
        copy.put("realname", agent == null ? "" : agent.get("realname"));
        copy.put("storename", agent == null ? "" : agent.get("storename"));
        return copy;
    }
}
