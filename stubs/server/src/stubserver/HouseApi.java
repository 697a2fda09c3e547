/*
 * Part of the stand-in backend (stubs/server): the public side of the listings. House details
 * (with their agents, similar houses and viewing records), follows and the followed list, video
 * houses, estates with their houses and map positions.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Store.obj;
import static stubserver.Store.text;

public class HouseApi {

    static void register(final StubServer s) {
        final Store store = s.store;
        s.on("android_seconddetail.action", req -> detail(store, "second", req));
        s.on("android_rentdetail.action", req -> detail(store, "rent", req));
        // Follows are kept in "concerns" {userid, houseid, type, state "1", create_time}; an
        // unfollow removes the row.
        s.on("android_concernHouse.action", req -> {
            String type = req.str("type", "second");
            if (store.house(type, req.str("houseid")) == null || store.find("users", "userid", req.str("userid")) == null) {
                return obj("state", 0);
            }
            synchronized (store) {
                Map<String, Object> follow = concern(store, req.str("userid"), type, req.str("houseid"));
                if ("1".equals(req.str("state")) && follow == null) {
                    store.rows("concerns").add(obj("userid", req.str("userid"), "houseid", req.str("houseid"),
                            "type", type, "state", "1", "create_time", Store.now()));
                } else if ("0".equals(req.str("state")) && follow != null) {
                    store.rows("concerns").remove(follow);
                }
            }
            return obj("state", 1);
        });
        s.on("android_myConcern.action", req -> {
            List<Map<String, Object>> houses = new ArrayList<Map<String, Object>>();
            List<Map<String, Object>> follows = new ArrayList<Map<String, Object>>(store.rows("concerns"));
            Collections.reverse(follows); // newest first
            for (Map<String, Object> follow : follows) {
                Map<String, Object> house = store.house(text(follow.get("type")), follow.get("houseid"));
                if (house != null && text(follow.get("userid")).equals(req.str("userid"))) {
                    houses.add(house);
                }
            }
            return Store.page(houses, req.page(), req.pageSize());
        });
        // Houses with a video, sale and rent, newest first; "price" is what the grid shows (万 or 元/月).
        s.on("android_searchvideo.action", req -> {
            List<Map<String, Object>> videos = new ArrayList<Map<String, Object>>();
            for (String table : new String[]{"shouses", "rhouses"}) {
                for (Map<String, Object> house : store.rows(table)) {
                    if (text(house.get("state")).equals("0") && !text(house.get("video")).isEmpty()) {
                        Map<String, Object> row = withHouseid(house);
                        if (table.equals("shouses")) {
                            row.put("price", house.get("total_price"));
                        }
                        videos.add(row);
                    }
                }
            }
            Collections.sort(videos, newestFirst());
            return obj("poList", Store.slice(videos, req.page(), req.pageSize()));
        });
        s.on("android_community.action", req -> obj("poList", Store.slice(store.rows("estates"), req.page(), req.pageSize())));
        s.on("android_resourcesSecond.action", req -> Store.page(inEstate(store, "shouses", req.str("terms", "")), req.page(), req.pageSize()));
        s.on("android_resourcesRent.action", req -> Store.page(inEstate(store, "rhouses", req.str("terms", "")), req.page(), req.pageSize()));
        s.on("android_getEstateMap.action", req -> {
            Map<String, Object> estate = store.find("estates", "estateid", req.str("estateid"));
            if (estate == null) {
                return obj("state", 0);
            }
            return obj("state", 1, "result", obj("lat", estate.get("lat"), "lon", estate.get("lon")));
        });
    }

    /**
     * A listing with its follow count, the user's follow, its viewing records (orders of the house
     * that took place: state 1 or more), the releasing agent and the other houses of its estate.
     */
    private static Map<String, Object> detail(Store store, String type, Req req) {
        Map<String, Object> house = store.house(type, req.str("houseid"));
        if (house == null) {
            return obj("list", new ArrayList<Object>());
        }
        String id = req.str("houseid");
        Map<String, Object> row = withHouseid(house);
        int followers = 0;
        for (Map<String, Object> follow : store.rows("concerns")) {
            if (text(follow.get("houseid")).equals(id) && text(follow.get("type")).equals(type)) {
                followers++;
            }
        }
        row.put("concern", followers);
        List<Object> concernList = new ArrayList<Object>();
        Map<String, Object> mine = concern(store, req.str("userid"), type, id);
        if (mine != null) {
            concernList.add(mine);
        }
        List<Object> looks = new ArrayList<Object>();
        String weekAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - 7L * 24 * 3600 * 1000));
        int thisWeek = 0;
        for (Map<String, Object> order : store.rows("orders")) {
            if (text(order.get("houseid")).equals(id) && text(order.get("type")).equals(type) && BaseApi.number(order.get("state")) >= 1) {
                Map<String, Object> agent = store.find("users", "userid", order.get("agentid"));
                looks.add(obj("realname", agent == null ? "" : agent.get("realname"),
                        "user_pic", agent == null ? "" : agent.get("user_pic"), "create_time", order.get("create_time")));
                if (text(order.get("create_time")).compareTo(weekAgo) >= 0) {
                    thisWeek++;
                }
            }
        }
        List<Object> agents = new ArrayList<Object>();
        Map<String, Object> agent = store.find("users", "userid", house.get("userid"));
        if (agent != null) {
            Map<String, Object> shown = Store.copy(agent);
            shown.remove("password");
            shown.remove("token");
            agents.add(shown);
        }
        List<Map<String, Object>> similar = inEstate(store, type.equals("rent") ? "rhouses" : "shouses", text(house.get("estateid")));
        similar.remove(house);
        return obj("list", Collections.singletonList(row), "concern_list", concernList, "looks", looks,
                "sever_num", thisWeek, "count_num", looks.size(), "resourceList", similar, "userList", agents);
    }

    /** The user's follow of the house, or null. */
    private static Map<String, Object> concern(Store store, String userid, String type, String houseid) {
        for (Map<String, Object> follow : store.rows("concerns")) {
            if (text(follow.get("userid")).equals(text(userid)) && text(follow.get("type")).equals(type)
                    && text(follow.get("houseid")).equals(text(houseid))) {
                return follow;
            }
        }
        return null;
    }

    /** The public listings (state 0) of the table in the estate, newest first. */
    private static List<Map<String, Object>> inEstate(Store store, String table, String estateid) {
        List<Map<String, Object>> houses = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> house : store.rows(table)) {
            if (text(house.get("state")).equals("0") && text(house.get("estateid")).equals(estateid)) {
                houses.add(house);
            }
        }
        Collections.sort(houses, newestFirst());
        return houses;
    }

    /** A copy of a listing row with "houseid", the id the detail screens show. */
    private static Map<String, Object> withHouseid(Map<String, Object> house) {
        Map<String, Object> row = Store.copy(house);
        row.put("houseid", house.containsKey("shouseid") ? house.get("shouseid") : house.get("rhouseid"));
        return row;
    }

    private static Comparator<Map<String, Object>> newestFirst() {
        return new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return text(b.get("create_time")).compareTo(text(a.get("create_time")));
            }
        };
    }
}
