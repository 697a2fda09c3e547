package com.ellefen.gelvhouse.videoUtil.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

/**
 * Bottom action sheet: an optional title, one row per item and a cancel row; it slides in from the
 * bottom. A tap on an item goes to the OnOperItemClickL (which dismisses the sheet itself); without
 * a listener the sheet just closes. title() and titleTextSize_SP() return the sheet for chaining.
 */
public class ActionSheetDialog extends Dialog {

    private TextView titleView;
    private OnOperItemClickL onOperItemClickL;

    /**
     * @param animateView not used: the sheet has its own slide animation (callers pass null)
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context, R.style.PickersSheetDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.pickers_sheet, null);
        setContentView(root);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        titleView = (TextView) root.findViewById(R.id.pickers_sheet_title);
        ListView list = (ListView) root.findViewById(R.id.pickers_sheet_list);
        list.setAdapter(new ArrayAdapter<String>(context, R.layout.pickers_sheet_item, items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                } else {
                    dismiss();
                }
            }
        });
        root.findViewById(R.id.pickers_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public ActionSheetDialog title(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }
}
