/*
 * Finds the name of the current process and converts dp and sp sizes to pixels using the display
 * metrics of the given context.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.TypedValue;

public class ProcessInfo {
    private ProcessInfo() {
    }

    /**
     * The name of the running process, or the package name when the system does not list it.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null service, a null process list or no entry with this pid all fall through to the
        // package name.
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel, so 10.6 px
        // becomes 11 instead of 10.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static float spToPx(Context context, float sp) {
        // Unlike dpToPx, this returns the unrounded float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
