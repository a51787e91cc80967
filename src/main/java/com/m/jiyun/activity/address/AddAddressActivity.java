/*
 * Adds a recipient address for the current user. init creates the address picker and requests the
 * area list. showAddressList turns the flat list into a two-group tree, writes it to a cache file
 * and hands it to the picker. The picker's loader parses the tree on a worker thread and delivers
 * it on the main thread. Picking a region fills three labels and fullArea. The save button checks
 * fullArea and the detail text before calling saveAddress, and showResult returns RESULT_OK and
 * closes the screen.
 */
package com.m.jiyun.activity.address;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.AddressContract;
import com.m.jiyun.entity.AddressListBean;
import com.m.jiyun.entity.HkAddressBean;
import com.m.jiyun.presenter.AreaPresenterImpl;
import com.m.jiyun.utils.FileUtils;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;
import com.m.jiyun.weight.TextEditTextView;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AddAddressActivity extends BaseActivity implements AddressContract.View2 {

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.username)
    TextEditTextView username;
    @BindView(R.id.phone)
    TextEditTextView phone;
    @BindView(R.id.address_type)
    TextView addressType;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.area_detail)
    TextView areaDetail;
    @BindView(R.id.kuaidi)
    EditText address;
    private AddressPicker wheelPicker;
    /**
     * Holds "group/city/area" from the last pick. It stays empty until a pick is made, and the
     * save check tests exactly that.
     */
    private String fullArea="";

    @Override
    public void showHkAddress(BaseResponse<List<HkAddressBean>> response) {

    }

    @Override
    public void showError(String msg) {

    }

    public AddressContract.Presenter newPresenter() {
        return new AreaPresenterImpl(this);
    }

    public AddressContract.View2 asView() {
        return this;
    }

    @Override
    public void showResult(BaseResponse response) {
        // The caller reloads its list when it gets RESULT_OK together with its request code.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public void showSaveResult(BaseResponse response) {

    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    @Override
    public BaseView createView() {
        return asView();
    }

    @Override
    public void showAddressList(BaseResponse<List<AddressListBean>> response) {
        File txtJson = FileUtils.getFile(this, getExternalCacheDir()+"/address1.json");
        List groups=new ArrayList<>();
        Map residential=new HashMap();
        Map commercial=new HashMap();
        // The ids -1 and -2 mark the two fixed groups. The key names match the ones the picker's
        // parser reads at every level.
        residential.put("areaname","住宅區");
        residential.put("id","-1");
        commercial.put("areaname","工商業區");
        commercial.put("id","-2");
        Map areasById=new HashMap();
        List residentialAreas=new ArrayList();
        List commercialAreas=new ArrayList();
        residential.put("cityList",residentialAreas);
        commercial.put("cityList",commercialAreas);
        groups.add(residential);
        groups.add(commercial);
        for (AddressListBean listBean:response.getData()){
            // This first pass indexes every area by its id as text, so a child listed before its
            // parent can still be nested in the second pass.
            areasById.put(""+listBean.id,listBean);

        }
        // Nest each area under its parent; top-level areas go to the residential or commercial group
        for (AddressListBean listBean:response.getData()){
            // A parent is found only when pid equals that id text: an area with pid "12" joins the
            // cityList of area 12. An area whose parent is not in this response counts as
            // top-level. The parent's cityList must already be non-null.
            AddressListBean parent= (AddressListBean) areasById.get(listBean.pid);
            if (parent!=null){
                parent.cityList.add(listBean);
            }else{
                // Top-level areas with addresstype "1" go to the residential group, and any other
                // value goes to the commercial one; a null addresstype throws here.
                if (listBean.addresstype.equals("1")){

                    residentialAreas.add(listBean);
                }else{
                    commercialAreas.add(listBean);
                }

            }

        }
        // A failed write is only printed; the picker is still set up from the in-memory groups.
        try (OutputStream outputStream = new FileOutputStream(txtJson)) {
            outputStream.write(new Gson().toJson(groups).getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        wheelPicker.setAddressMode(0);
        // The picker calls this loader when it needs data. The parser reads the id, areaname and
        // cityList keys at each of its three levels.
        wheelPicker.setAddressLoader((receiver, parser) -> loadPickerAsync(groups, receiver, parser), new com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser.Builder().provinceCodeField("id").provinceNameField("areaname").provinceChildField("cityList").cityCodeField("id").cityNameField("areaname").cityChildField("cityList").countyCodeField("id").countyNameField("areaname").build());
    }

    private void onRegionPicked(ProvinceEntity provinceEntity, CityEntity cityEntity, com.github.gzuliyujiang.wheelpicker.entity.CountyEntity countyEntity) {
        addressType.setText(provinceEntity.getName());
        area.setText(cityEntity.getName());
        areaDetail.setText(countyEntity.getName());
        // Picking 住宅區, then a city A, then an area B gives "住宅區/A/B". HKAddressActivity later
        // splits this on "/".
        fullArea=provinceEntity.getName()+"/"+cityEntity.getName()+"/"+countyEntity.getName();
    }

    private static void loadPickerAsync(List groups, AddressReceiver receiver, com.github.gzuliyujiang.wheelpicker.contract.AddressParser parser) {
        // The JSON work runs off the main thread; the worker ends once it is done.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.execute(() -> postPickerData(groups, parser, receiver));
        worker.shutdown();
    }

    private static void postPickerData(List groups, com.github.gzuliyujiang.wheelpicker.contract.AddressParser parser, AddressReceiver receiver) {


        String json = new Gson().toJson(groups);

        // An empty JSON string gives an empty list without calling the parser.
        Object provinceList = TextUtils.isEmpty(json) ? new ArrayList<>() : parser.parseData(json);


        // The result is posted to the main looper because the receiver updates the picker's views.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> applyPickerData(receiver, provinceList));
    }

    private static void applyPickerData(AddressReceiver receiver, Object data) {
        receiver.onAddressReceived((List) data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this,actionBar);
        title.setText("添加收件人");

        // This path has to match the one showAddressList writes to.
        FileUtils.checkFile( getExternalCacheDir()+"/address1.json");

        // The picker must exist before the list request returns, because showAddressList
        // configures it.
        wheelPicker=new AddressPicker(this);
        wheelPicker=new AddressPicker(this);
        ((AddressContract.Presenter) getPresenter()).loadAddressList(false,false);
    }

    @OnClick({R.id.close, R.id.address_type, R.id.add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.address_type:
                wheelPicker.setTitle("請選擇地址");
                wheelPicker.getCancelView().setText("取消");
                wheelPicker.getOkView().setText("確定");
                // The listener is set each time the picker opens, replacing the one set before.
                wheelPicker.setOnAddressPickedListener((province, city, county) ->
                        AddAddressActivity.this.onRegionPicked(province, city, county));
                wheelPicker.show();
                break;
            case R.id.add_address:
                // Only the picked area and the detail address are checked; name and phone are sent
                // as entered. The user id becomes text by prefixing an empty string.
                if (fullArea.equals("")||address.getText().toString().equals("")){
                    ToastUtil.showShortToast("請輸入地址");
                    return;
                }
                ((AddressContract.Presenter) getPresenter()).saveAddress(""+UserManager.getInstance().userinfo.user_id,username.getText(),phone.getText(),fullArea,address.getText().toString(),true,true);
                break;
        }
    }
}
