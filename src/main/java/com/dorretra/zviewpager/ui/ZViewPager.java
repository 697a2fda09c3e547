/*
 * Auto-rotates a pager of image URLs: a background loop advances the shared index every loopTime
 * ms and posts message 2 so the main-thread handler shows that page. Touches pause rotation
 * through flag, and a short press reports the index to the click listener. The loop starts on
 * construction and on attach, and is interrupted on detach.
 */
package com.dorretra.zviewpager.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.dorretra.zviewpager.adapter.ZViewPagerAdapter;

import java.util.ArrayList;

public class ZViewPager extends ViewPager implements Runnable{
	private ArrayList<String> pics=new ArrayList<String>();
	private ZViewPagerAdapter adapter;
	private Thread thread;
	/**
	 * True while no finger is on the pager; volatile because the main thread writes it on touch
	 * and the loop thread reads it.
	 */
	private volatile boolean flag;
  
	// 切换时间
	private long loopTime = 3000;
	/**
	 * Written by the page-selection callback on the main thread and incremented by the loop
	 * thread; it is the page message 2 shows and the position reported on a tap.
	 */
	private volatile int index = 0;
	private Context context;
	// 按下时的时间
	long ms = 0;
	private OnPicItemClickListener onPicItemClickListener;

	public ZViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		flag = true;
		this.context = context;
		initUI();
	}

	public ZViewPager(Context context) {
		super(context);
		flag = true;
		this.context = context;
		initUI();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			flag = false;
			ms = System.currentTimeMillis();
			break;
		case MotionEvent.ACTION_MOVE:
			flag = false;
			break;
		case MotionEvent.ACTION_CANCEL:
			flag = true;
			break;
		case MotionEvent.ACTION_UP:
			flag = true;
			// Press duration alone decides a tap: for example, a 90 ms press with a 100 ms tap
			// timeout counts as a click, whatever the finger moved.
			long m = System.currentTimeMillis();
			Log.d("", "onTouchEvent: " + (m - ms));
			// 判断间隔时间是否在点击超时内
			if (m - ms <= ViewConfiguration.getTapTimeout()) {
				if (onPicItemClickListener != null) {
					onPicItemClickListener.OnClickItemPosition(index);
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * 向ViewPager里面添加图片
	 * 
	 * @param imgs
	 */
	public void setImgs(ArrayList<String> imgs) {
		if (imgs != null) {
			if (imgs.size() == 0) {
				Log.i("http", "setImgs: 照片数量为0");
				return;
			}
			this.pics.addAll(imgs);
			adapter.notifyDataSetChanged();
			// Message 0 runs on the main thread, refreshing the adapter again and starting the
			// loop thread if it is not running.
			handler.sendEmptyMessage(0);
		}
	}

	// 界面初始化
	private void initUI() {
		// 创建适配器
		adapter = new ZViewPagerAdapter(context, pics);
		setAdapter(adapter);
		setOnPageChangeListener(onPageChangeListener);
		start();
	}

	private OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// 当前索引
			index = position;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	private void start() {
		if (thread != null) {
			if (!thread.isAlive()) {
				thread.start();
			}
		} else {
			thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		start();
	}

	@Override
	protected void onDetachedFromWindow() {
		if (thread != null) {
			// Interrupting makes a pending sleep throw, which ends run through the catch; removing
			// messages drops any queued page moves.
			thread.interrupt();
			thread = null;
		}
		handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}

	private Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				adapter.notifyDataSetChanged();
				start();
				break;
			case 1:
				start();
				break;
			case 2:
				setCurrentItem(index);
				break;
			}
		}
	};

	@Override
	public void run() {
		try {
			// An initial 2 s delay comes before the first advance; after that each step waits
			// loopTime, 3 s by default.
			Thread.sleep(2000);
			while (!Thread.currentThread().isInterrupted()) {
				// While a finger is down the loop repeats without sleeping until flag turns true
				// again.
				if (flag) {
					index++;
					if (index > pics.size()) {
						index = 0;
					}
					handler.sendEmptyMessage(2);
					Thread.sleep(loopTime);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public OnPicItemClickListener getOnPicItemClickListener() {
		return onPicItemClickListener;
	}

	public void setOnPicItemClickListener(
			OnPicItemClickListener onPicItemClickListener) {
		this.onPicItemClickListener = onPicItemClickListener;
	}

	// 定义接口
	public interface OnPicItemClickListener {
		public void OnClickItemPosition(int position);
	}
}
