package com.ellefen.gelvhouse.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.adapter.SpinerAdapter;

/**
 * Drop-down list of suggestions shown under a text field (estate names on the release screens).
 * It does not take focus, so typing continues while it is open. Tapping a row reports its
 * position to the item listener and closes the list.
 */
public class SpinerPopWindow extends PopupWindow {

    private final ListView listView;
    private SpinerAdapter.IOnItemSelectListener itemListener;

    public SpinerPopWindow(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.pop_spiner, null);
        listView = (ListView) root.findViewById(R.id.pop_spiner_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Keep the list clear of the soft keyboard the text field has open.
        setInputMethodMode(INPUT_METHOD_NEEDED);
    }

    /** Sets the list's adapter (the name's spelling is the callers'). */
    public void setAdatper(SpinerAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setItemListener(SpinerAdapter.IOnItemSelectListener listener) {
        this.itemListener = listener;
    }
}
