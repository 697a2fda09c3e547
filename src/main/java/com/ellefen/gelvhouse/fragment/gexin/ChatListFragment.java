/*
 * Copies the IM client's conversation list into a local array, and shows it through an inner
 * BaseAdapter that reuses row views with a bound ViewHolder. Taps index that same array to start a
 * private chat with the row's target id and title.
 */
package com.ellefen.gelvhouse.fragment.gexin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseFragment;

import java.util.ArrayList;

import io.rong.imkit.RongIM;

/**
 * The "消息" tab: the IM conversations started on this device, newest first. A tap reopens the
 * conversation (ConversationActivity). The list is re-read each time the tab resumes.
 */
public class ChatListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * This list is shared by the adapter and the click handler, so ListView positions index it
     * directly.
     */
    private final ArrayList<RongIM.PrivateConversation> conversations = new ArrayList<RongIM.PrivateConversation>();
    private ConversationAdapter adapter;

    @Override
    protected int setMainView() {
        return R.layout.pickers_chat_list;
    }

    @Override
    protected void initUI() {
        ListView listView = (ListView) rootview.findViewById(R.id.pickers_chat_list);
        // The empty view shows while the adapter reports zero conversations.
        listView.setEmptyView(rootview.findViewById(R.id.pickers_chat_empty));
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The list is cleared before refilling, so repeated loads replace it and do not append
        // duplicates.
        conversations.clear();
        conversations.addAll(RongIM.getInstance().getConversationList(getActivity()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header rows, so position is already an index into conversations.
        RongIM.PrivateConversation conversation = conversations.get(position);
        RongIM.getInstance().startPrivateChat(getActivity(), conversation.getTargetId(), conversation.getTitle());
    }

    @Override
    public void onClick(View v) {
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it is not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is inflated and bound only when there is no view to recycle. Otherwise the
            // holder stored in its tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.pickers_chat_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            RongIM.PrivateConversation conversation = conversations.get(position);
            viewHolder.title.setText(conversation.getTitle());
            // The target id is shown as the row's second line of text.
            viewHolder.target.setText(conversation.getTargetId());
            return convertView;
        }
    }

    static class ViewHolder {
        @BindView(R.id.pickers_chat_title)
        TextView title;
        @BindView(R.id.pickers_chat_target)
        TextView target;

        ViewHolder(View view) {
            // This fills title and target from the row view, so they are set before getView writes
            // to them.
            ButterKnife.bind(this, view);
        }
    }
}
