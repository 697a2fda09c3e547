/*
 * Part of the stand-in backend (stubs/server): the agent's side of viewings (the customers'
 * bookings, the schedule and records of orders, the ratings), contracts (tables scontracts and
 * rcontracts) and the commissions worked out from the stored contracts at the rates of
 * commission_rates {storeid, secondhouse_ratio, renthouse_ratio, share_ratio}.
 */
package stubserver;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static stubserver.BaseApi.number;
import static stubserver.Store.obj;
import static stubserver.Store.text;

public class TradeApi {

    static void register(final StubServer s) {
        final Store store = s.store;
        // Bookings made with this agent that are not confirmed yet.
        s.on("android_searchDespeak.action", req -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> bespeak : store.rows("bespeaks")) {
                Map<String, Object> row = text(bespeak.get("agentid")).equals(req.str("userid"))
                        && text(bespeak.get("state")).equals("0") ? listRow(store, bespeak) : null;
                if (row != null) {
                    rows.add(row);
                }
            }
            return Store.page(rows, req.page(), req.pageSize());
        });
        s.on("android_deleteBespeak.action", req ->
                obj("state", store.rows("bespeaks").remove(store.find("bespeaks", "id", req.str("id"))) ? 1 : 0));
        // The agent's orders: horder state 0 the schedule, 1 the records (viewed, rated or traded).
        s.on("android_manager_searchSchedule.action", req -> {
            boolean pending = text(req.json("horder").get("state")).equals("0");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> order : store.rows("orders")) {
                Map<String, Object> row = text(order.get("agentid")).equals(req.str("userid"))
                        && pending == text(order.get("state")).equals("0") ? listRow(store, order) : null;
                if (row != null) {
                    rows.add(row);
                }
            }
            return Store.page(rows, req.page(), req.pageSize());
        });
        s.on("android_deleteSchedule.action", req ->
                obj("state", store.rows("orders").remove(store.find("orders", "orderid", req.str("orderid"))) ? 1 : 0));
        s.on("android_searchComment.action", req -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> comment : store.rows("comments")) {
                if (text(comment.get("agentid")).equals(req.str("userid"))) {
                    // The list counts the stars of a level code 270001..270005 as "★img★...".
                    int stars = (int) number(comment.get("level")) - 270000;
                    rows.add(obj("userid", comment.get("userid"), "content", comment.get("content"),
                            "create_time", comment.get("create_time"), "level", String.join("img", Collections.nCopies(stars, "★"))));
                }
            }
            return Store.page(rows, req.page(), req.pageSize());
        });
        s.on("android_getScheduleByNo.action", req -> {
            Map<String, Object> row = req.has("orderid") ? store.find("orders", "orderid", req.str("orderid"))
                    : store.find("bespeaks", "id", req.str("bespeakid"));
            row = row == null ? null : listRow(store, row);
            if (row == null) {
                return obj("state", 0);
            }
            Map<String, Object> area = store.find("areas", "areaid", row.get("county"));
            row.put("county", area == null ? "" : area.get("county"));
            return obj("state", 1, "list", Collections.singletonList(row));
        });
        // Confirming a booking's time makes it an order of the schedule; an order's time can be changed.
        s.on("android_editSchedule.action", req -> {
            String date = req.str("date", "");
            Map<String, Object> row = req.has("orderid") ? store.find("orders", "orderid", req.str("orderid"))
                    : store.find("bespeaks", "id", req.str("bespeakid"));
            if (row == null || !date.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d") || !text(row.get("state")).equals("0")
                    || !text(row.get("agentid")).equals(req.str("agentid"))) {
                return obj("state", 0);
            }
            if (req.has("orderid")) {
                row.put("create_time", date);
            } else {
                row.put("state", 1L);
                store.rows("orders").add(obj("orderid", store.newId(), "bespeakid", row.get("id"), "userid", row.get("userid"),
                        "agentid", row.get("agentid"), "houseid", row.get("houseid"), "type", row.get("type"),
                        "create_time", date, "state", 0L));
            }
            return obj("state", 1);
        });
        s.on("android_editShouseContract.action", req -> saveContract(store, req, true));
        s.on("android_editRhouseContract.action", req -> saveContract(store, req, false));
        s.on("android_shouseContractDetail.action", req -> contractDetail(store.find("scontracts", "contractid", req.str("contractid"))));
        s.on("android_rhouseContractDetail.action", req -> contractDetail(store.find("rcontracts", "contractid", req.str("contractid"))));
        s.on("android_searchShouseContract.action", req -> Store.page(contracts(store, "scontracts", req.str("userid")), req.page(), req.pageSize()));
        s.on("android_searchRhouseContract.action", req -> Store.page(contracts(store, "rcontracts", req.str("userid")), req.page(), req.pageSize()));
        // type "2" sale, "1" rent. A contract to be paid can be cancelled; a cancelled one deleted.
        s.on("android_cancelContract.action", req -> {
            Map<String, Object> contract = store.find("2".equals(req.str("type")) ? "scontracts" : "rcontracts", "contractid", req.str("contractid"));
            if (contract == null || !text(contract.get("state")).equals("0")) {
                return obj("state", 0);
            }
            contract.put("state", -1L);
            return obj("state", 1);
        });
        s.on("android_deleteContract.action", req -> {
            String table = "2".equals(req.str("type")) ? "scontracts" : "rcontracts";
            Map<String, Object> contract = store.find(table, "contractid", req.str("contractid"));
            if (contract == null || !text(contract.get("state")).equals("-1")) {
                return obj("state", 0);
            }
            store.rows(table).remove(contract);
            return obj("state", 1);
        });
        s.on("android_getRentIdList.action", req -> {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> house : store.rows("rhouses")) {
                if (text(house.get("state")).equals("0")) {
                    list.add(obj("id", house.get("rhouseid")));
                }
            }
            return obj("list", list);
        });
        // The months with deals (one month when asked for), and this and last month's totals.
        s.on("android_agentCommission.action", req -> {
            Map<String, Object> agent = store.find("users", "userid", req.str("userid"));
            if (agent == null) {
                return obj("state", 0);
            }
            TreeSet<String> months = new TreeSet<String>(Collections.reverseOrder());
            for (Map<String, Object> deal : deals(store, agent, req.str("month"))) {
                months.add(text(deal.get("trade_time")).substring(0, 7));
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (String month : months) {
                Map<String, Object> row = stats(store, agent, month);
                row.put("create_month", month);
                row.put("storeid", agent.get("storeid"));
                rows.add(row);
            }
            Map<String, Object> cur = stats(store, agent, YearMonth.now().toString());
            Map<String, Object> last = stats(store, agent, YearMonth.now().minusMonths(1).toString());
            Map<String, Object> reply = Store.page(rows, req.page(), req.pageSize());
            reply.put("curMonthCommission", cur.get("commission"));
            reply.put("curMonthAchievement", cur.get("achievement"));
            reply.put("lastMonthCommission", last.get("commission"));
            reply.put("lastMonthAchievement", last.get("achievement"));
            return reply;
        });
        s.on("android_agentCommissionMonth.action", req -> {
            Map<String, Object> agent = store.find("users", "userid", req.str("userid"));
            return agent == null ? obj("state", 0) : obj("list", Collections.singletonList(stats(store, agent, req.str("month"))));
        });
        // The month's summary and its deals of one kind: "1" sale, "2" rent, "3" shared.
        s.on("android_agentCommissionDetail.action", req -> {
            Map<String, Object> agent = store.find("users", "userid", req.str("userid"));
            if (agent == null) {
                return obj("state", 0);
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> deal : deals(store, agent, req.str("month"))) {
                String type = text(deal.get("type"));
                if (type.equals(req.str("type")) || (req.str("type", "").equals("3") && type.equals("4"))) {
                    rows.add(deal);
                }
            }
            Map<String, Object> reply = Store.page(rows, req.page(), req.pageSize());
            reply.put("list", Collections.singletonList(stats(store, agent, req.str("month"))));
            return reply;
        });
    }

    /**
     * A booking or order with its house, in the keys the viewing lists read; null when the house
     * is gone. A booking shows its day and time slot, an order its viewing time and state.
     */
    private static Map<String, Object> listRow(Store store, Map<String, Object> from) {
        String type = text(from.get("type"));
        Map<String, Object> house = store.house(type, from.get("houseid"));
        if (house == null) {
            return null;
        }
        Map<String, Object> row = Store.copy(from);
        for (String key : new String[]{"estate_name", "building_num", "building_unit", "door_num", "county", "room", "hall",
                "measure", "measure_w", "decoration", "ubiety"}) {
            if (house.get(key) != null) {
                row.put(key, house.get(key));
            }
        }
        row.put("shouseid", from.get("houseid"));
        row.put("total_price", type.equals("rent") ? house.get("price") : house.get("total_price"));
        row.put("house_state", houseState(store, type, house));
        Map<String, Object> bespeak = from.containsKey("orderid") ? store.find("bespeaks", "id", from.get("bespeakid")) : from;
        Map<String, Object> customer = store.find("users", "userid", from.get("userid"));
        if (bespeak != null) {
            row.put("username", bespeak.get("username"));
            row.put("usermobile", bespeak.get("usermobile"));
        } else {
            row.put("username", customer == null ? "" : customer.get("nickname"));
            row.put("usermobile", customer == null ? "" : customer.get("mobilephone"));
        }
        if (!from.containsKey("orderid")) {
            // A booking has no order state yet: the list then shows 预约.
            row.remove("state");
            row.put("create_time", from.get("day"));
            row.put("bespoke_time", from.get("time"));
        }
        return row;
    }

    /** The listing's state, 1 (签单) while a contract that is not cancelled holds it. */
    private static Object houseState(Store store, String type, Map<String, Object> house) {
        Object id = house.get(type.equals("rent") ? "rhouseid" : "shouseid");
        for (Map<String, Object> contract : store.rows(type.equals("rent") ? "rcontracts" : "scontracts")) {
            if (text(contract.get("houseid")).equals(text(id)) && !text(contract.get("state")).equals("-1")) {
                return 1L;
            }
        }
        return house.get("state");
    }

    /**
     * Adds a contract, or changes the one with its number. The signing agent (userid) must be an
     * agent, and the contract must name a listing of its kind. A new contract trades the viewed
     * records of its customer and house.
     */
    private static Map<String, Object> saveContract(Store store, Req req, boolean sale) {
        Map<String, Object> agent = store.find("users", "userid", req.str("userid"));
        Map<String, Object> posted = req.json(sale ? "scontract" : "rcontract");
        Map<String, Object> house = store.house(sale ? "second" : "rent", posted.get("houseid"));
        String table = sale ? "scontracts" : "rcontracts";
        Map<String, Object> contract = store.find(table, "contractid", posted.get("contractid"));
        if (agent == null || !"1".equals(text(agent.get("agent"))) || house == null
                || (contract != null && !text(contract.get("agentid")).equals(req.str("userid")))) {
            return obj("state", 0);
        }
        if (contract == null) {
            contract = obj("id", Long.parseLong(store.newId()), "create_time", Store.now().substring(0, 16));
            store.rows(table).add(contract);
            for (Map<String, Object> order : store.rows("orders")) {
                if (text(order.get("agentid")).equals(req.str("userid")) && text(order.get("userid")).equals(text(posted.get("userid")))
                        && text(order.get("houseid")).equals(text(posted.get("houseid"))) && !text(order.get("state")).equals("0")) {
                    order.put("state", 3L);
                }
            }
        }
        posted.remove("id");
        posted.remove("create_time");
        contract.putAll(posted);
        // The house and agent as the trading list and the customer's orders read them.
        for (String key : new String[]{"estate_name", "building_num", "building_unit", "door_num", "county", "room", "hall",
                sale ? "measure_w" : "measure"}) {
            contract.put(key, house.get(key));
        }
        contract.put(sale ? "shouseid" : "rhouseid", posted.get("houseid"));
        contract.put("realname", agent.get("realname"));
        contract.put("mobilephone", agent.get("mobilephone"));
        if (sale) {
            contract.put("total_fee", number(posted.get("buyer_fee")) + number(posted.get("assessment_fee")) + number(posted.get("service_charge")));
        }
        return obj("state", 1);
    }

    private static Map<String, Object> contractDetail(Map<String, Object> contract) {
        return contract == null ? obj("state", 0) : obj("state", 1, "result", contract);
    }

    /** The agent's contracts, newest first, with their signing time as trade_time. */
    private static List<Map<String, Object>> contracts(Store store, String table, String agentid) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> contract : store.rows(table)) {
            if (text(contract.get("agentid")).equals(agentid)) {
                Map<String, Object> row = Store.copy(contract);
                row.put("trade_time", contract.get("create_time"));
                rows.add(row);
            }
        }
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return text(b.get("trade_time")).compareTo(text(a.get("trade_time")));
            }
        });
        return rows;
    }

    /**
     * The agent's deals of the month (every month when null), newest first: the contracts the
     * agent signed (type 1 sale, 2 rent) and those other agents signed on the agent's listings
     * (3 shared sale, 4 shared rent), cancelled ones left out. The commission is the agency fees
     * at the agent's store rate; the achievement adds a sale's service fees.
     */
    private static List<Map<String, Object>> deals(Store store, Map<String, Object> agent, String month) {
        List<Map<String, Object>> deals = new ArrayList<Map<String, Object>>();
        String me = text(agent.get("userid"));
        for (String kind : new String[]{"second", "rent"}) {
            boolean sale = kind.equals("second");
            for (Map<String, Object> contract : store.rows(sale ? "scontracts" : "rcontracts")) {
                Map<String, Object> house = store.house(kind, contract.get("houseid"));
                String time = text(contract.get("create_time"));
                boolean own = text(contract.get("agentid")).equals(me);
                if (house == null || text(contract.get("state")).equals("-1") || time.length() < 7
                        || (month != null && !time.startsWith(month)) || (!own && !text(house.get("userid")).equals(me))) {
                    continue;
                }
                double fees = sale ? number(contract.get("buyer_fee")) + number(contract.get("seller_fee"))
                        : number(contract.get("tenantry_fee")) + number(contract.get("lessor_fee"));
                double rate = rate(store, agent, own ? (sale ? "secondhouse_ratio" : "renthouse_ratio") : "share_ratio");
                Map<String, Object> deal = obj("trade_time", time, "type", String.valueOf((own ? 1 : 3) + (sale ? 0 : 1)),
                        "houseid", contract.get("houseid"), "measure", house.get("measure"), "estate_name", house.get("estate_name"),
                        "building_num", house.get("building_num"), "door_num", house.get("door_num"),
                        "fees", fees, "commission", round(fees * rate),
                        "achievement", sale ? fees + number(contract.get("assessment_fee")) + number(contract.get("service_charge")) : fees);
                Map<String, Object> trader = store.find("users", "userid", contract.get("agentid"));
                Map<String, Object> issuer = store.find("users", "userid", house.get("userid"));
                for (String key : new String[]{"companyname", "storename", "realname"}) {
                    deal.put("trade_" + key, text(trader == null ? null : trader.get(key)));
                    deal.put("issued_" + key, text(issuer == null ? null : issuer.get(key)));
                }
                deals.add(deal);
            }
        }
        Collections.sort(deals, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return text(b.get("trade_time")).compareTo(text(a.get("trade_time")));
            }
        });
        return deals;
    }

    /** The month's figures by kind of deal, in the keys of the month and detail screens. */
    private static Map<String, Object> stats(Store store, Map<String, Object> agent, String month) {
        long[] count = new long[5];
        double[] fees = new double[5], commission = new double[5], achievement = new double[5];
        for (Map<String, Object> deal : deals(store, agent, month)) {
            int type = Integer.parseInt(text(deal.get("type")));
            count[type]++;
            fees[type] += number(deal.get("fees"));
            commission[type] += number(deal.get("commission"));
            achievement[type] += number(deal.get("achievement"));
        }
        return obj("companyname", agent.get("companyname"), "storename", agent.get("storename"),
                "secondhouse_achievement", round(achievement[1]), "secondhouse_ordernum", count[1],
                "secondhouse_commission", round(fees[1]), "secondhouse_ratio", rate(store, agent, "secondhouse_ratio"),
                "secondhouse_order_commission", round(commission[1]),
                "renthouse_ordernum", count[2], "renthouse_commission", round(fees[2]),
                "renthouse_ratio", rate(store, agent, "renthouse_ratio"), "renthouse_order_commission", round(commission[2]),
                "share_secondhouse_ordernum", count[3], "share_secondhouse_order_commission", round(commission[3]),
                "share_renthouse_ordernum", count[4], "share_renthouse_order_commission", round(commission[4]),
                "share_commission", round(commission[3] + commission[4]),
                "achievement", round(achievement[1] + achievement[2]),
                "commission", round(commission[1] + commission[2] + commission[3] + commission[4]));
    }

    /** A rate of the agent's store; 0 when the store has none. */
    private static double rate(Store store, Map<String, Object> agent, String key) {
        Map<String, Object> rates = store.find("commission_rates", "storeid", agent.get("storeid"));
        return rates == null ? 0 : number(rates.get(key));
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
