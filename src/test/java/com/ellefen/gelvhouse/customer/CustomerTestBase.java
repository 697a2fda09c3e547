package com.ellefen.gelvhouse.customer;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.manager.MangerCustomer;

import java.util.Map;

/** Steps shared by the customer tests: the way in (app start, agent login, 我的 tab, 客源管理) and stored rows. */
abstract class CustomerTestBase extends AppTestBase {

    /** Starts the app, logs the seed agent in and opens 我的 → 客源管理, once the code tables are in. */
    MangerCustomer openCustomers() throws Exception {
        MainTabActivity main = agentMenu();
        mineMenu(main, "客源管理");
        return next(main, MangerCustomer.class);
    }

    /** The stored customer row. */
    Map<String, Object> customer(String demandId) {
        return server.store.find("customers", "demandId", demandId);
    }
}
