/*
 * Drives the agent's house collection forms end to end, from the 我的 tab through 我要采集 to submit,
 * and checks what reaches the server's tables and file store. Each test fills a sale or rent form,
 * or opens an existing collection from its list to edit it. Photos and videos are queued with
 * DeviceMedia before the form opens, so the picker screens can find them. The private helpers hide
 * the clicks, focus moves, sheet taps and layout passes that the form screens need before they
 * answer like a device.
 */
package com.ellefen.gelvhouse.collect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.ellefen.gelvhouse.DeviceMedia;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.HouseManageActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.ShowPictureActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.HouseCollectActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.HouseCollectRentActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.ReleaseRentHouseCollectActivity;
import com.ellefen.gelvhouse.ui.manager.housecollect.ReleaseSecondHouseCollectActivity;
import com.ellefen.gelvhouse.videoUtil.dialog.VideoListActivity;
import com.photoselector.ui.PhotoSelectorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Collecting a new sale or rent house through 我要采集, and editing a collection. */
public class CollectFormTest extends CollectTestBase {

    /**
     * One photo and one video are picked, both uploaded, and the stored row must point at files
     * holding the same bytes as the device media.
     */
    @Test
    public void agentCollectsASaleHouseWithAPhotoAndAVideo() throws Exception {
        // The last argument is false for the picture and true for the clip, so the photo grid
        // later shows one item and the video grid shows one item.
        DeviceMedia.add("room.jpg", "bytes of room.jpg".getBytes("UTF-8"), false);
        DeviceMedia.add("tour.mp4", "bytes of tour.mp4".getBytes("UTF-8"), true);
        // The btn_release_house_1 button opens the sale form; collectForm returns it only after
        // its county spinner has its five entries.
        ReleaseSecondHouseCollectActivity form = collectForm(R.id.btn_release_house_1, ReleaseSecondHouseCollectActivity.class);
        ((Spinner) form.findViewById(R.id.spinner_county)).setSelection(2);
        type(form, R.id.estate, "金山小区");
        type(form, R.id.buildingNum, "7");
        type(form, R.id.doorNum, "101");
        // Leaving the door field triggers the duplicate check for estate, building and door; no
        // warning is expected here, and this is verified later.
        leave(form, R.id.doorNum);

        click(form, R.id.click_sn);
        PhotoSelectorActivity picker = next(form, PhotoSelectorActivity.class);
        final GridView photos = (GridView) picker.findViewById(com.photoselector.R.id.pickers_photo_grid);
        // The grid fills in the background, so the test waits before it clicks position 0.
        waitFor("the device's photos", () -> photos.getAdapter().getCount() == 1);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        picker.findViewById(com.photoselector.R.id.pickers_photo_ok).performClick();
        // Hands the picker's result back to the form, which then uploads the picked photo.
        result(form, picker);
        // The picture row must be laid out before tap can find its first child view.
        RecyclerView shown = shownAfterUpload(form, R.id.recyclerView_sn_img);
        tap(shown);
        // Tapping an uploaded picture starts ShowPictureActivity to view it.
        Intent viewer = shadowOf(form).getNextStartedActivity();
        assertEquals(ShowPictureActivity.class.getName(), viewer.getComponent().getClassName());

        click(form, R.id.click_video);
        sheet(1); // 本地视频
        VideoListActivity videos = next(form, VideoListActivity.class);
        final GridView grid = (GridView) videos.findViewById(R.id.pickers_video_grid);
        waitFor("the device's videos", () -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        result(form, videos);
        // Picking a local video opens a second sheet, and entry 0 of that sheet uploads the file
        // as it is.
        sheet(0); // 直接上传
        shownAfterUpload(form, R.id.recyclerView_video);
        // The duplicate check, answered by now, found no such house.
        for (android.app.Dialog shownDialog : ShadowDialog.getShownDialogs()) {
            assertNull(shownDialog.findViewById(R.id.info));
        }

        type(form, R.id.room, "2");
        type(form, R.id.hall, "1");
        type(form, R.id.measureW, "80");
        type(form, R.id.ubiety, "3");
        type(form, R.id.totalPrice, "160");
        // Clicking price after total price and area fills in the unit price; the stored 20000
        // equals 160 × 10000 / 80.
        click(form, R.id.price);
        type(form, R.id.owner_name, "郑先生");
        type(form, R.id.owner_phone, "13700000075");
        click(form, R.id.btn_submit);
        toast("发布成功");
        finished(form);

        Map<String, Object> row = stored("scollections", "estate_name", "金山小区");
        // Spinner position 2 is stored as county code "3".
        assertEquals("3", row.get("county"));
        assertEquals(20000L, row.get("price"));
        assertEquals("1", row.get("user_type"));
        // A new collection starts unreleased ("0"); publishing it later turns this into "1".
        assertEquals("0", row.get("is_release"));
        assertEquals("13900000002", row.get("userid"));
        // The picture and video fields hold file names in the server store, whose bytes must match
        // what was put on the device.
        assertArrayEquals("bytes of room.jpg".getBytes("UTF-8"), server.store.file((String) row.get("indoor_pic")));
        assertArrayEquals("bytes of tour.mp4".getBytes("UTF-8"), server.store.file((String) row.get("video")));
    }

    /**
     * Submit with an empty form is refused with the first missing field, and a house that has
     * already been collected raises a warning when the door field is left.
     */
    @Test
    public void aCollectedHouseIsFlaggedAndEmptyFieldsAreRefused() throws Exception {
        ReleaseSecondHouseCollectActivity form = collectForm(R.id.btn_release_house_1, ReleaseSecondHouseCollectActivity.class);
        click(form, R.id.btn_submit);
        toast("请输入小区");
        type(form, R.id.estate, "江滨新城");
        type(form, R.id.buildingNum, "3");
        type(form, R.id.doorNum, "1201");
        leave(form, R.id.doorNum);
        // The duplicate check answers asynchronously, so the test waits until a dialog is showing.
        waitFor("the duplicate warning", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Its text opens the house already collected.
        ShadowDialog.getLatestDialog().findViewById(R.id.info).performClick();
        Intent existing = shadowOf(form).getNextStartedActivity();
        // The info text starts the screen for the existing collection 7102, marked as unreleased.
        assertEquals("7102", existing.getStringExtra("houseid"));
        assertEquals("0", existing.getStringExtra("isrelease"));
        // Confirming the warning clears the door field, so the house cannot be submitted twice.
        confirm();
        assertEquals("", text(form, R.id.doorNum));
        click(form, R.id.btn_submit);
        // The refusal names the building number, so the fields are checked in order and submit
        // stops at the first empty one.
        toast("请输入楼幢号(栋)");
        // The three seeded sale collections are still the only rows, so the refused submit stored
        // nothing.
        assertEquals(3, server.store.rows("scollections").size());
    }

    /**
     * Editing loads row 0 (houseid 7101) into the sale form, changes only the total price, and
     * checks that the other stored fields survive.
     */
    @Test
    public void agentEditsASaleCollection() throws Exception {
        HouseCollectActivity list = collections(R.id.click_one, HouseCollectActivity.class);
        rowMenu(list(list), 0, "修改");
        final ReleaseSecondHouseCollectActivity form = next(list, ReleaseSecondHouseCollectActivity.class);
        waitFor("the collection", () -> "西湖花园".equals(text(form, R.id.estate)));
        // Each county spinner item is a map, and codevalue holds the county name the form selected
        // from the loaded collection.
        assertEquals("鼓楼区", ((Map) ((Spinner) form.findViewById(R.id.spinner_county)).getSelectedItem()).get("codevalue"));
        type(form, R.id.totalPrice, "250");
        click(form, R.id.btn_submit);
        toast("发布成功");

        Map<String, Object> row = stored("scollections", "houseid", "7101");
        assertEquals(250L, row.get("total_price"));
        // create_time and decoration keep the values the collection already had, so an edit does
        // not reset fields the form left alone.
        assertEquals("2026-12-14 09:00:00", row.get("create_time"));
        assertEquals(80004L, row.get("decoration"));
        // The row count stays at three, so the edit updated 7101 and did not insert a new row.
        assertEquals(3, server.store.rows("scollections").size());
    }

    /**
     * The rent form has an equipment grid, and its video comes from the camera capture intent
     * rather than from the device list.
     */
    @Test
    public void agentCollectsARentHouseWithARecordedVideo() throws Exception {
        DeviceMedia.add("clip.mp4", "bytes of clip.mp4".getBytes("UTF-8"), true);
        ReleaseRentHouseCollectActivity form = collectForm(R.id.btn_release_house_2, ReleaseRentHouseCollectActivity.class);
        final GridView equipment = (GridView) form.findViewById(R.id.gridView_peizi);
        // The equipment grid is filled from a code list; the test waits for its five entries
        // before ticking the second one.
        waitFor("the equipment", () -> equipment.getAdapter().getCount() == 5);
        equipment.getAdapter().getView(1, null, equipment).findViewById(R.id.item_checkBox).performClick();

        click(form, R.id.click_video);
        // Entry 0 of the first sheet starts a capture for a result instead of a picker screen.
        sheet(0); // 录制视频: the device's camera app records and hands back the new video
        Intent capture = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // Returning RESULT_OK with a content URI plays the camera app's part; the form then offers
        // the upload sheet as it does for a local video.
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/1")));
        sheet(0); // 直接上传
        shownAfterUpload(form, R.id.recyclerView_video);

        type(form, R.id.estate, "江滨新城");
        type(form, R.id.buildingNum, "6");
        type(form, R.id.doorNum, "1502");
        type(form, R.id.room, "3");
        type(form, R.id.hall, "2");
        type(form, R.id.measure, "110");
        type(form, R.id.sfloor, "15");
        type(form, R.id.ownerName, "何先生");
        type(form, R.id.ownerPhone, "13700000076");
        type(form, R.id.price, "4200");
        // is_public_02 is stored as is_public "2".
        click(form, R.id.is_public_02);
        click(form, R.id.btn_submit);
        toast("发布成功");

        // door_num is matched as the number 1502 even though the field was typed as text.
        Map<String, Object> row = stored("rcollections", "door_num", 1502);
        // Only the second equipment item was ticked, so configuration holds a single code.
        assertEquals("180002", row.get("configuration"));
        assertEquals("2", row.get("is_public"));
        assertEquals(4200L, row.get("price"));
        assertArrayEquals("bytes of clip.mp4".getBytes("UTF-8"), server.store.file((String) row.get("video")));
    }

    /**
     * Editing rent row 0 (houseid 7201) changes only the price; the configuration codes and type
     * loaded from the row are sent back unchanged.
     */
    @Test
    public void agentEditsARentCollection() throws Exception {
        HouseCollectRentActivity list = collections(R.id.click_two, HouseCollectRentActivity.class);
        rowMenu(list(list), 0, "修改");
        final ReleaseRentHouseCollectActivity form = next(list, ReleaseRentHouseCollectActivity.class);
        waitFor("the collection", () -> "金山小区".equals(text(form, R.id.estate)));
        type(form, R.id.price, "2300");
        click(form, R.id.btn_submit);
        toast("发布成功");

        Map<String, Object> row = stored("rcollections", "houseid", "7201");
        assertEquals(2300L, row.get("price"));
        assertEquals("180001,180002", row.get("configuration"));
        assertEquals(150001L, row.get("type"));
        // Three rows before and after, so the submit updated 7201 in place.
        assertEquals(3, server.store.rows("rcollections").size());
    }

    /** 我的 → 我要采集 → the form of this button, with its code lists loaded. */
    private <T extends Activity> T collectForm(int button, Class<T> type) throws Exception {
        // Signs in as the agent and opens the 我的 tab, the starting point for the collection forms.
        MainTabActivity main = mine(AGENT);
        click(main, R.id.mine_house_manage);
        HouseManageActivity manage = next(main, HouseManageActivity.class);
        // The manage screen's heading checks that the expected screen opened before the button is
        // clicked.
        assertEquals("把房源采集到小家", text(manage, R.id.text1));
        manage.findViewById(button).performClick();
        final T form = next(manage, type);
        final Spinner county = (Spinner) form.findViewById(R.id.spinner_county);
        // The form loads its code lists asynchronously, and five county entries show they have
        // arrived; every test that uses this helper depends on that.
        waitFor("the code lists", () -> county.getAdapter().getCount() == 5);
        return form;
    }

    /** Moves the focus from this field to the next one. */
    private static void leave(Activity form, int id) {
        // The field must hold focus first so that moving focus to room is a real focus loss for
        // it, which is what starts the duplicate check.
        form.findViewById(id).requestFocus();
        form.findViewById(R.id.room).requestFocus();
        // Lets the work posted by the focus change run before the test goes on.
        idle();
    }

    /** Taps an entry of the ActionSheetDialog on show. */
    private static void sheet(int entry) {
        // Finds the latest dialog's sheet list, so the sheet must be the most recently shown
        // dialog when this is called.
        ListView items = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.pickers_sheet_list);
        // The entry index is passed as both position and id, which is what the sheet's item
        // listener receives.
        items.performItemClick(items.getAdapter().getView(entry, null, items), entry, entry);
        idle();
    }

    /** Waits for the upload of what was picked, then for the row to show it. */
    private static RecyclerView shownAfterUpload(Activity form, int id) throws Exception {
        final RecyclerView row = (RecyclerView) form.findViewById(id);
        // The adapter gains its item only after the upload answer arrives, so the wait also covers
        // the server round trip.
        waitFor("the uploaded file", () -> row.getAdapter().getItemCount() == 1);
        // An exact 1000 × 300 measure and layout makes the RecyclerView create its child views;
        // without it, getChildAt(0) in tap finds nothing.
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1000, 300);
        return row;
    }

    /** A finger tap on the first item of a row of pictures. */
    private static void tap(RecyclerView row) {
        View item = row.getChildAt(0);
        // Uses the centre of the first child in the row's coordinates, so the touch lands on that
        // item.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form a tap rather than a scroll, which
        // the row's touch handling turns into an item click.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
