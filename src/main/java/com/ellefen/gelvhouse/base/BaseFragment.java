/*
 * Base for fragments that inflate their layout once and reuse it when the view is recreated. The
 * first onCreateView inflates the subclass layout and opens SharePreferenceUtil on the SaveUser
 * store. It then runs initUI before initData. Later calls only detach the cached root from its old
 * parent and return it. setBarHeight needs rootview to exist; any failure there, such as a missing
 * top_bar view, ends as a toast.
 */
package com.ellefen.gelvhouse.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.common.Constants;
import com.ellefen.gelvhouse.util.SharePreferenceUtil;
import com.ellefen.gelvhouse.util.SystemDialog;
import com.ellefen.gelvhouse.util.SystemUtil;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	/** 根布局 */
	protected View rootview;
	/** 布局填充器 */
	protected LayoutInflater mInflater;

    protected SharePreferenceUtil util;

    protected String TAG = "ellefen-fragment";

	/** 设置布局 
	 * @return
	 */
	protected abstract int setMainView();
	/** 控件初始化 */
	protected abstract void initUI();
	/** 数据加载 */
	protected abstract void initData();
	
	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A view can have only one parent, so the cached root must leave its old container before
		// the framework attaches it again.
		if (rootview != null) {
				ViewGroup parent = (ViewGroup) rootview.getParent();
				if (parent != null) {
						parent.removeView(rootview);
				}
		} else {
				rootview = inflater.inflate(setMainView(), container, false);
				mInflater = inflater;
                util = new SharePreferenceUtil(getActivity(), Constants.SaveUser);
				initUI();
				initData();
		}
		return rootview;
	}

	public void setBarHeight(){
		try {
			View view = rootview.findViewById(R.id.top_bar);
			int height = SystemUtil.getHeight(getActivity());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height);
			view.setLayoutParams(params);
		}catch (Exception w){
			SystemDialog.DialogToast(getActivity(),"设置bar出错"+w.toString());
		}

	}
}
