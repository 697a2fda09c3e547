/*
 * Covers the step from a collection to a published listing: the publish forms are filled from the
 * collection, an estate is picked from map search suggestions, and the listing is written to
 * shouses or rhouses. Editing a released row opens the listing form and updates the listing in
 * place, keeping its public level. When the estate typed in is not known, the form offers an
 * appeal whose screen stores the estate with a map position. The helpers find suggestion popups,
 * dialogs and level buttons by what is showing at that moment.
 */
package com.ellefen.gelvhouse.collect;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.manager.AppealActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.HouseCollectActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.HouseCollectRentActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.ReleaseRHouseActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.ReleaseSHouseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a collection, editing a published house, and the estate appeal. */
public class PublishTest extends CollectTestBase {

    @Test
    public void agentPublishesASaleCollection() throws Exception {
        HouseCollectActivity list = collections(R.id.click_one, HouseCollectActivity.class);
        rowMenu(list(list), 0, "发布房源");
        ReleaseSHouseActivity form = next(list, ReleaseSHouseActivity.class);
        // The form is filled asynchronously; the selling point text shows that the collection has
        // loaded.
        waitFor("the collection", () -> "南北通透".equals(text(form, R.id.sellingPoint)));
        // The collection's single indoor picture is carried into the publish form.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recyclerView_sn_img)).getAdapter().getItemCount());
        // Picking the first suggested estate also fills the address from that estate.
        pickEstate(0);
        assertEquals("鼓楼区湖滨路1号", text(form, R.id.address));
        click(form, R.id.btn_submit);
        toast("请输入标题");
        type(form, R.id.title, "西湖花园 3室2厅 南北通透");
        click(form, R.id.btn_submit);
        toast("发布成功");
        finished(form);

        // The listing is stored under the collection's own id, 7101, and the collection is then
        // marked released with "1".
        Map<String, Object> house = stored("shouses", "shouseid", "7101");
        assertEquals("1", house.get("estateid"));
        assertEquals("西湖花园", house.get("estate_name"));
        assertEquals("upload/collect7101_1.png", house.get("indoor_pic"));
        assertEquals("3", house.get("is_public"));
        assertEquals(100001L, house.get("property_age"));
        assertEquals("130002", house.get("house_years"));
        assertEquals(110001L, house.get("sfloor"));
        // A new listing starts with state 0, stored as an int while the other numeric fields come
        // back as longs.
        assertEquals(0, house.get("state"));
        assertEquals("1", stored("scollections", "houseid", "7101").get("is_release"));
    }

    @Test
    public void agentEditsAPublishedSaleHouse() throws Exception {
        HouseCollectActivity list = collections(R.id.click_one, HouseCollectActivity.class);
        // Row 2 is already released, so 修改 opens the listing form with listing 1001 instead of the
        // collection form.
        rowMenu(list(list), 2, "修改");
        ReleaseSHouseActivity form = next(list, ReleaseSHouseActivity.class);
        waitFor("the listing", () -> "西湖花园 3室2厅 精装".equals(text(form, R.id.title)));
        type(form, R.id.totalPrice, "215");
        click(form, R.id.is_public_02);
        click(form, R.id.btn_submit);
        toast("发布成功");

        Map<String, Object> house = stored("shouses", "shouseid", "1001");
        assertEquals(215L, house.get("total_price"));
        assertEquals("2", house.get("is_public"));
        assertEquals("1", house.get("estateid"));
        // views_num keeps its stored value, and six listings before and after means the edit
        // updated 1001 in place.
        assertEquals(5L, house.get("views_num"));
        assertEquals(6, server.store.rows("shouses").size());
    }

    @Test
    public void rentPublishAndEditKeepThePublicLevel() throws Exception {
        HouseCollectRentActivity list = collections(R.id.click_two, HouseCollectRentActivity.class);
        rowMenu(list(list), 0, "发布房源");
        ReleaseRHouseActivity form = next(list, ReleaseRHouseActivity.class);
        waitFor("the collection", () -> "周女士".equals(text(form, R.id.ownerName)));
        pickEstate(0);
        type(form, R.id.title, "金山小区 2室1厅 出租");
        // The level is clicked by its label, so the test does not depend on the order of the
        // buttons.
        level(form, "全部公开").performClick();
        click(form, R.id.btn_submit);
        toast("发布成功");
        Map<String, Object> house = stored("rhouses", "rhouseid", "7201");
        assertEquals("3", house.get("is_public"));
        // A rent listing is stored with type "rent", and the collection's house type code moves to
        // the housetype field.
        assertEquals("rent", house.get("type"));
        assertEquals(150001L, house.get("housetype"));
        assertEquals("180001,180002", house.get("configuration"));
        assertEquals("3", house.get("estateid"));

        // 受控公开 ("1") comes back as 受控公开.
        stored("rhouses", "rhouseid", "2001").put("is_public", "1");
        rowMenu(list(list), 2, "修改");
        ReleaseRHouseActivity edit = next(list, ReleaseRHouseActivity.class);
        waitFor("the listing", () -> "赵六".equals(text(edit, R.id.ownerName)));
        // The button whose label is exactly 受控 must be checked when the listing loads with "1",
        // and submitting unchanged keeps "1".
        assertTrue(level(edit, "受控").isChecked());
        click(edit, R.id.btn_submit);
        toast("发布成功");
        assertEquals("1", stored("rhouses", "rhouseid", "2001").get("is_public"));
    }

    /** The public-level button with this label. */
    private static RadioButton level(Activity form, String label) {
        // Scans the buttons of the is_public group in order and returns the first whose text
        // equals the label.
        RadioGroup group = (RadioGroup) form.findViewById(R.id.is_public);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (label.equals(((RadioButton) group.getChildAt(i)).getText().toString())) {
                return (RadioButton) group.getChildAt(i);
            }
        }
        // No match fails the test with the missing label.
        throw new AssertionError("no level " + label);
    }

    @Test
    public void unknownEstateIsAppealedWithItsPlaceOnTheMap() throws Exception {
        // Clearing the map search first leaves the one point added next as the only suggestion
        // source.
        PoiSearch.clearPois();
        PoiSearch.addPoi(new PoiItem("p1", new LatLonPoint(26.05, 119.28), "新世纪花园", "仓山区"));
        HouseCollectActivity list = collections(R.id.click_one, HouseCollectActivity.class);
        rowMenu(list(list), 0, "发布房源");
        ReleaseSHouseActivity form = next(list, ReleaseSHouseActivity.class);
        waitFor("the collection", () -> "南北通透".equals(text(form, R.id.sellingPoint)));
        // Filling the form searches the collection's own estate: let that reply come first.
        waitFor("the estate suggestions", () -> suggestions() != null);
        type(form, R.id.estate, "新世纪花园");
        // Typing an estate that is not known brings up a dialog naming it and offering an appeal.
        waitFor("the offer to appeal", () -> dialogText().contains("新世纪花园"));
        confirm();
        AppealActivity appeal = next(form, AppealActivity.class);
        Spinner area = (Spinner) appeal.findViewById(R.id.area);
        // The appeal screen loads its own area list; five entries show it has arrived.
        waitFor("the areas", () -> area.getAdapter().getCount() == 5);
        click(appeal, R.id.btn_submit);
        // An empty estate is refused before any other field is checked.
        toast("请输入小区");
        type(appeal, R.id.estate, "新世纪花园");
        // Area position 2 is stored as county 3, the same mapping the collection form uses.
        area.setSelection(2);
        idle();
        type(appeal, R.id.address, "仓山区新世纪路8号");
        type(appeal, R.id.household, "600");
        click(appeal, R.id.btn_submit);
        toast("提交成功");
        finished(appeal);

        Map<String, Object> row = stored("appeals", "estate_name", "新世纪花园");
        // The map value is stored as longitude then latitude, the reverse of LatLonPoint's
        // argument order.
        assertEquals("119.286432,26.05636", row.get("map"));
        assertEquals(3L, row.get("county"));
        assertEquals(600L, row.get("households"));
        assertEquals("13900000002", row.get("userid"));
    }

    /** Waits for the estate suggestions under the estate field and picks one. */
    private static void pickEstate(int position) throws Exception {
        // The suggestions come from an asynchronous search, so the popup must be showing and have
        // rows before one is clicked.
        waitFor("the estate suggestions", () -> {
            ListView shown = suggestions();
            return shown != null && shown.getAdapter().getCount() > 0;
        });
        ListView names = suggestions();
        names.performItemClick(names.getAdapter().getView(position, null, names), position, position);
        idle();
    }

    /** The list of the SpinerPopWindow on show, or null. */
    private static ListView suggestions() {
        // Takes the latest popup window opened in the application, which is the suggestion list
        // when it is the most recent popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup that exists but has been dismissed counts as no suggestions, so waits keep
        // polling.
        return popup == null || !popup.isShowing() ? null : (ListView) popup.getContentView().findViewById(R.id.pop_spiner_list);
    }

    private static String dialogText() {
        Dialog shown = ShadowDialog.getLatestDialog();
        // Returns an empty string unless an AlertDialog is showing, so the waiting contains check
        // stays false until the appeal offer is up.
        return shown instanceof AlertDialog && shown.isShowing()
                ? ((TextView) shown.findViewById(android.R.id.message)).getText().toString() : "";
    }
}
