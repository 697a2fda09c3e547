/*
 * Runs the account screens reached from the Mine tab against the test server set up by
 * AppTestBase. Each test checks the toasts and views the user sees, and reads or edits the
 * server's stored rows (users, smscodes, uploaded files) to prove what was saved. Tests that call
 * login before launch open the tab already logged in. The others start logged out and reach the
 * login screen through the tab. SMS codes are read from the store because the test cannot receive
 * them.
 */
package com.ellefen.gelvhouse.account;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.ellefen.gelvhouse.AppTestBase;
import com.ellefen.gelvhouse.DeviceMedia;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.ForgetPasswordActivity;
import com.ellefen.gelvhouse.ui.LoginActivity;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.PassWordActivity;
import com.ellefen.gelvhouse.ui.PersonlCenterActivity;
import com.ellefen.gelvhouse.ui.PersonlInfoActivity;
import com.ellefen.gelvhouse.ui.RegisterActivity;
import com.ellefen.gelvhouse.ui.SystemSetActivity;
import com.photoselector.ui.PhotoSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs of the 我的 tab: log in, register, password, profile, settings. */
public class AccountTest extends AppTestBase {

    /**
     * A phone that none of the seeded users have, so a registration code request for it succeeds
     * and the forgotten-password code request for it is refused as unregistered.
     */
    private static final String NEW_PHONE = "13700000003";

    @Test
    public void customerLogsInFromTheMineTab() throws Exception {
        MainTabActivity main = launch();
        View mine = mineTab(main);
        click(mine.findViewById(R.id.btn_login));
        LoginActivity login = next(main, LoginActivity.class);
        // The empty-name check happens on the device with no server reply, so the latest toast is
        // read at once instead of being waited for through toast().
        type(login, R.id.username, "");
        click(login.findViewById(R.id.btn_login));
        assertEquals("用户名或密码不为空", ShadowToast.getTextOfLatestToast());

        type(login, R.id.username, CUSTOMER);
        type(login, R.id.password, "654321");
        click(login.findViewById(R.id.btn_login));
        toast("用户名或密码错误");
        // A wrong password must leave the login screen open for another try.
        assertFalse(login.isFinishing());

        type(login, R.id.password, PASSWORD);
        click(login.findViewById(R.id.btn_login));
        finished(login);
        assertEquals("张三", text(mine, R.id.mine_username));
        assertEquals("小张", text(mine, R.id.mine_phone));
        assertEquals("普通用户功能", text(mine, R.id.user_lable));
        assertEquals("我要发布", text(mine, R.id.mine_house_manage));
        // The customer menu has 6 grid entries, against 8 for an agent.
        assertEquals(6, ((GridView) mine.findViewById(R.id.mine_gridview)).getAdapter().getCount());
    }

    @Test
    public void agentLogsInToTheAgentMenu() throws Exception {
        View mine = mineTab(launch());
        login(AGENT, PASSWORD);
        idle();
        assertEquals("李四  经纪人", text(mine, R.id.mine_username));
        assertEquals("福房地产", text(mine, R.id.companyname));
        assertEquals("鼓楼门店", text(mine, R.id.mine_phone));
        assertEquals("经纪人用户功能", text(mine, R.id.user_lable));
        assertEquals("我要采集", text(mine, R.id.mine_house_manage));
        assertEquals(8, ((GridView) mine.findViewById(R.id.mine_gridview)).getAdapter().getCount());
    }

    @Test
    public void newUserRegistersWithTheServersSmsCodeThenLogsIn() throws Exception {
        MainTabActivity main = launch();
        View mine = mineTab(main);
        click(mine.findViewById(R.id.btn_login));
        LoginActivity login = next(main, LoginActivity.class);
        click(login.findViewById(R.id.btn_regist));
        RegisterActivity register = next(login, RegisterActivity.class);

        // The picture code is drawn by BPUtil; a tap draws a new one.
        ImageView picture = (ImageView) register.findViewById(R.id.identifying_code);
        // The Bitmap object is kept so assertNotSame can prove the tap replaced it with a new
        // instance; it does not compare pixels.
        Object first = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        click(picture);
        assertNotSame(first, ((BitmapDrawable) picture.getDrawable()).getBitmap());

        type(register, R.id.reg_emailorphone, CUSTOMER);
        click(register.findViewById(R.id.btn_code));
        toast("该手机号已经注册");
        // A refused request must not leave a code row behind.
        assertTrue(server.store.rows("smscodes").isEmpty());

        type(register, R.id.reg_emailorphone, NEW_PHONE);
        click(register.findViewById(R.id.btn_code));
        toast("已发送");
        String code = (String) server.store.find("smscodes", "mobilephone", NEW_PHONE).get("code");
        type(register, R.id.reg_password, "abc123");
        type(register, R.id.reg_password_confirm, "abc123");
        click(register.findViewById(R.id.checkbox_provision));
        // Types a code that is sure to be wrong: if the server's code is 000000 it types 111111,
        // otherwise it types 000000.
        type(register, R.id.msg_code, code.equals("000000") ? "111111" : "000000");
        click(register.findViewById(R.id.regist_ok));
        // The code is checked locally, so the toast is read directly rather than waited for.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        type(register, R.id.msg_code, code);
        click(register.findViewById(R.id.regist_ok));
        toast("注册成功");
        finished(register);
        // The new user's row keeps the password exactly as typed.
        assertEquals("abc123", server.store.find("users", "userid", NEW_PHONE).get("password"));

        type(login, R.id.username, NEW_PHONE);
        type(login, R.id.password, "abc123");
        click(login.findViewById(R.id.btn_login));
        finished(login);
        // No real name yet: the tab shows the phone.
        assertEquals(NEW_PHONE, text(mine, R.id.mine_username));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        MainTabActivity main = launch();
        click(mineTab(main).findViewById(R.id.btn_login));
        LoginActivity login = next(main, LoginActivity.class);
        click(login.findViewById(R.id.wj_password));
        // The forgotten-password link closes the login screen before opening its own.
        assertTrue(login.isFinishing());
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);

        type(forget, R.id.phone, NEW_PHONE);
        click(forget.findViewById(R.id.btn_code));
        toast("该手机号还没有注册");

        type(forget, R.id.phone, CUSTOMER);
        click(forget.findViewById(R.id.btn_code));
        toast("已发送");
        String code = (String) server.store.find("smscodes", "mobilephone", CUSTOMER).get("code");
        type(forget, R.id.new_password, "n3wpass");
        type(forget, R.id.new_password_confirm, "n3wpass");
        type(forget, R.id.msg_code, code.equals("000000") ? "111111" : "000000");
        click(forget.findViewById(R.id.regist_ok));
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.msg_code, code);
        click(forget.findViewById(R.id.regist_ok));
        toast("修改成功");
        assertTrue(forget.isFinishing());
        refused(CUSTOMER, PASSWORD);
        // The old password is now refused and the new one is accepted.
        login(CUSTOMER, "n3wpass");
    }

    @Test
    public void profileAndAvatarAreSavedAndShownOnTheMineTab() throws Exception {
        // Logging in before launch means the tab opens with the customer's profile.
        login(CUSTOMER, PASSWORD);
        MainTabActivity main = launch();
        View mine = mineTab(main);
        click(mine.findViewById(R.id.mine_user_img));
        PersonlCenterActivity center = next(main, PersonlCenterActivity.class);
        click(center.findViewById(R.id.btn_go_personlinfo));
        PersonlInfoActivity info = next(center, PersonlInfoActivity.class);
        assertEquals("张三", info.user_realname.getText().toString());

        // The avatar comes from the gallery through the app's own picker.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Lists exactly one image in MediaStore for the picker. Its bytes are never decoded here;
        // they are compared byte for byte with the uploaded file at the end.
        DeviceMedia.add("me.png", png, false);

        click(info.user_img);
        // The request intent is read before next() takes the picker, so its result can be
        // delivered against that same request below.
        Intent pick = shadowOf(info).peekNextStartedActivityForResult().intent;
        PhotoSelectorActivity picker = next(info, PhotoSelectorActivity.class);
        final GridView grid = (GridView) picker.findViewById(R.id.pickers_photo_grid);
        waitFor("the gallery", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The grid must show the single image added above.
                return grid.getAdapter().getCount() == 1;
            }
        });
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        click(picker.findViewById(R.id.pickers_photo_ok));
        // The picker's result code and intent are handed back to the profile screen by hand,
        // because the test does not route results between activities on its own.
        shadowOf(info).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        toast("上传成功");

        info.user_realname.setText("张三丰");
        info.group_sex.check(R.id.sex_won);
        click(info.findViewById(R.id.btn_submit));
        toast("修改成功");
        assertTrue(info.isFinishing());
        Map<String, Object> user = server.store.find("users", "userid", CUSTOMER);
        assertEquals("张三丰", user.get("realname"));
        // The chosen radio button is saved as this stored code, not as its label.
        assertEquals("240002", user.get("sex"));
        // The avatar file the server stored has the same bytes as the gallery image.
        assertArrayEquals(png, server.store.file((String) user.get("user_pic")));
        // The tab updates after the save asynchronously, so the test waits for the new name.
        waitText(mine, R.id.mine_username, "张三丰");
    }

    @Test
    public void profileRefreshReadsTheFlatUserInfoReply() throws Exception {
        login(CUSTOMER, PASSWORD);
        // Since the login the server has made the customer an agent; opening the tab refreshes.
        server.store.find("users", "userid", CUSTOMER).put("agent", "1");
        View mine = mineTab(launch());
        waitText(mine, R.id.user_lable, "经纪人用户功能");
        assertEquals("张三  经纪人", text(mine, R.id.mine_username));
        assertEquals(8, ((GridView) mine.findViewById(R.id.mine_gridview)).getAdapter().getCount());
    }

    @Test
    public void passwordChangeChecksTheOldOneAndLogsOut() throws Exception {
        login(CUSTOMER, PASSWORD);
        MainTabActivity main = launch();
        View mine = mineTab(main);
        click(mine.findViewById(R.id.mine_username));
        PersonlCenterActivity center = next(main, PersonlCenterActivity.class);
        click(center.findViewById(R.id.btn_go_password));
        PassWordActivity password = next(center, PassWordActivity.class);

        // A wrong old password is rejected locally before any change is sent.
        type(password, R.id.password, "000000");
        type(password, R.id.newpassword, "n3wpass");
        type(password, R.id.newpassword2, "n3wpass");
        click(password.findViewById(R.id.btn_submit));
        assertEquals("原始密码不正确", ShadowToast.getTextOfLatestToast());

        type(password, R.id.password, PASSWORD);
        click(password.findViewById(R.id.btn_submit));
        toast("修改成功,请重新登录");
        finished(password);
        // A successful change logs the user out, so the login button shows again.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_login).getVisibility());
        refused(CUSTOMER, PASSWORD);
        login(CUSTOMER, "n3wpass");
    }

    @Test
    public void settingsMeasureAndClearTheCacheAndLogOut() throws Exception {
        login(CUSTOMER, PASSWORD);
        MainTabActivity main = launch();
        View mine = mineTab(main);
        // Glide keeps its instance and disk cache in statics: start it afresh on this cache folder.
        ReflectionHelpers.setStaticField(Glide.class, "glide", null);
        ReflectionHelpers.setStaticField(DiskLruCacheWrapper.class, "wrapper", null);
        // image_manager_disk_cache is Glide's default folder name for its disk cache.
        File cache = new File(main.getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        // A single 2048-byte file should be measured as 2048 / 1024 = 2.0K.
        Files.write(new File(cache, "pic.0").toPath(), new byte[2048]);
        click(mine.findViewById(R.id.click_set));
        SystemSetActivity set = next(main, SystemSetActivity.class);
        View root = set.getWindow().getDecorView();
        waitText(root, R.id.tv_cache, "2.0K");

        View push = set.findViewById(R.id.sw_push);
        // The push switch keeps its state in a private field named opened. It starts on, and one
        // click turns it off.
        assertTrue((Boolean) ReflectionHelpers.getField(push, "opened"));
        click(push);
        assertFalse((Boolean) ReflectionHelpers.getField(push, "opened"));

        click(set.findViewById(R.id.btn_click_cache));
        confirm();
        // After the clear is confirmed, the size shown drops to 0B.
        waitText(root, R.id.tv_cache, "0B");

        click(set.findViewById(R.id.btn_logout));
        confirm();
        assertTrue(set.isFinishing());
        idle();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_login).getVisibility());
        // Logging out from settings brings the tab back to the logged-out layout: the login button
        // shows and the user name is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.mine_username).getVisibility());
    }

    @Test
    public void customerServiceIsDialledAfterConfirming() throws Exception {
        // The call permission is granted up front, so confirming the dialog can start ACTION_CALL
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainTabActivity main = launch();
        click(mineTab(main).findViewById(R.id.mine_call_kefu));
        // The tap only shows a confirmation dialog; no call has started yet.
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        confirm();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:000-00000000"), call.getData());
    }

    /** A login with this password is refused by the server. */
    private static void refused(String phone, String password) throws Exception {
        // Builds a fresh login screen on its own, outside the tab's flow. setup() drives it
        // through create, start and resume so its views can be typed into.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, phone);
        type(login, R.id.password, password);
        click(login.findViewById(R.id.btn_login));
        // The refusal comes from the server, so the toast is waited for.
        toast("用户名或密码错误");
    }
}
