/*
 * Part of the stand-in backend (stubs/server): the app's start (version, code and area tables,
 * the home list), the drop-down code lists, house searches, the profile and uploads.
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
 * Registers handlers for start-up tables, code lists, house searches, the profile and uploads.
 * searchSelect reads its tradetype's SELECT array in pairs, reply key then codetype, and builds
 * each list with codeList. The sale and rent searches share search. It parses the terms into
 * filters, keeps copies of state 0 rows that pass every filter in matches, and sorts them by the
 * Hpx value.
 */
public class BaseApi {

    /** The code lists android_searchSelect returns for each tradetype: key -> codetype. */
    private static final Map<String, String[]> SELECT = new LinkedHashMap<String, String[]>();

    static {
        SELECT.put("0", new String[]{"qy", "area", "hx", "layout", "jg", "price_sale", "fy", "transaction_ownership",
                "cq", "property_age", "lc", "floor_level", "zx", "decoration", "cx", "orientation"});
        SELECT.put("1", new String[]{"qy", "area", "hx", "layout", "jg", "price_rent", "fy", "house_type",
                "cz", "rental_mode", "yf", "charge_mode", "zx", "decoration", "cx", "orientation"});
        SELECT.put("4", new String[]{"qy", "area"});
        SELECT.put("wt", new String[]{"qy", "area", "hx", "layout", "zx", "decoration"});
        SELECT.put("rentsearch", new String[]{"qy", "area", "cz", "rental_mode", "hx", "layout", "zx", "decoration"});
        String[] second = {"qy", "area", "fy", "transaction_ownership", "yt", "purpose", "cx", "orientation",
                "zx", "decoration", "cq", "property_age", "jg", "structure", "nx", "house_years", "yw", "yes_no",
                "sf", "yes_no"};
        SELECT.put("fbsecond", second);
        SELECT.put("cjsecond", second);
        String[] rent = {"qy", "area", "lx", "house_type", "zx", "decoration", "cx", "orientation",
                "cz", "rental_mode", "yf", "charge_mode", "pz", "configuration"};
        SELECT.put("fbrent", rent);
        SELECT.put("cjrent", rent);
        SELECT.put("260001", new String[]{"qy", "area", "fy", "transaction_ownership", "lc", "floor_level",
                "yt", "purpose", "hx", "layout", "gy", "co_ownership", "wy", "property_type", "cx", "orientation",
                "zx", "decoration", "cq", "property_age", "jg", "structure", "td", "yes_no", "zj", "id_type",
                "yw", "yes_no", "sf", "yes_no", "xq", "estate"});
        SELECT.put("260002", new String[]{"lx", "house_type", "hx", "layout", "zx", "decoration", "cx", "orientation",
                "cz", "rental_mode", "yf", "charge_mode", "pz", "configuration", "xq", "estate"});
        SELECT.put("5", new String[]{"hxky", "customer_layout", "nlky", "age_section"});
    }

    /** Search-term keys of the public house searches, and the row field each one filters. */
    private static final Pattern TERM = Pattern.compile("H(qy|hx|zj|fx|lx|cq|cz|lc|yf|zx|cx|px|dz)(.*?)(?=H(?:qy|hx|zj|fx|lx|cq|cz|lc|yf|zx|cx|px|dz)|$)");

    static void register(final StubServer s) {
        final Store store = s.store;
        s.on("android_newVersion.action", req -> obj("list", store.rows("version")));
        s.on("search_allcode.action", req -> obj("list", store.rows("codes")));
        s.on("search_allarea.action", req -> obj("list", store.rows("areas")));
        s.on("android_searchSelect.action", req -> {
            String[] keys = SELECT.get(req.str("tradetype", ""));
            if (keys == null) {
                return obj("state", 0);
            }
            Map<String, Object> result = new LinkedHashMap<String, Object>();
            // Tradetype "4" yields result {qy: codeList("area")}, the area table as
            // codeid/codevalue pairs.
            for (int i = 0; i < keys.length; i += 2) {
                result.put(keys[i], codeList(store, keys[i + 1]));
            }
            return obj("state", 1, "result", result);
        });
        s.on("android_secondHousesearch.action", req ->
                Store.page(search(store, store.rows("shouses"), req.str("terms", ""), true), req.page(), req.pageSize()));
        s.on("android_rentHousesearch.action", req ->
                Store.page(search(store, store.rows("rhouses"), req.str("terms", ""), false), req.page(), req.pageSize()));
        s.on("android_UserInfo.action", req -> {
            Map<String, Object> user = store.find("users", "userid", req.str("userid"));
            if (user == null) {
                return obj();
            }
            Map<String, Object> flat = Store.copy(user);
            flat.remove("password");
            return flat;
        });
        s.on("upload.action", req -> {
            List<String> paths = new ArrayList<String>();
            for (Object[] file : req.files) {
                paths.add(store.saveUpload((String) file[1], (byte[]) file[2]));
            }
            return obj("action", "upload", "state", paths.isEmpty() ? 0 : 1, "path", String.join(",", paths));
        });
    }

    /** A code list as [{codeid, codevalue}]: areas, estates, or the codes of one codetype. */
    static List<Map<String, Object>> codeList(Store store, String codetype) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (codetype.equals("area")) {
            for (Map<String, Object> area : store.rows("areas")) {
                list.add(obj("codeid", area.get("areaid"), "codevalue", area.get("county")));
            }
        } else if (codetype.equals("estate")) {
            for (Map<String, Object> estate : store.rows("estates")) {
                list.add(obj("codeid", estate.get("estateid"), "codevalue", estate.get("estate_name")));
            }
        } else {
            for (Map<String, Object> code : store.rows("codes")) {
                if (codetype.equals(code.get("codetype"))) {
                    list.add(obj("codeid", code.get("codeid"), "codevalue", code.get("code_name")));
                }
            }
        }
        return list;
    }

    /** The public listings (state 0) that match the search terms, sorted as Hpx asks. */
    static List<Map<String, Object>> search(Store store, List<Map<String, Object>> rows, String terms, boolean sale) {
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        Matcher m = TERM.matcher(terms);
        Map<String, String> filters = new LinkedHashMap<String, String>();
        while (m.find()) {
            filters.put(m.group(1), m.group(2));
        }
        for (Map<String, Object> row : rows) {
            if (text(row.get("state")).equals("0") && matches(store, row, filters, sale)) {
                // The client's House carries both ids, "0" for the kind the row is not.
                Map<String, Object> listed = Store.copy(row);
                listed.put(sale ? "rhouseid" : "shouseid", "0");
                found.add(listed);
            }
        }
        // Hpx "2" sorts by price ascending and "3" by measure descending; anything else sorts by
        // create_time text, newest first.
        final String sort = filters.containsKey("px") ? filters.get("px") : "1";
        final String priceField = sale ? "total_price" : "price";
        Collections.sort(found, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                if (sort.equals("2")) {
                    return Double.compare(number(a.get(priceField)), number(b.get(priceField)));
                } else if (sort.equals("3")) {
                    return Double.compare(number(b.get("measure")), number(a.get("measure")));
                }
                return text(b.get("create_time")).compareTo(text(a.get("create_time")));
            }
        });
        return found;
    }

    private static boolean matches(Store store, Map<String, Object> row, Map<String, String> filters, boolean sale) {
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            String key = filter.getKey();
            String value = filter.getValue();
            // A key with no text after it, such as a bare "Hqy", filters nothing.
            if (value.isEmpty() || key.equals("px")) {
                continue;
            }
            if (key.equals("dz")) {
                String all = text(row.get("title")) + text(row.get("estate_name")) + text(row.get("address"));
                if (!all.contains(value)) {
                    return false;
                }
            } else if (key.equals("zj")) {
                Map<String, Object> range = store.find("codes", "codeid", value);
                double price = number(row.get(sale ? "total_price" : "price"));
                // The range is half-open: with low 100 and high 200, a price of 200 fails.
                if (range == null || price < number(range.get("low")) || price >= number(range.get("high"))) {
                    return false;
                }
            } else if (key.equals("hx")) {
                if (!rooms(store, value, row)) {
                    return false;
                }
            } else if (!text(row.get(field(key, sale))).equals(value)) {
                return false;
            }
        }
        return true;
    }

    private static String field(String key, boolean sale) {
        switch (key) {
            case "qy": return "county";
            case "fx": return "transaction_ownership";
            case "lx": return "housetype";
            case "cq": return "property_age";
            case "cz": return "rental_mode";
            case "lc": return sale ? "sfloor" : "floor_level";
            case "yf": return "charge_mode";
            case "zx": return "decoration";
            default: return "orientation";
        }
    }

    /** An hx code (一室..四室及以上) matches the row's room count; an unknown code matches all. */
    static boolean rooms(Store store, Object layout, Map<String, Object> row) {
        List<Map<String, Object>> codes = codeList(store, "layout");
        for (int i = 0; i < codes.size(); i++) {
            if (text(codes.get(i).get("codeid")).equals(text(layout))) {
                long room = (long) number(row.get("room"));
                // With four layout codes, the code at index 1 matches room 2, and the last, index
                // 3, matches room 4 or more.
                return room == i + 1 || (i == codes.size() - 1 && room > i);
            }
        }
        return true;
    }

    static double number(Object value) {
        try {
            return Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
