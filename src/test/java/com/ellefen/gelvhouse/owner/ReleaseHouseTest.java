/*
 * Walks an owner through publishing a house from 我的. form() opens the sale or rent form and waits
 * for its areas, fill() types the fields, the code button has the server store an SMS code, and
 * typeCode() copies that code back out of the store. The first test checks the order of the form's
 * checks, an empty estate before a wrong code, and that no row is stored until both pass. The
 * second publishes a rent house and reads it back from the 我的出租 list.
 */
package com.ellefen.gelvhouse.owner;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.HouseManageActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.MyReleaseActivity;
import com.ellefen.gelvhouse.ui.MyReleaseInfoActivity;
import com.ellefen.gelvhouse.ui.ReleaseHouseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The owner publishes a house (我要发布) and finds it under 我的发布. */
public class ReleaseHouseTest extends OwnerTestBase {

    /** Opens 我要发布 and the sale (button 1) or rent (button 2) form, with its areas loaded. */
    private ReleaseHouseActivity form(MainTabActivity main, int button) throws Exception {
        main.findViewById(R.id.mine_house_manage).performClick();
        HouseManageActivity manage = next(main, HouseManageActivity.class);
        manage.findViewById(button).performClick();
        ReleaseHouseActivity form = next(manage, ReleaseHouseActivity.class);
        // The areas load after the form opens; selecting index 1 needs a second entry, so the wait
        // must come before setSelection.
        final Spinner area = (Spinner) form.findViewById(R.id.spinner_area);
        waitFor("the areas", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return area.getCount() > 1;
            }
        });
        // Picks the entry after the first one.
        area.setSelection(1);
        return form;
    }

    private static void fill(ReleaseHouseActivity form, String estate, String price, String measure) {
        ((EditText) form.findViewById(R.id.name)).setText(estate);
        ((EditText) form.findViewById(R.id.ld_number)).setText("3");
        ((EditText) form.findViewById(R.id.dy_number)).setText("1");
        ((EditText) form.findViewById(R.id.mp_number)).setText("302");
        ((EditText) form.findViewById(R.id.money)).setText(price);
        ((EditText) form.findViewById(R.id.area)).setText(measure);
        ((EditText) form.findViewById(R.id.username)).setText("张先生");
    }

    /** Types the code that the SMS sent to the owner's phone holds. */
    private void typeCode(ReleaseHouseActivity form) {
        ((EditText) form.findViewById(R.id.code)).setText((String) server.store.find("smscodes", "mobilephone", CUSTOMER).get("code"));
    }

    @Test
    public void publishesASaleHouseOnceTheEstateIsGiven() throws Exception {
        final ReleaseHouseActivity form = form(mine(CUSTOMER), R.id.btn_release_house_1);
        fill(form, "", "260", "88.5");
        // Only digits can be typed where the form reads numbers (单元号 among them).
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) form.findViewById(R.id.dy_number)).getInputType());
        form.findViewById(R.id.btn_code).performClick(); // 获取验证码, sent to the owner's phone
        toast("已发送");
        // The code is stored under the owner's phone with type fb, and typeCode() reads it from
        // that same row.
        assertEquals("fb", server.store.find("smscodes", "mobilephone", CUSTOMER).get("type"));
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入小区", ShadowToast.getTextOfLatestToast());
        // A refused submit must store nothing; the owner name typed by fill() is the key rows are
        // looked up by.
        assertNull(server.store.find("scollections", "owner_name", "张先生"));

        ((EditText) form.findViewById(R.id.name)).setText("江滨新城");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("scollections", "owner_name", "张先生"));

        // The code is read only now, after btn_code has put it in the store; reading it earlier
        // would find no row.
        typeCode(form);
        form.findViewById(R.id.btn_submit).performClick();
        // The form finishes once the release is accepted, so the toast and the store are read only
        // after that.
        waitFor("the release", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The stored row ties the house to the signed-in customer: userid and owner_phone both
        // hold CUSTOMER, and county holds "1".
        Map<String, Object> row = server.store.find("scollections", "owner_name", "张先生");
        assertEquals(CUSTOMER, row.get("userid"));
        assertEquals("3", row.get("user_type"));
        assertEquals("江滨新城", row.get("estate_name"));
        assertEquals("1", row.get("county"));
        assertEquals(CUSTOMER, row.get("owner_phone"));
    }

    @Test
    public void aPublishedRentHouseShowsUnderMyRentals() throws Exception {
        MainTabActivity main = mine(CUSTOMER);
        final ReleaseHouseActivity form = form(main, R.id.btn_release_house_2);
        // The rent form gets its own estate name, which find() later uses to pick this house's row
        // out of 我的出租.
        fill(form, "闽江公寓", "2500", "60");
        form.findViewById(R.id.btn_code).performClick();
        toast("已发送");
        typeCode(form);
        form.findViewById(R.id.btn_submit).performClick();
        waitFor("the release", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });

        // The same MainTabActivity that published the house opens 我的发布.
        mineMenu(main, "我的发布");
        MyReleaseActivity releases = next(main, MyReleaseActivity.class);
        // click_two leads to the rent list, whose header reads 我的出租.
        releases.findViewById(R.id.click_two).performClick();
        MyReleaseInfoActivity rentals = next(releases, MyReleaseInfoActivity.class);
        assertEquals("我的出租", text(rentals.findViewById(R.id.main), R.id.head_title));
        ListView list = (ListView) rentals.findViewById(R.id.listView);
        rowsAtLeast(list, 1);
        View row = row(list, find(list, R.id.estate_name, "闽江公寓"));
        // The price 2500 typed in fill() is shown with 元/月.
        assertEquals("2500元/月", text(row, R.id.item_money));
        // A newly published house shows 暂未入库 where a house id would be, and the state 待租.
        assertEquals("暂未入库", text(row, R.id.house_id));
        assertEquals("待租", text(row, R.id.item_state));
        // fill() typed building 3, unit 1 and door 302, which the row joins into one line.
        assertEquals("3栋1单元302号", text(row, R.id.item_content));
        assertEquals("张先生", text(row, R.id.item_username));
        assertEquals(CUSTOMER, text(row, R.id.item_info));
    }
}
