/*
 * Shows a list of points as markers on an AMap map. init asks for runtime permissions, takes the
 * map from the bound MapView once, and configures it in initMap. initMap moves the camera to a
 * fixed position and asks the presenter for the point list. showMap turns each point that has a
 * latitude into a marker; its title joins two fields with "-" and its snippet is the address. The
 * activity is also the info-window adapter and splits that title back into the popup's views.
 * Every lifecycle callback is passed on to the MapView.
 */
package com.m.jiyun.activity.tool;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.MapContract;
import com.m.jiyun.entity.MapBean;
import com.m.jiyun.presenter.ProfilePresenterImpl;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;

public class MapActivity extends BaseActivity implements AMap.InfoWindowAdapter, MapContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    /**
     * Null until init fetches it. The null check there keeps initMap from running twice.
     */
    private AMap map;
    private MyLocationStyle locationStyle = null;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.title)
    TextView title;

    /**
     * Used by the info-window click listener, so tapping an open popup closes it.
     */
    private static void hideInfoWindowIfShown(Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
    }

    private void initMap() {
        this.locationStyle = new MyLocationStyle();
        this.map.setMyLocationStyle(this.locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
        this.map.getUiSettings().setZoomControlsEnabled(false);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        // This zoom of 17 is overridden when the animated move below ends at zoom 18.
        this.map.moveCamera(CameraUpdateFactory.zoomTo(17.0f));
        this.map.setMyLocationEnabled(false);
        this.map.setMyLocationStyle(this.locationStyle);
        ArrayList markerIcons = new ArrayList();
        markerIcons.add(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
        markerIcons.add(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        markerIcons.add(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW));
        // CameraPosition takes target, zoom, tilt and bearing, so the camera animates to the fixed
        // coordinates at zoom 18, tilted 30 degrees and facing north.
        this.map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(22.320048d, 114.173355d), 18.0f, 30.0f, 0.0f)));
        this.map.setOnInfoWindowClickListener(marker -> hideInfoWindowIfShown(marker));
        // From here the activity supplies the popup view for a tapped marker. The presenter
        // request that follows asks for the points; showMap and showError are this view's
        // callbacks.
        this.map.setInfoWindowAdapter(this);
        ((MapContract.Presenter) getPresenter()).loadMap(true, true);
    }

    public MapContract.Presenter newPresenter() {
        return new ProfilePresenterImpl(this);
    }

    @SuppressLint({"WrongConstant"})
    public void fillInfoWindow(Marker marker, View view) {
        TextView nameView = view.findViewById(R.id.name);
        TextView addressView = view.findViewById(R.id.address);
        TextView codeView = view.findViewById(R.id.code);
        // showMap builds the title as city + "-" + name. Part 0 therefore fills the code view and
        // part 1 the name view; for example, "A-B" gives code "A" and name "B".
        String[] titleParts = marker.getTitle().split("-");
        codeView.setText(titleParts[0]);
        nameView.setText(titleParts[1]);
        addressView.setText(marker.getSnippet().toString());
    }

    @Override
    public void showMap(BaseResponse<MapBean> baseResponse) {
        // Collects one option per usable point. A null or empty list leaves it empty.
        ArrayList markerOptionsList = new ArrayList();
        if (baseResponse.getData().list != null && baseResponse.getData().list.size() > 0) {
            for (int i = 0; i < baseResponse.getData().list.size(); i++) {
                // Points whose latitude is null or empty get no marker. The others are parsed with
                // Double.valueOf, so latitude and longitude must be numeric strings.
                if (baseResponse.getData().list.get(i).latitude != null && !baseResponse.getData().list.get(i).latitude.equals("")) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    // Anchor 0.5, 0.5 centres the icon on the position instead of placing its
                    // bottom edge there.
                    markerOptions.anchor(0.5f, 0.5f);
                    markerOptions.position(new LatLng(Double.valueOf(baseResponse.getData().list.get(i).latitude).doubleValue(), Double.valueOf(baseResponse.getData().list.get(i).longitude).doubleValue()));
                    markerOptions.title(baseResponse.getData().list.get(i).city + "-" + baseResponse.getData().list.get(i).sname);
                    markerOptions.snippet(baseResponse.getData().list.get(i).address);
                    // The icon bitmap is decoded again for every point.
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ico_location)));
                    markerOptions.draggable(true);
                    markerOptionsList.add(markerOptions);
                }
            }
        }
        this.map.addMarkers(markerOptionsList, true);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showLongToast(message);
    }

    public MapContract.View2 newView() {
        return this;
    }

    protected void requestPermissions() {
        // Runtime checks start at API 23. Below that, permissions are granted at install and this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList permissions = new ArrayList();
            if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.CAMERA");
            }
            if (ActivityCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.RECORD_AUDIO");
            }
            if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.READ_PHONE_STATE");
            }
            if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.ACCESS_FINE_LOCATION");
            }
            // Only the permissions still missing are requested, together, under request code 100.
            // If all are granted, no request is made.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this, (String[]) permissions.toArray(new String[0]), 100);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, so the presenter is a ProfilePresenterImpl, which
        // newPresenter's return type also makes a MapContract.Presenter.
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return newView();
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        // bindToLifecycle comes from the base activity and ties Rx streams that use this
        // transformer to this activity's lifecycle.
        return bindToLifecycle();
    }

    @Override
    public View getInfoContents(Marker marker) {
        View infoView = getLayoutInflater().inflate(R.layout.layout_remark, null);
        fillInfoWindow(marker, infoView);
        return infoView;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a fresh layout_remark view on every call and fills it from the marker. Because
        // this returns non-null, the whole popup is this view.
        View infoView = getLayoutInflater().inflate(R.layout.layout_remark, null);
        fillInfoWindow(marker, infoView);
        return infoView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void init() {
        StatusBarUtils.setTitleBar(this, this.actionBar);
        this.title.setText("全港自取點地域分佈");
        requestPermissions();
        // The map is fetched and configured only on the first init.
        if (this.map == null) {
            this.map = this.mapView.getMap();
            initMap();
        }
    }

    @OnClick(R.id.close)
    public void onClick(View view) {
        if (view.getId() == R.id.close) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate. The MapView needs its own onCreate, with the saved state,
        // before it can draw.
        this.mapView.onCreate(bundle);
    }

    /**
     * This and the following overrides pass each matching lifecycle event to the MapView after the
     * activity's own handling.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saving the map's state into the same bundle lets onCreate hand it back to the MapView
        // after recreation.
        this.mapView.onSaveInstanceState(bundle);
    }
}
