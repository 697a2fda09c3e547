package com.ellefen.gelvhouse.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 系统对话框
 * @ClassName: SystemDialog   
 */  
public class SystemDialog {
	
	/**
	 * Toast提示
	 * @param mContext
	 * @param toastStr 内容String
	 */
    public static void DialogToast(Context mContext, String toastStr) {
        Toast toast = Toast.makeText(mContext, toastStr, Toast.LENGTH_SHORT);
        toast.show();
    }
		
}
