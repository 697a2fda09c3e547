package com.ellefen.gelvhouse.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.AgentAdapter;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Bottom popup listing a listing's agents (the detail reply's "userList" rows, shown with
 * AgentAdapter). Tapping an agent opens a private chat with that agent.
 */
public class AgentPop extends PopupWindow {

    private final Context context;
    private final ArrayList<HashMap> agents = new ArrayList<>();
    private final AgentAdapter adapter;

    public AgentPop(Context context) {
        super(context);
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.pop_agent, null);
        ListView listView = (ListView) root.findViewById(R.id.pop_agent_list);
        listView.setEmptyView(root.findViewById(R.id.pop_agent_empty));
        adapter = new AgentAdapter(context, agents);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HashMap agent = agents.get(position);
                RongIM.getInstance().startPrivateChat(AgentPop.this.context,
                        agent.get("userid").toString(), agent.get("realname").toString());
                dismiss();
            }
        });
        root.findViewById(R.id.pop_agent_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    /** Replaces the agents shown (the list passed in is copied into the popup's own list). */
    public void setData(ArrayList<HashMap> data) {
        agents.clear();
        agents.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /** Shows the popup at the bottom of the window that holds parent. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
