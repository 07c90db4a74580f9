// Stand-in for AMap's location SDK AMapLocationClient (com.amap.api.location). Location is a device and
// AMap's service can't be reached here: startLocation reports, on the main thread once a fix has taken
// FIX_DELAY_MS (never before the starting screen is up), the location set in the app's "appSetting"
// preferences (strings locationLatitude, locationLongitude, locationCity, locationAddress), or by
// default Tian'anmen in Beijing.
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** How long the stand-in takes to get a fix, in milliseconds. */
    public static final long FIX_DELAY_MS = 1000;

    private final Context context;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        SharedPreferences settings = context.getSharedPreferences("appSetting", Context.MODE_PRIVATE);
        final AMapLocation location;
        try {
            location = new AMapLocation(
                    Double.parseDouble(settings.getString("locationLatitude", "39.908722")),
                    Double.parseDouble(settings.getString("locationLongitude", "116.397499")),
                    settings.getString("locationCity", "北京市"),
                    settings.getString("locationAddress", "北京市东城区天安门"));
        } catch (NumberFormatException e) {
            reportLater(new AMapLocation(10, "定位设置有误"));
            return;
        }
        reportLater(location);
    }

    private void reportLater(final AMapLocation location) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        }, FIX_DELAY_MS);
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
