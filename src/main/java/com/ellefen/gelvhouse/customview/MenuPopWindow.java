package com.ellefen.gelvhouse.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;

/**
 * Bottom action menu: one row per item (the last one is usually "取消"). A tap reports the
 * item's index to the MenuOnClickListener; the caller dismisses the menu itself.
 */
public class MenuPopWindow extends PopupWindow {

    private MenuOnClickListener menuOnClickListener;

    public MenuPopWindow(Context context, String[] items) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout list = (LinearLayout) inflater.inflate(R.layout.pop_menu, null);
        for (int i = 0; i < items.length; i++) {
            TextView item = (TextView) inflater.inflate(R.layout.item_pop_menu, list, false);
            item.setText(items[i]);
            final int index = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuOnClickListener != null) {
                        menuOnClickListener.MenuOnClick(index);
                    }
                }
            });
            list.addView(item);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background, so a touch outside or the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    public void setMenuOnClickListener(MenuOnClickListener listener) {
        this.menuOnClickListener = listener;
    }

    /** Shows the menu at the bottom of the window that holds parent. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface MenuOnClickListener {
        void MenuOnClick(int index);
    }
}
