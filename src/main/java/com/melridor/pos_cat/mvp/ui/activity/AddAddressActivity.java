/*
 * Lets the user add a new address or edit an existing one, depending on the "type" intent extra,
 * and passes the name, mobile, area, street address and default flag to the presenter to save or
 * update. City data is read from the city.json asset on an IO thread into cityList. Until that
 * finishes, tapping the region row does nothing. The three-level area picker gets each level from
 * buildPickerItems, where each level's ids index into the previous level's list, and onAreaPicked
 * writes the chosen text into area. Every text change and every area pick reruns refreshSaveState,
 * which enables or disables both save controls.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.AddressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.BottomDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.google.gson.Gson;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean;
import com.melridor.pos_cat.mvp.model.entity.CityPickerBean;
import com.melridor.pos_cat.mvp.presenter.AddAddressPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import chihane.jdaddressselector.ISelectAble;
import androidx.core.content.ContextCompat;

import app.util.JsonUtils;

import app.di2.DaggerAddAddressComponent;

/**
 * Implements AddressView so the presenter can push loaded data and results back, and TextWatcher
 * so one listener covers all three edit fields.
 */
public class AddAddressActivity extends MyBaseActivity<AddAddressPresenter> implements AddressView, TextWatcher {

    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_mobile)
    ClearEditText etMobile;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.fl_region)
    FrameLayout flRegion;
    @BindView(R.id.et_address)
    ClearEditText etAddress;
    @BindView(R.id.iv_select_status)
    ImageView ivSelectStatus;
    @BindView(R.id.fl_default)
    FrameLayout flDefault;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * 1 means edit an existing address and any other value means add; it is read once from the
     * intent extras in initData.
     */
    private int type;
    /**
     * Number of addresses the user already has; with type 0, zero makes the new address the
     * default.
     */
    private int listSize;
    /**
     * Id of the address being edited, used for loadAddress and updateAddress; adding ignores it.
     */
    private int addressId;
    /**
     * Default flag sent to the presenter, switched between 0 and 1 by the default row.
     */
    private int isDefault = 0;
    /**
     * Fills the form from a loaded address. An address already marked default hides the default
     * row, so it cannot be unset on this screen.
     */
    @Override
    public void showAddress(AddressInfoBean addressInfoBean) {
        isDefault = addressInfoBean.getIsDefault();
        if (addressInfoBean.getIsDefault() == 1) {
            flDefault.setVisibility(View.GONE);
        } else {
            flDefault.setVisibility(View.VISIBLE);
        }
        etName.setText(addressInfoBean.getName());
        // Moves the cursor to the end of the inserted text; the other two fields below do the
        // same.
        etName.setSelection(addressInfoBean.getName().length());
        etMobile.setText(addressInfoBean.getMobile());
        etMobile.setSelection(addressInfoBean.getMobile().length());
        tvArea.setText(addressInfoBean.getArea());
        tvArea.setTextColor(Color.parseColor("#333336"));
        etAddress.setText(addressInfoBean.getAddress());
        etAddress.setSelection(addressInfoBean.getAddress().length());
        // Each setText above fires afterTextChanged before area has been set, so refreshSaveState
        // disables both save controls; these lines enable them again, and area is filled in right
        // after.
        btnSave.setEnabled(true);
        toolbarRight.setEnabled(true);
        area = addressInfoBean.getArea();
    }

    /**
     * Region text as shown in tvArea. It stays empty until an area is picked or loaded, and while
     * empty it keeps saving disabled.
     */
    private String area = "";

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in the name, mobile or address field rechecks whether saving is allowed.
        refreshSaveState();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // Starts city loading in the background; the region row ignores taps until cityList is
        // set.
        loadCityDataAsync();
        type = getIntent().getExtras().getInt("type");
        listSize = getIntent().getExtras().getInt("listSize");
        addressId = getIntent().getExtras().getInt("id");
        initListener();
        // The first address a user adds becomes the default automatically, so the default toggle
        // is hidden.
        if (type == 0 && listSize == 0) {
            isDefault = 1;
            flDefault.setVisibility(View.GONE);
        } else {
            flDefault.setVisibility(View.VISIBLE);
        }
        // Edit mode loads the stored address and shows the toolbar action instead of the bottom
        // save button; add mode does the reverse.
        if (type == 1) {
            this.setTitle("地址管理");
            mPresenter.loadAddress(addressId);
            btnSave.setVisibility(View.GONE);
            toolbarRight.setVisibility(View.VISIBLE);
        } else {
            this.setTitle("新增地址");
            toolbarRight.setVisibility(View.GONE);
            btnSave.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        etName.addTextChangedListener(this);
        etMobile.addTextChangedListener(this);
        etAddress.addTextChangedListener(this);
    }
    /**
     * Saving needs a non-empty name and street address, a mobile of exactly 11 characters and a
     * picked area. For example, a 10-digit mobile disables both buttons even when every other
     * field is filled.
     */
    private void refreshSaveState() {
        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etAddress.getText())
                 || etMobile.getText().toString().length() != 11 || area.length() == 0) {
            btnSave.setEnabled(false);
            toolbarRight.setEnabled(false);
        } else {
            btnSave.setEnabled(true);
            toolbarRight.setEnabled(true);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    BottomDialog areaPicker;

    String cityJson = "";

    /**
     * 读取city.json并解析城市列表
     */
    private void loadCityJson() {
        // Reads the asset text and parses it; loadCityDataAsync runs this on an IO thread.
        cityJson = JsonUtils.readAssetText(this, "city.json");
        LogUtils.d("json字符串---->" + cityJson);//打印json字符串
        //将json串解析
        cityList = parseCityList(cityJson);
    }

    /**
     * Volatile because it is written on the IO thread and read on the main thread; null means the
     * data is not loaded yet.
     */
    private volatile List<CityPickerBean> cityList;
    /**
     * Cities of the province chosen at depth 1, kept so depth 2 can index into them by preId.
     */
    List<CityPickerBean.CityBean> currentCityChildren = null;

    private void loadCityDataAsync() {
        // loadCityData runs on Schedulers.io() when subscribed, so the asset read and parse stay
        // off the main thread.
        Observable.<Integer>create(emitter -> loadCityData(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddAddressActivity::onCityDataReady);
    }

    private void loadCityData(ObservableEmitter<Integer> emitter) throws Exception {
        loadCityJson();
    }

    private static void onCityDataReady(Integer integer) throws Exception {
        LogUtils.d("城市初始化完成");
    }

    /**
     * Provider callback for the picker: builds the list for the requested depth synchronously and
     * sends it back.
     */
    private void providePickerData(int currentDeep, int preId, AddressProvider.AddressReceiver<ISelectAble> callBack) {
        Log.i(TAG, "provideData: currentDeep >>> " + currentDeep + " preId >>> " + preId);
        callBack.send(buildPickerItems(currentDeep, preId));
    }

    /**
     * Builds one level of the picker. Depth 0 lists provinces whose id is their index in cityList.
     * Depth 1 uses that id as preId to pick a province's cities. Depth 2 uses the city's index as
     * preId into currentCityChildren, so it relies on depth 1 having run first for the same
     * province.
     */
    private List<ISelectAble> buildPickerItems(int currentDeep, int preId) {
        List<ISelectAble> pickerItems = new ArrayList<ISelectAble>();
        if (currentDeep == 0) {
            for (CityPickerBean city : cityList) {
                pickerItems.add(new ISelectAble() {
                    @Override
                    public String getName() {
                        return city.getName();
                    }

                    @Override
                    public int getId() {
                        // The position found by indexOf is what comes back as preId at depth 1.
                        return cityList.indexOf(city);
                    }

                    @Override
                    public Object getArg() {
                        // arg carries the province's own id; this file only uses the name and
                        // index.
                        return city.getId();
                    }
                });
            }
        }
        if (currentDeep == 1) {
            // Kept for the depth-2 lookup and for the ids given below.
            currentCityChildren = cityList.get(preId).getChildren();
            for (CityPickerBean.CityBean f : cityList.get(preId).getChildren()) {
                pickerItems.add(new ISelectAble() {
                    @Override
                    public String getName() {
                        return f.getName();
                    }

                    @Override
                    public int getId() {
                        return currentCityChildren.indexOf(f);
                    }

                    @Override
                    public Object getArg() {
                        // true marks a city with no districts, which tells onAreaPicked to stop
                        // after two levels.
                        if (f.getChildren() == null || f.getChildren().isEmpty())
                            return true;
                        return false;
                    }
                });
            }
        }
        if (currentDeep == 2) {
            // A city without districts yields an empty list at this level.
            if (currentCityChildren.get(preId).getChildren() != null && currentCityChildren.get(preId).getChildren().size() != 0)
                for (CityPickerBean.CountryBean s : currentCityChildren.get(preId).getChildren()) {
                    pickerItems.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return s.getName();
                        }

                        @Override
                        public int getId() {
                            // Districts use their own id rather than a list position; no further
                            // level reads it, since the selector has three levels.
                            return s.getId();
                        }

                        @Override
                        public Object getArg() {
                            return null;
                        }
                    });
                }
        }

        return pickerItems;
    }

    /**
     * Receives the chosen items in depth order, and the arg of item 1 tells whether a district
     * exists. For province "A" and city "B" with no districts, the area is "A B". With district
     * "C" it is "A B C", unless province and city share a name: "A", "A", "C" gives "A C".
     */
    private void onAreaPicked(ArrayList<ISelectAble> pickerItems) {
        String province = pickerItems.get(0).getName();
        String city = pickerItems.get(1).getName();
        boolean endF = (boolean) pickerItems.get(1).getArg();
        if (endF) {
            area = province + " " + city;
            tvArea.setText(area);
            tvArea.setTextColor(ContextCompat.getColor(this, R.color.common_text_color));
            areaPicker.dismiss();
            // Picking an area changes no edit text, so the save state has to be rechecked here.
            refreshSaveState();
            return;
        }
        String district = pickerItems.get(2).getName();
        if (province.equals(city)) {
            area = city + " " + district;
        } else {
            area = province + " " + city + " " + district;
        }
        areaPicker.dismiss();
        tvArea.setText(area);
        tvArea.setTextColor(ContextCompat.getColor(this, R.color.common_text_color));
        refreshSaveState();

    }

    /**
     * 弹出地区选择框
     */
    private void showAreaPicker() {
        // The second argument sets three levels, matching depths 0 to 2 in buildPickerItems.
        AddressSelector areaPickerView = new AddressSelector(this, 3);
        areaPickerView.setAddressProvider(this::providePickerData);//设置初始数据
        areaPickerView.setOnAddressSelectedListener(this::onAreaPicked);
        // A new dialog is made on each open; the field keeps it so onAreaPicked can dismiss it.
        areaPicker = new BottomDialog(this);
        areaPicker.init(this, areaPickerView);
        areaPicker.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);

    }

    @Override
    public void onSaveSuccess() {
        // Closes the screen once the presenter reports a successful save.
        finish();
    }

    /**
     * @param jsonArray 城市列表json数组
     * @return 解析出的城市列表
     */
    public ArrayList<CityPickerBean> parseCityList(String jsonArray) {
        // Converts each array element with Gson. Any exception, such as malformed text or a
        // non-object element whose optJSONObject gives null, ends the loop and returns the entries
        // parsed so far, which may be none.
        ArrayList<CityPickerBean> datas = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonArray);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                datas.add(gson.fromJson(array.optJSONObject(i).toString(), CityPickerBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects mPresenter.
        DaggerAddAddressComponent
                .builder()
                .appComponent(appComponent)
                .addAddressModule(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.btn_save, R.id.toolbar_right, R.id.fl_default, R.id.fl_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_save: {

                // Both save controls send the same fields: type 0 creates a new address, and any
                // other type updates addressId.
                if (type == 0) {
                    mPresenter.saveAddress(etName.getText().toString(), etMobile.getText().toString(), area, etAddress.getText().toString(), isDefault);
                } else {
                    mPresenter.updateAddress(addressId, etName.getText().toString(), etMobile.getText().toString(), area, etAddress.getText().toString(), isDefault);
                }
                break;
            }
            case R.id.toolbar_right:
                if (type == 0) {
                    mPresenter.saveAddress(etName.getText().toString(), etMobile.getText().toString(), area, etAddress.getText().toString(), isDefault);
                } else {
                    mPresenter.updateAddress(addressId, etName.getText().toString(), etMobile.getText().toString(), area, etAddress.getText().toString(), isDefault);
                }
                break;
            // Flips the default flag and its icon; the row is hidden whenever the address must
            // stay default.
            case R.id.fl_default: {
                if (isDefault == 0) {
                    ivSelectStatus.setImageResource(R.mipmap.btn_list_choice_slc);
                    isDefault = 1;
                } else {
                    ivSelectStatus.setImageResource(R.mipmap.btn_list_choice_nor);
                    isDefault = 0;
                }
                break;
            }
            case R.id.fl_region: {
                KeyboardUtils.hideSoftInput(this);
                // cityList stays null until background loading finishes, so early taps only hide
                // the keyboard.
                if (cityList == null) {
                    break;
                }
                showAreaPicker();
                break;
            }
            default:
                break;

        }
    }
}
