/*
 * Checks the customer's 系统消息 list from 我的. messages() opens it and waits for at least two rows.
 * One test opens a message through the row menu and expects its row to read 已读 after a refresh;
 * the other deletes a message and checks both the list and the stored state. Rows are located by
 * title with find(), so their order in the list does not matter.
 */
package com.ellefen.gelvhouse.owner;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.MessageInfoActivity;
import com.ellefen.gelvhouse.ui.SystemMessageActivity;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** 系统消息: the customer's messages, opening one, and deleting one. */
public class SystemMessageTest extends OwnerTestBase {

    private SystemMessageActivity messages() throws Exception {
        MainTabActivity main = mine(CUSTOMER);
        mineMenu(main, "系统消息");
        SystemMessageActivity messages = next(main, SystemMessageActivity.class);
        // Both titles the tests look for must be loaded before find() scans the adapter.
        rowsAtLeast((ListView) messages.findViewById(R.id.listView), 2);
        return messages;
    }

    @Test
    public void anOpenedMessageShowsAndIsListedAsRead() throws Exception {
        SystemMessageActivity messages = messages();
        ListView list = (ListView) messages.findViewById(R.id.listView);
        int position = find(list, R.id.messagetitle, "签单待支付");
        View row = row(list, position);
        assertEquals("未读", text(row, R.id.item_state));
        assertEquals("2026-12-05 09:05", text(row, R.id.time));

        rowMenu(list, position, "查看");
        final MessageInfoActivity info = next(messages, MessageInfoActivity.class);
        // The detail screen fills its title after loading, so an empty title means the message is
        // not shown yet.
        waitFor("the message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) info.findViewById(R.id.messagetitle)).getText().length() > 0;
            }
        });
        View page = info.findViewById(R.id.messagecontent).getRootView();
        assertEquals("2026-12-05 09:05", text(page, R.id.time));
        assertEquals("小家客服", text(page, R.id.nickname));
        assertEquals("您在西湖花园2栋401号的出售签单待支付佣金。", text(page, R.id.messagecontent));

        // The read state is kept on the server, so the list is loaded again and the same position
        // is polled until its row reads 已读.
        messages.onRefresh();
        waitFor("the list read again", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "已读".equals(text(row(list, position), R.id.item_state));
            }
        });
    }

    @Test
    public void aDeletedMessageLeavesTheList() throws Exception {
        SystemMessageActivity messages = messages();
        ListView list = (ListView) messages.findViewById(R.id.listView);
        int count = list.getAdapter().getCount();
        rowMenu(list, find(list, R.id.messagetitle, "欢迎使用"), "删除此条消息");
        toast("删除成功");
        // The adapter must drop the row at once, leaving one fewer than before, while the store
        // keeps the message with state 2 instead of removing it.
        assertEquals(count - 1, list.getAdapter().getCount());
        assertEquals(-1, find(list, R.id.messagetitle, "欢迎使用"));
        assertEquals(2L, server.store.find("messages", "messageid", "7002").get("state"));
    }
}
