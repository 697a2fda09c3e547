/*
 * Part of the stand-in backend (stubs/server): agents (ranked lists, the agents of a house),
 * viewing bookings, the customer's viewing schedule and history, and ratings.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.obj;
import static stubserver.Store.text;

/**
 * Registers handlers over the store's users, stores, bespeaks, orders and comments. Agent lists
 * keep users with agent "1" that pass the Hqy and Hss terms. Unless Hpx is 0 or absent, they are
 * then sorted by score, highest first. Booking and schedule lists pass each row through joined and
 * drop those whose house or agent is not found. Orders move from state 0 to 1 in
 * updateLookHouseSuccess, and from 1 or 3 to 2 in saveComment.
 */
public class AgentApi {

    /** Agent search terms: Hpx sort (0 default, 1 好评率, 2 人气, 3 成交量), Hqy area, Hss name text. */
    private static final Pattern TERM = Pattern.compile("H(px|qy|ss)(.*?)(?=H(?:px|qy|ss)|$)");

    static void register(final StubServer s) {
        final Store store = s.store;
        s.on("android_searchagent.action", req -> {
            Map<String, String> terms = new LinkedHashMap<String, String>();
            Matcher m = TERM.matcher(req.str("terms", ""));
            while (m.find()) {
                terms.put(m.group(1), m.group(2));
            }
            List<Map<String, Object>> agents = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> user : store.rows("users")) {
                if ("1".equals(text(user.get("agent"))) && inArea(store, user, terms.get("qy")) && named(user, terms.get("ss"))) {
                    agents.add(agent(user));
                }
            }
            final String sort = terms.containsKey("px") ? terms.get("px") : "0";
            if (!sort.equals("0")) {
                final Map<Object, Double> score = new LinkedHashMap<Object, Double>();
                for (Map<String, Object> agent : agents) {
                    score.put(agent.get("userid"), score(store, agent, sort));
                }
                Collections.sort(agents, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        // Comparing b to a puts the highest score first; Collections.sort is
                        // stable, so tied agents keep their store order.
                        return Double.compare(score.get(b.get("userid")), score.get(a.get("userid")));
                    }
                });
            }
            return Store.page(agents, req.page(), req.pageSize());
        });
        s.on("android_searchAgentByHouse.action", req -> {
            // The agents of the store of the agent who released the house, that agent first.
            List<Map<String, Object>> agents = new ArrayList<Map<String, Object>>();
            Map<String, Object> house = store.house(req.str("type", ""), req.str("houseid"));
            Map<String, Object> releaser = house == null ? null : store.find("users", "userid", house.get("userid"));
            if (releaser != null) {
                agents.add(agent(releaser));
                for (Map<String, Object> user : store.rows("users")) {
                    if (user != releaser && "1".equals(text(user.get("agent")))
                            && text(user.get("storeid")).equals(text(releaser.get("storeid")))) {
                        agents.add(agent(user));
                    }
                }
            }
            return Store.page(agents, req.page(), req.pageSize());
        });
        s.on("android_editHouseBespeak.action", req -> {
            store.rows("bespeaks").add(obj("id", store.newId(), "userid", req.str("userid"), "username", req.str("username"),
                    "usermobile", req.str("usermobile"), "houseid", req.str("houseid"), "type", req.str("type"),
                    "agentid", req.str("agentid"), "day", req.str("day"), "time", req.str("time"),
                    "create_time", Store.now(), "state", 0L));
            return obj("state", 1);
        });
        s.on("android_searchBespeak.action", req -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> bespeak : store.rows("bespeaks")) {
                Map<String, Object> row = text(bespeak.get("userid")).equals(req.str("userid")) ? joined(store, bespeak) : null;
                if (row != null) {
                    row.put("bespoke_time", text(bespeak.get("day")) + " " + text(bespeak.get("time")));
                    rows.add(row);
                }
            }
            return Store.page(rows, req.page(), req.pageSize());
        });
        s.on("android_searchSchedule.action", req -> {
            // terms "0": the viewings still to come; "1": the ones done (viewed, rated, traded).
            boolean pending = "0".equals(req.str("terms"));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> order : store.rows("orders")) {
                Map<String, Object> row = text(order.get("userid")).equals(req.str("userid"))
                        && pending == text(order.get("state")).equals("0") ? joined(store, order) : null;
                if (row != null) {
                    rows.add(row);
                }
            }
            return Store.page(rows, req.page(), req.pageSize());
        });
        s.on("android_updateLookHouseSuccess.action", req -> {
            Map<String, Object> order = store.find("orders", "orderid", req.str("orderid"));
            if (order == null || !text(order.get("state")).equals("0")) {
                return obj("state", 0);
            }
            order.put("state", 1L);
            return obj("state", 1);
        });
        s.on("android_saveComment.action", req -> {
            // Only a viewed order that is not rated yet takes a rating.
            Map<String, Object> order = store.find("orders", "orderid", req.str("orderid"));
            String state = order == null ? "" : text(order.get("state"));
            if (!state.equals("1") && !state.equals("3")) {
                return obj("state", 0);
            }
            Map<String, Object> comment = req.json("hcomment");
            store.rows("comments").add(obj("orderid", order.get("orderid"), "userid", comment.get("userid"),
                    "agentid", comment.get("agentid"), "content", comment.get("content"), "level", comment.get("level"),
                    "create_time", Store.now()));
            order.put("state", 2L);
            return obj("state", 1);
        });
    }

    /** An agent row as the lists read it. */
    private static Map<String, Object> agent(Map<String, Object> user) {
        Map<String, Object> agent = Store.copy(user);
        agent.remove("password");
        agent.remove("token");
        return agent;
    }

    /** Whether the agent's store lies in the area (an areaid); no area matches all. */
    private static boolean inArea(Store store, Map<String, Object> user, String area) {
        if (area == null || area.isEmpty()) {
            return true;
        }
        Map<String, Object> shop = store.find("stores", "storeid", user.get("storeid"));
        return shop != null && text(shop.get("county")).equals(area);
    }

    /** Whether the agent's name, store or company holds the text; no text matches all. */
    private static boolean named(Map<String, Object> user, String name) {
        return name == null || (text(user.get("realname")) + text(user.get("storename")) + text(user.get("companyname"))).contains(name);
    }

    /** The ranking value: 1 share of 4-5 star ratings, 2 viewings led, 3 deals closed. */
    private static double score(Store store, Map<String, Object> agent, String sort) {
        if (sort.equals("3")) {
            return BaseApi.number(agent.get("trade_num"));
        }
        String table = sort.equals("1") ? "comments" : "orders";
        int all = 0, good = 0;
        for (Map<String, Object> row : store.rows(table)) {
            if (text(row.get("agentid")).equals(text(agent.get("userid")))) {
                all++;
                if (BaseApi.number(row.get("level")) >= 270004) {
                    good++;
                }
            }
        }
        return sort.equals("1") ? (all == 0 ? 0 : (double) good / all) : all;
    }

    /**
     * A booking or order joined with its house and agent, in the keys the lists read; null when
     * either is gone.
     */
    private static Map<String, Object> joined(Store store, Map<String, Object> row) {
        String type = text(row.get("type"));
        Map<String, Object> house = store.house(type, row.get("houseid"));
        Map<String, Object> agent = store.find("users", "userid", row.get("agentid"));
        if (house == null || agent == null) {
            return null;
        }
        Map<String, Object> joined = Store.copy(row);
        joined.put("shouseid", row.get("houseid"));
        for (String key : new String[]{"estateid", "estate_name", "room", "hall", "measure"}) {
            joined.put(key, house.get(key));
        }
        joined.put("decoration", (long) BaseApi.number(house.get("decoration"))); // the list reads an int code
        joined.put("total_price", type.equals("rent") ? house.get("price") : house.get("total_price"));
        joined.put("realname", agent.get("realname"));
        joined.put("mobilephone", agent.get("mobilephone"));
        joined.put("user_pic", agent.get("user_pic"));
        return joined;
    }
}
