package com.ellefen.gelvhouse.ui;

import android.widget.ListView;

import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.greendao.entity.House;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

public class StartupTest extends AppTestBase {

    @Test
    public void startsToTheHomeTabListingTheNewestSaleHouses() throws Exception {
        MainTabActivity main = launch();
        advance(1000);
        final ListView list = (ListView) main.findViewById(R.id.hs_listview);
        waitFor("the home list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() > 0;
            }
        });
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("1003", ((House) list.getAdapter().getItem(0)).getShouseid());
    }
}
