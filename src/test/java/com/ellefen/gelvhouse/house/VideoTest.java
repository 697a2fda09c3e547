/*
 * Logs in, opens the video houses from the home grid and checks the price formats of a sale row
 * and a rent row. It then opens rent house 2001 and checks its detail, its video address and the
 * expandable section. Finally it checks that adding the house to the viewing list stores it
 * locally.
 */
package com.ellefen.gelvhouse.house;

import android.view.View;
import android.widget.GridView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.VideoInfoActivity;
import com.ellefen.gelvhouse.ui.VideoLookHouseActivity;

import org.junit.Test;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The video houses (VideoLookHouseActivity) and a video house's detail. */
public class VideoTest extends HouseTestBase {

    @Test
    public void videoHousesListTheHousesWithAVideoAndOpenTheirDetail() throws Exception {
        login(CUSTOMER, PASSWORD);
        MainTabActivity main = home();
        grid(main, 2);
        VideoLookHouseActivity videos = next(main, VideoLookHouseActivity.class);
        GridView grid = (GridView) videos.findViewById(R.id.gridView);
        rows(grid, 3); // 1003, 2001, 1001: newest first
        // getView with no recycled view builds a fresh row to read; sale prices show in 万.
        assertEquals("380万", text(grid.getAdapter().getView(0, null, grid), R.id.item_money));
        // Rent prices show per month.
        assertEquals("2800元/月", text(grid.getAdapter().getView(1, null, grid), R.id.item_money));

        grid.performItemClick(null, 1, 1);
        VideoInfoActivity info = next(videos, VideoInfoActivity.class);
        // Type 1 marks the opened house as a rent house.
        assertEquals(1, info.getIntent().getIntExtra("type", 0));
        // The detail is filled only after it loads, hence the wait.
        waitText(info, R.id.detail_title, "西湖花园 2室1厅 出租");
        assertEquals("2800元/月", text(info, R.id.detail_money));
        assertEquals("2室1厅1卫", text(info, R.id.detail_room));
        assertTrue(((JCVideoPlayerStandard) info.findViewById(R.id.detail_video)).url.endsWith("/upload/video2001.mp4"));
        info.findViewById(R.id.btn_more_ts).performClick();
        // The button reveals the extra section.
        assertEquals(View.VISIBLE, info.findViewById(R.id.layout_show_more_ts).getVisibility());
        info.findViewById(R.id.btn_orderHouse).performClick(); // 加入看房
        // The add is confirmed by a toast before the stored copy is read.
        toast("添加看房成功");
        House saved = onlyHouseToView();
        assertEquals("2001", saved.getRhouseid());
        assertEquals("lookHouse_Order", saved.getTag());
    }
}
