/*
 * Lists houses taken from the list that MyApplication.getMaps() returns, and opens
 * InformationActivity when a row is tapped. The list view is set up in initUI, and maps is
 * refilled on every resume.
 */
package com.ellefen.gelvhouse.fragment.lookhouse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.HouseSoureAdapter;
import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.base.BaseFragment;
import com.ellefen.gelvhouse.ui.InformationActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class MyAddedHouseFragment extends BaseFragment implements AdapterView.OnItemClickListener{
    private MyApplication application;
    private HouseSoureAdapter adapter;
    private ArrayList<HashMap> maps = new ArrayList<HashMap>();

    private ListView listView;


    @Override
    protected int setMainView() {
        return R.layout.activity_myadd_house;
    }

    @Override
    protected void initUI() {
        application = (MyApplication) getActivity().getApplication();
        listView = (ListView) rootview.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

        // The copy replaces the previous contents, so repeated resumes do not duplicate rows.
        maps.clear();
        maps.addAll(MyApplication.getMaps());

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        HashMap map = maps.get(position);
        Intent intent = new Intent(getActivity(), InformationActivity.class);
        // A row with both keys sends its rhouseid, because that extra is written second under the
        // same "id" name.
        if (map.containsKey("shouseid")) {
            intent.putExtra("id", map.get("shouseid").toString());
        }
        if (map.containsKey("rhouseid")) {
            intent.putExtra("id", map.get("rhouseid").toString());
        }
        // The type extra is always 0, whichever id key the row had.
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        initData();
    }

}
