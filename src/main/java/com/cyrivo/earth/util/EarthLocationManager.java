/*
 * Gets one network-based location fix and passes longitude and latitude to registered listeners
 * through a lazily created singleton. getLocation checks permission and requests it when missing.
 * The host activity must forward the result to onActivityResult, which retries or reports failure.
 * onLocationChanged stops updates on the first fix, so each request is one-shot. A missing
 * provider or refused permission shows a snackbar linking to location settings and calls onFailure
 * on every listener. Listeners stay in one shared list until removed.
 */
package com.cyrivo.earth.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.framework.EarthApp;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class EarthLocationManager implements LocationListener {
    /**
     * Ties requestPermissions in getLocation to the check in onActivityResult; other request codes
     * are ignored.
     */
    private static final int REQUEST_PERMISSIONS = 3948;

    private static EarthLocationManager instance;
    private LocationManager locationManager;
    /**
     * The singleton keeps listeners until removeLocationChangedListener is called, so a listener
     * that is never removed stays reachable along with whatever it references.
     */
    private List<OnLocationChangedListener> listeners;

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Updates are removed before notifying, which makes each request one-shot; listeners
        // receive longitude first, then latitude.
        locationManager.removeUpdates(this);
        for (OnLocationChangedListener listener : listeners) {
            listener.onLocationChanged(location.getLongitude(), location.getLatitude());
        }
    }

    public interface OnLocationChangedListener {

        void onLocationChanged(double longitude, double latitude);

        void onFailure();
    }

    private EarthLocationManager() {
        init();
    }

    private void init() {
        this.listeners = new ArrayList<>();
        // Uses the application context, so the singleton holds no activity.
        this.locationManager = (LocationManager) EarthApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
    }

    public static EarthLocationManager getInstance() {
        if (instance == null) {
            synchronized (EarthLocationManager.class) {
                if (instance == null) {
                    instance = new EarthLocationManager();
                }
            }
        }
        return instance;
    }

    public void addOnLocationChangedListener(OnLocationChangedListener listener) {
        this.listeners.add(listener);
    }

    public boolean removeLocationChangedListener(OnLocationChangedListener listener) {
        for (OnLocationChangedListener it : listeners) {
            // Matches by identity rather than equals and removes only the first match; returning
            // right after the removal stops the loop from continuing over the changed list.
            if (it == listener) {
                listeners.remove(it);
                return true;
            }
        }
        return false;
    }

    /**
     * 获取定位信息
     *
     * @return true:已开始定位 false:定位失败（权限未申请、获取provider失败）
     */
    public boolean getLocation(Activity activity) {
        // Without either permission it requests them and returns false. The permission result must
        // be forwarded to onActivityResult for locating to continue.
        if (!hasLocationPermissions(activity)) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            }, REQUEST_PERMISSIONS);
            return false;
        }
        String provider = "";
        Criteria criteria = new Criteria();
        // 粗略精度
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        // 不要求海拔
        criteria.setAltitudeRequired(false);
        // 不要求方位
        criteria.setBearingRequired(false);
        // 允许产生资费
        criteria.setCostAllowed(true);
        // 要求低耗电
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        // Only enabled providers are returned; if the network provider is disabled, no other
        // provider is tried and the call fails.
        List<String> providers = locationManager.getProviders(true);
        // 只使用网络定位
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }

        if (TextUtils.isEmpty(provider)) {
            showPermissionSnackBar(activity);
            for (OnLocationChangedListener locationChangedListener : listeners) {
                locationChangedListener.onFailure();
            }
            return false;
        }

        // Zero minimum time and distance take the first available update, after which
        // onLocationChanged unregisters.
        locationManager.requestLocationUpdates(provider, 0, 0, this);
        return true;
    }

    private boolean hasLocationPermissions(Activity activity) {
        // Either fine or coarse permission is enough.
        return ActivityCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Ignores other request codes. It retries getLocation when either permission is now granted;
     * otherwise it reports failure to every listener.
     */
    public void onActivityResult(Activity activity, int requestCode) {
        if (requestCode == REQUEST_PERMISSIONS) {
            if (hasLocationPermissions(activity)) {
                getLocation(activity);
            } else {
                showPermissionSnackBar(activity);
                for (OnLocationChangedListener locationChangedListener : listeners) {
                    locationChangedListener.onFailure();
                }
            }
        }
    }

    private void showPermissionSnackBar(Activity activity) {
        TaEventUtil.locationSnackBarShow();
        // The snackbar attaches to the activity's content view for 8,000 ms; its action logs the
        // click and opens the location source settings.
        Snackbar.make(activity.findViewById(android.R.id.content),
                R.string.location_disable, 8_000).setAction(R.string.location_go_setting, v -> {
            TaEventUtil.locationSnackBarClick();
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);
            } catch (Exception e) {
                // A failure to start the settings screen is printed and otherwise ignored.
                e.printStackTrace();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        }).show();
    }
}
