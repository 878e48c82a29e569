/*
 * Holds the app's custom permission name as a string constant.
 */
package com.dormevio.zhiyue.android.app381298;

public final class Manifest {
    public static final class permission {
        public static final String app381298="getui.permission.GetuiService.com.cutt.zhiyue.android.app381298";
        
    }
}
