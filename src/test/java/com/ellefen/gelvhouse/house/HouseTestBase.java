package com.ellefen.gelvhouse.house;

import android.view.ViewGroup;
import android.widget.ListView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.greendao.gen.DaoSession;
import com.ellefen.gelvhouse.ui.HouseSelectorActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** Test helpers: the app's start to its 房源 tab, and the search results. */
abstract class HouseTestBase extends AppTestBase {

    /**
     * Starts the app and waits for the home list and for the local code tables that the detail
     * screens read (MyService loads them on a first run).
     */
    MainTabActivity home() throws Exception {
        MainTabActivity main = launch();
        advance(1000);
        final ListView list = (ListView) main.findViewById(R.id.hs_listview);
        final DaoSession db = MyApplication.getApp().getDaoSession();
        waitFor("the home list and the code tables", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() > 0 && db.getHouseAreaDao().count() == server.store.rows("areas").size()
                        && db.getHouseCodeDao().count() == server.store.rows("codes").size();
            }
        });
        return main;
    }

    /** The one house that the to-view list holds. */
    static House onlyHouseToView() {
        List<House> saved = MyApplication.getApp().getDaoSession().getHouseDao().loadAll();
        assertEquals(1, saved.size());
        return saved.get(0);
    }

    /** The search result list, under the filter bar (DropDownMenu: tabs, line, then the content and popups). */
    static ListView results(HouseSelectorActivity selector) {
        ViewGroup swipe = (ViewGroup) content(selector).getChildAt(0);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof ListView) {
                return (ListView) swipe.getChildAt(i);
            }
        }
        return null;
    }

    static ViewGroup content(HouseSelectorActivity selector) {
        return (ViewGroup) ((ViewGroup) selector.findViewById(R.id.dropDownMenu)).getChildAt(2);
    }
}
