/*
 * Drives the customer form (CreateNewCustomer) through the UI against the stub server and checks
 * what the server stores. It covers a new customer with a photo picked from device media, an edit
 * of a seeded customer reached from the my-customers list, and the form's refusals. Each test
 * first waits, through ready, for the form's code spinners to fill, because the tests select
 * spinner positions that exist only once those lists are in. Each submit is judged first by its
 * toast and then by the stored customers rows, whose count of 5 is the seed size that an edit or a
 * refused submit must leave unchanged.
 */
package com.ellefen.gelvhouse.customer;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ellefen.gelvhouse.DeviceMedia;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.network.OkHttpClientManager;
import com.ellefen.gelvhouse.ui.manager.MangerCustomer;
import com.ellefen.gelvhouse.ui.manager.consumermanger.CreateNewCustomer;
import com.ellefen.gelvhouse.ui.manager.consumermanger.MyCustomerActivity;
import com.photoselector.ui.PhotoSelectorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CustomerFormTest extends CustomerTestBase {

    /** Waits for the form's code lists (type 5): 无要求 + 4 layouts. */
    private static CreateNewCustomer ready(final CreateNewCustomer form) throws Exception {
        // Only the layout spinner is polled. The tests take its five entries as the sign that the
        // type-5 code lists have arrived, and then select positions in the other spinners without
        // a further wait.
        waitFor("the code lists", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((Spinner) form.findViewById(R.id.spinner_layout)).getCount() == 5;
            }
        });
        return form;
    }

    /** Fills the required fields but the name. */
    private static void fill(Activity form, String phone) {
        // The name is left out so the missing-name test can submit this as it stands; the create
        // test types the name before calling it.
        type(form, R.id.customer_phone, phone);
        ((CheckBox) form.findViewById(R.id.second)).setChecked(true);
        type(form, R.id.measure, "80");
        // The price is typed with its unit, and the edit test's trade_price assertion shows it is
        // stored exactly as typed.
        type(form, R.id.trade_price, "200万");
    }

    @Test
    public void createsACustomerWithAPhotoFromThePicker() throws Exception {
        // Puts one image, read from the app's own resources, into the device media, so the
        // picker's grid has exactly one picture to wait for below.
        DeviceMedia.add("face.png", Files.readAllBytes(new File("src/main/res/mipmap-xhdpi/btn_wo_head.png").toPath()), false);

        final CreateNewCustomer form = ready(open(openCustomers(), R.id.click_create_customer, CreateNewCustomer.class));
        type(form, R.id.customer_name, "钱六");
        fill(form, "13600000009");
        ((Spinner) form.findViewById(R.id.spinner_layout)).setSelection(2);
        ((Spinner) form.findViewById(R.id.customer_age_section)).setSelection(1);

        // The picker is opened only after the form's fields are set, so returning from it must not
        // reset them.
        PhotoSelectorActivity picker = open(form, R.id.tv_select_pic, PhotoSelectorActivity.class);
        final GridView grid = (GridView) picker.findViewById(R.id.pickers_photo_grid);
        waitFor("the pictures", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getAdapter().getCount() == 1;
            }
        });
        // performItemClick is given the row's view; position 0 picks the only picture before OK
        // returns it to the form.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        picker.findViewById(R.id.pickers_photo_ok).performClick();
        // Hands the picker's result back to the form, which uploads the picture; the 上传成功 toast
        // marks the upload as done before the form is submitted.
        result(form, picker);
        toast("上传成功");

        form.findViewById(R.id.btn_submit).performClick();
        toast("提交成功");
        // A successful submit also closes the form.
        assertTrue(form.isFinishing());
        Map<String, Object> row = server.store.find("customers", "customer_phone", "13600000009");
        assertEquals("钱六", row.get("customer_name"));
        // customer_sex is not touched here, so this is the form's default. 300002 and 310002 are
        // what spinner positions 2 and 1, selected above, are stored as.
        assertEquals("240001", row.get("customer_sex"));
        assertEquals("290001", row.get("demand_type"));
        assertEquals("300002", row.get("layout"));
        assertEquals("310002", row.get("customer_age_section"));
        assertEquals(AGENT, row.get("userid"));
        assertEquals("0", row.get("customer_state"));
        // customer_pic names a file that the stub server actually holds, not just a file name sent
        // along.
        assertNotNull(server.store.file((String) row.get("customer_pic")));
    }

    @Test
    public void editsACustomerFromMyCustomers() throws Exception {
        MyCustomerActivity mine = open(openCustomers(), R.id.click_my_customer, MyCustomerActivity.class);
        // Row 0 of the two seeded rows is demandId 9001; its 修改 menu entry reopens the form in
        // edit mode.
        rowMenu(rows(mine, 2), 0, "修改");
        final CreateNewCustomer form = ready(next(mine, CreateNewCustomer.class));
        // The customer's own data is awaited separately from the code lists before the phone is
        // read.
        waitFor("the customer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) form.findViewById(R.id.customer_name)).getText().toString().equals("陈一");
            }
        });
        assertEquals("13600000001", ((TextView) form.findViewById(R.id.customer_phone)).getText().toString());
        type(form, R.id.trade_price, "260万");
        form.findViewById(R.id.btn_submit).performClick();
        toast("提交成功");
        Map<String, Object> row = customer("9001");
        assertEquals("260万", row.get("trade_price"));
        // Fields the edit did not touch keep their stored codes, including a demand_type of two
        // codes joined by a comma.
        assertEquals("290001,290003", row.get("demand_type"));
        assertEquals("300003", row.get("layout"));
        assertEquals("310002", row.get("customer_age_section"));
        // Still five rows, so the edit updated 9001 in place instead of adding a customer.
        assertEquals(5, server.store.rows("customers").size());
    }

    @Test
    public void refusesAMissingNameAndAPhoneAlreadyHeld() throws Exception {
        CreateNewCustomer form = ready(open(openCustomers(), R.id.click_create_customer, CreateNewCustomer.class));
        fill(form, "13600000004");
        form.findViewById(R.id.btn_submit).performClick();
        toast("请输入客户姓名");

        // Leaving the phone field asks whether the number is held: 吴四 is in the public pool.
        form.findViewById(R.id.customer_phone).requestFocus();
        // Moving focus from the phone field to the next field is what triggers the check on
        // whether the number is already held.
        form.findViewById(R.id.measure).requestFocus();
        waitFor("the duplicate warning", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Until the reply comes, the latest dialog may be an earlier one with no message.
                Dialog latest = ShadowDialog.getLatestDialog();
                TextView message = latest == null ? null : (TextView) latest.findViewById(android.R.id.message);
                return message != null && message.getText().toString().contains("公盘池");
            }
        });
        // Now that a name is given, the same phone number reaches the server, which refuses it;
        // the row count stays at the seed's five.
        type(form, R.id.customer_name, "吴四");
        form.findViewById(R.id.btn_submit).performClick();
        toast("提交失败");
        assertEquals(5, server.store.rows("customers").size());

        // A submit that cannot reach the server says so.
        System.setProperty(OkHttpClientManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        // The test relies on the client reading SERVER_PROPERTY for each request, so this submit
        // goes to an address where nothing answers.
        type(form, R.id.customer_name, "周九");
        form.findViewById(R.id.btn_submit).performClick();
        toast("网络请求失败");
    }
}
