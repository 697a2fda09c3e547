/*
 * Part of the stand-in backend (stubs/server): an agent's own published listings (search, refresh,
 * share level), the share pool of other agents' shared listings, and the pool houses an agent has
 * taken ("my shares", table shares {userid, houseid, type, create_time}).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.BaseApi.number;
import static stubserver.Store.obj;
import static stubserver.Store.text;

public class ListingApi {

    static void register(final StubServer s) {
        final Store store = s.store;
        // The agent's own listings, last refreshed first.
        s.on("android_searchSecondHouse.action", req -> Store.page(
                own(store, "shouses", req.str("userid"), req.json("shouse"), true), req.page(), req.pageSize()));
        s.on("android_searchRental.action", req -> Store.page(
                own(store, "rhouses", req.str("userid"), req.json("rhouse"), false), req.page(), req.pageSize()));
        s.on("android_refreshShouse.action", req -> refresh(store.house("second", req.str("shouseid")), req.str("userid")));
        s.on("android_refreshRhouse.action", req -> refresh(store.house("rent", req.str("rhouseid")), req.str("userid")));
        s.on("android_shareHouse.action", req -> {
            Map<String, Object> house = store.house(req.str("type"), req.str("houseid"));
            if (house == null || !req.str("share", "").matches("[0-3]")) {
                return obj("state", 0);
            }
            house.put("share", req.str("share"));
            return obj("state", 1);
        });
        // The pool: other agents' shared listings on sale/rent that the asker has not taken yet.
        s.on("android_searchShouseByShare.action", req -> Store.page(
                pool(store, "second", req.str("userId"), req.json("shouse")), req.page(), req.pageSize()));
        s.on("android_searchRhouseByShare.action", req -> Store.page(
                pool(store, "rent", req.str("userId"), req.json("rhouse")), req.page(), req.pageSize()));
        s.on("android_addShareHouse.action", req -> {
            String userid = req.str("userid");
            Map<String, Object> house = store.house(req.str("type"), req.str("houseid"));
            if (house == null || !inPool(store, house, userid)) {
                return obj("state", 0);
            }
            store.rows("shares").add(obj("userid", userid, "houseid", req.str("houseid"), "type", req.str("type"),
                    "create_time", Store.now()));
            return obj("state", 1);
        });
        // My shares: the pool houses the agent has taken.
        s.on("android_searchShareShouse.action", req -> Store.page(
                taken(store, "second", req.str("userid"), req.json("shouse")), req.page(), req.pageSize()));
        s.on("android_searchShareRhouse.action", req -> Store.page(
                taken(store, "rent", req.str("userid"), req.json("rhouse")), req.page(), req.pageSize()));
        s.on("android_deleteShareHouse.action", req -> {
            Map<String, Object> share = taken(store, req.str("userid"), req.str("houseid"));
            return obj("state", share != null && store.rows("shares").remove(share) ? 1 : 0);
        });
    }

    private static List<Map<String, Object>> own(Store store, String table, String userid, Map<String, Object> filter, boolean sale) {
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : store.rows(table)) {
            if (text(row.get("userid")).equals(userid) && matches(store, row, filter, sale)) {
                found.add(row);
            }
        }
        Collections.sort(found, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return text(b.get("refresh_time")).compareTo(text(a.get("refresh_time")));
            }
        });
        return found;
    }

    private static Map<String, Object> refresh(Map<String, Object> house, String userid) {
        if (house == null || !text(house.get("userid")).equals(userid)) {
            return obj("state", 0);
        }
        house.put("refresh_time", Store.now());
        return obj("state", 1);
    }

    /** Shared by another agent, on sale/rent, and not yet taken by this agent. */
    private static boolean inPool(Store store, Map<String, Object> house, String userid) {
        String id = text(house.containsKey("shouseid") ? house.get("shouseid") : house.get("rhouseid"));
        return !text(house.get("share")).matches("0?") && text(house.get("state")).equals("0")
                && !text(house.get("userid")).equals(userid) && taken(store, userid, id) == null;
    }

    private static List<Map<String, Object>> pool(Store store, String type, String userid, Map<String, Object> filter) {
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : store.rows(type.equals("rent") ? "rhouses" : "shouses")) {
            if (inPool(store, row, userid) && matches(store, row, filter, !type.equals("rent"))) {
                found.add(withStore(store, row));
            }
        }
        return found;
    }

    private static List<Map<String, Object>> taken(Store store, String type, String userid, Map<String, Object> filter) {
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> share : store.rows("shares")) {
            Map<String, Object> house = store.house(type, share.get("houseid"));
            if (text(share.get("userid")).equals(userid) && text(share.get("type")).equals(type) && house != null
                    && matches(store, house, filter, !type.equals("rent"))) {
                found.add(withStore(store, house));
            }
        }
        return found;
    }

    private static Map<String, Object> taken(Store store, String userid, String houseid) {
        for (Map<String, Object> share : store.rows("shares")) {
            if (text(share.get("userid")).equals(userid) && text(share.get("houseid")).equals(houseid)) {
                return share;
            }
        }
        return null;
    }

    /** A listing row with the releasing agent's store name, as the share lists show it. */
    private static Map<String, Object> withStore(Store store, Map<String, Object> house) {
        Map<String, Object> row = Store.copy(house);
        Map<String, Object> agent = store.find("users", "userid", house.get("userid"));
        row.put("storename", agent == null ? "" : text(agent.get("storename")));
        return row;
    }

    /**
     * The search screens' filter (HouseTTTSecondhouse / HouseTTTRenthouse): the area codeid comes in
     * title, the estate name in estateid, the releasing agent's name in userid; 0 or "" is no filter.
     */
    private static boolean matches(Store store, Map<String, Object> row, Map<String, Object> f, boolean sale) {
        return same(row, "county", f.get("title")) && contains(row.get("estate_name"), f.get("estateid"))
                && contains(row.get("realname"), f.get("userid")) && same(row, "state", f.get("searchState"))
                && same(row, "share", f.get("searchShare")) && same(row, "is_public", f.get("isPublic"))
                && same(row, "decoration", f.get("decoration")) && BaseApi.rooms(store, f.get("layout"), row)
                && same(row, "rental_mode", f.get("rentalMode"))
                && within(row.get(sale ? "measure_w" : "measure"), f.get("lower_measure"), f.get("upper_measure"))
                && within(row.get(sale ? "total_price" : "price"), f.get("lower_price"), f.get("upper_price"))
                && within(row.get(sale ? "ubiety" : "sfloor"), f.get("lower_floor"), f.get("upper_floor"));
    }

    private static boolean same(Map<String, Object> row, String field, Object wanted) {
        String value = text(wanted);
        return value.isEmpty() || value.equals("0") && !field.equals("state") && !field.equals("share")
                || text(row.get(field)).equals(value);
    }

    private static boolean contains(Object value, Object part) {
        return text(value).contains(text(part));
    }

    private static boolean within(Object value, Object low, Object high) {
        double v = number(value);
        return (number(low) <= 0 || v >= number(low)) && (number(high) <= 0 || v <= number(high));
    }
}
