package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressPicker (not served by any registry here): a dialog with province, city and
 * county wheels. On its first showing with a loader set it asks the loader for the data; OK hands the selection
 * to the listener.
 */
public class AddressPicker extends Dialog implements AddressReceiver {
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    private final LoopView provinceWheel;
    private final LoopView cityWheel;
    private final LoopView countyWheel;
    private List<ProvinceEntity> provinces = new ArrayList<>();
    private AddressLoader addressLoader;
    private AddressParser addressParser;
    private OnAddressPickedListener onAddressPickedListener;

    /**
     * This builds a plain Dialog, centred by the platform default, whereas the library's picker is
     * a modal sheet anchored to the bottom of the screen.
     */
    public AddressPicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelView = newText(getContext().getText(android.R.string.cancel));
        titleView = newText(null);
        titleView.setGravity(Gravity.CENTER);
        okView = newText(getContext().getText(android.R.string.ok));
        LinearLayout bar = new LinearLayout(getContext());
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(okView);
        LinearLayout wheels = new LinearLayout(getContext());
        provinceWheel = newWheel(wheels);
        cityWheel = newWheel(wheels);
        countyWheel = newWheel(wheels);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        setContentView(root);
        provinceWheel.setListener(index -> fillCities());
        cityWheel.setListener(index -> fillCounties());
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            if (onAddressPickedListener != null) {
                ProvinceEntity province = selected(provinces, provinceWheel);
                CityEntity city = province == null ? null : selected(province.getCityList(), cityWheel);
                onAddressPickedListener.onAddressPicked(province, city, city == null ? null : selected(city.getCountyList(), countyWheel));
            }
            dismiss();
        });
    }

    private TextView newText(CharSequence text) {
        TextView view = new TextView(getContext());
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }

    private LoopView newWheel(LinearLayout wheels) {
        LoopView wheel = new LoopView(getContext());
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Only the province, city and county mode is provided. */
    public void setAddressMode(int addressMode) {
    }

    public void setAddressLoader(AddressLoader loader, AddressParser parser) {
        addressLoader = loader;
        addressParser = parser;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getOkView() {
        return okView;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (provinces.isEmpty() && addressLoader != null) {
            addressLoader.loadJson(this, addressParser);
        }
    }

    @Override
    public void onAddressReceived(List<ProvinceEntity> data) {
        provinces = data;
        provinceWheel.setItems(names(data));
        fillCities();
    }

    private void fillCities() {
        ProvinceEntity province = selected(provinces, provinceWheel);
        cityWheel.setItems(names(province == null ? new ArrayList<CityEntity>() : province.getCityList()));
        fillCounties();
    }

    private void fillCounties() {
        ProvinceEntity province = selected(provinces, provinceWheel);
        CityEntity city = province == null ? null : selected(province.getCityList(), cityWheel);
        countyWheel.setItems(names(city == null ? new ArrayList<CountyEntity>() : city.getCountyList()));
    }

    private static <T> T selected(List<T> list, LoopView wheel) {
        return list.isEmpty() ? null : list.get(wheel.getSelectedItem());
    }

    private static List<String> names(List<? extends AddressEntity> entities) {
        List<String> names = new ArrayList<>();
        for (AddressEntity entity : entities) {
            names.add(entity.getName());
        }
        return names;
    }
}
