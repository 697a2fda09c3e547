/*
 * Part of the stand-in backend (stubs/server): house collections (scollections / rcollections),
 * written by the agents' collection forms and by owners' self-releases; publishing a collection
 * into the listings (shouses / rhouses); public levels, follow-ups (follows) and estate appeals.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Store.obj;
import static stubserver.Store.text;

public class CollectApi {

    static void register(final StubServer s) {
        final Store store = s.store;
        s.on("android_editShouseCollection.action", req -> edit(store, "scollections", req.json("shousecollection"), req));
        s.on("android_editRhouseCollection.action", req -> edit(store, "rcollections", req.json("rhousecollection"), req));
        s.on("android_searchShouseCollection.action", req -> Store.page(
                search(store, "scollections", req.json("shousecollection"), "measure_w", "total_price", "ubiety"), req.page(), 20));
        s.on("android_searchRhouseCollection.action", req -> Store.page(
                search(store, "rcollections", req.json("rhouserentcollection"), "measure", "price", "sfloor"), req.page(), 20));
        s.on("android_shouseCollectionDetail.action", req -> detail(store, "second",
                "0".equals(req.str("isrelease")) ? store.find("scollections", "houseid", req.str("houseid"))
                        : store.house("second", req.str("houseid"))));
        s.on("android_rhouseCollectionDetail.action", req -> detail(store, "rent",
                "0".equals(req.str("isrelease")) ? store.find("rcollections", "houseid", req.str("houseid"))
                        : rentForm(store.house("rent", req.str("houseid")))));
        s.on("android_checkCollectionUniqueness.action", req -> {
            for (Map<String, Object> row : store.rows("1".equals(req.str("type")) ? "scollections" : "rcollections")) {
                if (text(row.get("estate_name")).equals(req.str("estateid")) && text(row.get("building_num")).equals(req.str("building"))
                        && text(row.get("door_num")).equals(req.str("door")) && !text(row.get("houseid")).equals(req.str("houseid"))) {
                    return obj("state", 0, "houseid", row.get("houseid"), "is_release", row.get("is_release"));
                }
            }
            return obj("state", 1);
        });
        s.on("android_releaseShouse.action", req -> list(store.find("scollections", "houseid", req.str("houseid"))));
        s.on("android_releaseRhouse.action", req -> list(filled(store.find("rcollections", "houseid", req.str("houseid")))));
        s.on("android_shouseDetail.action", req -> list(store.house("second", req.str("houseid"))));
        s.on("android_rhouseDetail.action", req -> list(filled(rentForm(store.house("rent", req.str("houseid"))))));
        s.on("android_saveShouse.action", req -> save(store, "shouses", "shouseid", "scollections", Store.snake(req.json("shouse")), req));
        s.on("android_saveRhouse.action", req -> save(store, "rhouses", "rhouseid", "rcollections", Store.snake(req.json("rhouse")), req));
        s.on("android_getEstateId.action", req -> {
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> estate : store.rows("estates")) {
                if (text(estate.get("estate_name")).contains(req.str("estatename", "\u0000"))) {
                    found.add(obj("estateid", estate.get("estateid"), "estate_name", estate.get("estate_name"), "address", estate.get("address")));
                }
            }
            return obj("list", found);
        });
        s.on("android_saveEstateAppeal.action", req -> {
            Map<String, Object> appeal = Store.snake(req.json("hestateAppeal"));
            appeal.put("appealid", store.newId());
            appeal.put("state", 0);
            appeal.put("create_time", Store.now());
            store.rows("appeals").add(appeal);
            return obj("state", 1);
        });
        s.on("android_ispublicHouse.action", req -> {
            // A published house is also a collection under the same id: both keep the level.
            boolean done = false;
            for (Map<String, Object> row : Arrays.asList(target(store, req.str("type"), req.str("houseid")),
                    store.find(kind(req.str("type")).equals("second") ? "scollections" : "rcollections", "houseid", req.str("houseid")))) {
                if (row != null) {
                    row.put("is_public", req.str("ispublic"));
                    done = true;
                }
            }
            return obj("state", done ? 1 : 0);
        });
        s.on("android_searchHouseFollow.action", req -> {
            Map<String, Object> house = target(store, req.str("type"), req.str("houseid"));
            List<Map<String, Object>> follows = follows(store, req.str("type"), req.str("houseid"));
            if (house == null) {
                return obj("list", new ArrayList<Object>());
            }
            Map<String, Object> head = Store.copy(house);
            head.values().removeIf(v -> text(v).equals("0"));
            if (!follows.isEmpty()) {
                head.put("follow_time", follows.get(0).get("follow_time"));
            }
            Map<String, Object> reply = Store.page(follows, req.page(), 20);
            reply.put("list", java.util.Collections.singletonList(head));
            return reply;
        });
        s.on("android_followHouse.action", req -> {
            Map<String, Object> house = target(store, req.str("type"), req.str("houseid"));
            Map<String, Object> user = store.find("users", "userid", req.str("userid"));
            if (house == null || user == null) {
                return obj("state", 0);
            }
            store.rows("follows").add(obj("houseid", req.str("houseid"), "kind", kind(req.str("type")), "userid", req.str("userid"),
                    "realname", user.get("realname"), "follow_type", "0", "follow_time", Store.now(), "follow_content", req.str("content")));
            if (!req.str("state", "").isEmpty()) {
                // A deal: 3 已售 for a sale house, 2 已租 for a rent house.
                house.put("state", Long.parseLong(req.str("state")));
            }
            return obj("state", 1);
        });
    }

    /** Stores a new collection (no houseid yet) or updates the stored one with the posted form. */
    private static Map<String, Object> edit(Store store, String table, Map<String, Object> form, Req req) {
        Map<String, Object> posted = Store.snake(form);
        posted.keySet().removeIf(k -> k.startsWith("upper_") || k.startsWith("lower_") || k.startsWith("search"));
        String houseid = text(posted.get("houseid"));
        Map<String, Object> row = houseid.isEmpty() ? null : store.find(table, "houseid", houseid);
        if (row == null) {
            if (!houseid.isEmpty()) {
                return obj("state", 0);
            }
            Map<String, Object> user = store.find("users", "userid", req.str("userid"));
            row = obj("houseid", store.newId(), "userid", req.str("userid"), "is_release", "0", "is_public", "3",
                    "storeid", user == null ? "" : text(user.get("storeid")), "create_time", Store.now());
            store.rows(table).add(row);
        }
        posted.remove("create_time");
        row.putAll(posted);
        return obj("state", 1);
    }

    /** The collections that match the search form's filter, newest first, with their collectors. */
    private static List<Map<String, Object>> search(Store store, String table, Map<String, Object> filter,
                                                    String measure, String price, String floor) {
        filter = Store.snake(filter);
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : store.rows(table)) {
            Map<String, Object> shown = withUser(store, row);
            if (same(filter, "county", row) && same(filter, "decoration", row) && same(filter, "is_public", row)
                    && same(filter, "user_type", row) && BaseApi.rooms(store, filter.get("layout"), row)
                    && text(row.get("estate_name")).contains(text(filter.get("estate_name")))
                    && (text(row.get("owner_name")) + text(shown.get("realname"))).contains(text(filter.get("owner_name")))
                    && within(row.get(measure), filter.get("lower_measure"), filter.get("upper_measure"))
                    && within(row.get(price), filter.get("lower_price"), filter.get("upper_price"))
                    && within(row.get(floor), filter.get("lower_floor"), filter.get("upper_floor"))) {
                found.add(shown);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> r) -> text(r.get("create_time"))).reversed());
        return found;
    }

    /** A filter field left empty (absent, "" or 0) matches every row. */
    private static boolean same(Map<String, Object> filter, String key, Map<String, Object> row) {
        String wanted = text(filter.get(key));
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(text(row.get(key)));
    }

    /** Inside [low, high]; a bound of 0 is no bound. */
    private static boolean within(Object value, Object low, Object high) {
        double v = BaseApi.number(value), l = BaseApi.number(low), h = BaseApi.number(high);
        return (l == 0 || v >= l) && (h == 0 || v <= h);
    }

    /** A copy of the row with its collector's name, phone, company and store. */
    private static Map<String, Object> withUser(Store store, Map<String, Object> row) {
        Map<String, Object> shown = Store.copy(row);
        Map<String, Object> user = store.find("users", "userid", row.get("userid"));
        if (user != null) {
            for (String key : new String[]{"realname", "mobilephone", "companyname", "storename"}) {
                if (user.containsKey(key)) {
                    shown.put(key, user.get(key));
                }
            }
        }
        return shown;
    }

    /** A detail reply: the row with its collector and its latest follow-up. */
    private static Map<String, Object> detail(Store store, String kind, Map<String, Object> row) {
        if (row == null) {
            return list(null);
        }
        Map<String, Object> shown = withUser(store, row);
        Object id = row.containsKey("houseid") ? row.get("houseid") : row.get(kind.equals("rent") ? "rhouseid" : "shouseid");
        List<Map<String, Object>> follows = follows(store, kind, text(id));
        if (!follows.isEmpty()) {
            shown.put("follow_content", follows.get(0).get("follow_content"));
        }
        return list(shown);
    }

    private static Map<String, Object> list(Map<String, Object> row) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        if (row != null) {
            rows.add(row);
        }
        return obj("list", rows);
    }

    /** A rent listing as the rent forms read it: "type" is its house type code. */
    private static Map<String, Object> rentForm(Map<String, Object> row) {
        if (row == null) {
            return null;
        }
        Map<String, Object> form = Store.copy(row);
        form.put("type", row.get("housetype"));
        return form;
    }

    /** The rent publishing form reads these without checking for them. */
    private static Map<String, Object> filled(Map<String, Object> row) {
        if (row != null) {
            for (String key : new String[]{"owner_name", "surrounding", "house_desc"}) {
                row.putIfAbsent(key, "");
            }
        }
        return row;
    }

    /**
     * Publishes a collection as a listing (the listing takes the collection's houseid and the
     * collection is marked released) or saves an edited listing.
     */
    private static Map<String, Object> save(Store store, String table, String idKey, String collections,
                                            Map<String, Object> posted, Req req) {
        boolean rent = table.equals("rhouses");
        String id = text(posted.get(idKey));
        Map<String, Object> collection = store.find(collections, "houseid", id);
        Map<String, Object> row = id.isEmpty() ? null : store.find(table, idKey, id);
        if (row == null) {
            if (id.isEmpty()) {
                id = store.newId();
            }
            String userid = req.str("userid", text(posted.get("userid")));
            Map<String, Object> user = store.find("users", "userid", userid);
            row = obj("id", Long.parseLong(id), idKey, id, "state", 0, "concern", 0, "views_num", 0, "tag", "",
                    "userid", userid, "realname", user == null ? "" : user.get("realname"),
                    "create_time", Store.now(), "refresh_time", Store.now());
            store.rows(table).add(row);
        }
        // The listing keeps its own dates, state and counts; the form sends blanks for them.
        posted.keySet().removeAll(Arrays.asList("create_time", "refresh_time", "refresh_userid", "state",
                "concern", "views_num", "search_state", "search_share"));
        if (rent) {
            posted.put("housetype", posted.remove("type"));
        }
        row.putAll(posted);
        row.put("type", rent ? "rent" : "second");
        Map<String, Object> estate = store.find("estates", "estateid", row.get("estateid"));
        row.put("estate_name", estate != null ? estate.get("estate_name")
                : collection != null ? collection.get("estate_name") : row.get("estate_name"));
        if (!rent) {
            row.put("measure", row.get("measure_w"));
            row.put("sfloor", floorLevel(store, row.get("ubiety"), row.get("gfloor")));
        }
        if (collection != null) {
            collection.put("is_release", "1");
        }
        return obj("state", 1);
    }

    /** The floor level code (低/中/高楼层) of a floor among the building's floors. */
    private static Object floorLevel(Store store, Object floor, Object floors) {
        List<Map<String, Object>> codes = BaseApi.codeList(store, "floor_level");
        double f = BaseApi.number(floor), all = Math.max(BaseApi.number(floors), f);
        int level = all <= 0 ? 0 : (int) Math.min(codes.size() - 1, Math.floor((f - 1) * codes.size() / all));
        return codes.get(Math.max(level, 0)).get("codeid");
    }

    /** The house a type names: a sale or rent collection, or a published listing. */
    private static Map<String, Object> target(Store store, String type, String houseid) {
        if ("secondcollection".equals(type) || "rentcollection".equals(type)) {
            return store.find(type.startsWith("second") ? "scollections" : "rcollections", "houseid", houseid);
        }
        return store.house(type, houseid);
    }

    private static String kind(String type) {
        return type != null && type.startsWith("second") ? "second" : "rent";
    }

    /** A house's follow-ups, newest first: a collection and its listing share them. */
    private static List<Map<String, Object>> follows(Store store, String type, String houseid) {
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> follow : store.rows("follows")) {
            if (text(follow.get("houseid")).equals(houseid) && text(follow.get("kind")).equals(kind(type))) {
                found.add(follow);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> f) -> text(f.get("follow_time"))).reversed());
        return found;
    }
}
