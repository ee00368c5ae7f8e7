/*
 * A screen for picking a place, with a tappable city label and a list of points of interest. The
 * POI list is one list object, handed to convenientList and later cleared and refilled by
 * PoiResultObserver, and its first row is always a blank PoiBean. Tapping the city opens
 * ProvinceSearchActivity. The district picked there replaces selectedDistrict and the label.
 * Tapping a row returns that PoiBean through PoiSelectListener.
 */
package com.norvidor.ui.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.location.bean.DistrictBean;
import com.norvidor.location.bean.PoiBean;
import com.norvidor.ui.location.viewmodel.LocationViewModel;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchActivity extends BaseActivity {
    ToolbarWrapperView toolbar;

    TextView city;

    EditText locationKeyEdit;
    ConvenientList<PoiBean> convenientList;

    /**
     * Shared with PoiResultObserver and PoiSelectListener, so list positions match the rows on
     * screen.
     */
    List<PoiBean> poiList = new ArrayList<>();
    LocationViewModel viewModel;

    /**
     * The district shown on the city label; it starts as the default and is replaced by a result
     * from the province picker.
     */
    DistrictBean selectedDistrict;

    private DistrictBean createDefaultDistrict() {
        DistrictBean defaultDistrict = new DistrictBean();
        defaultDistrict.setName("北京市");
        defaultDistrict.setAdcode("110000");
        return defaultDistrict;
    }

    private void initData() {
        selectedDistrict = createDefaultDistrict();
        // The first row is a placeholder with no data, matching what PoiResultObserver puts back
        // on every refresh.
        PoiBean empty = new PoiBean();
        poiList.add(empty);
    }

    private void setupSearchInput() {
        this.locationKeyEdit.addTextChangedListener(new LocationKeyWatcher(this));
    }

    private void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(LocationViewModel.class);
        viewModel.getPoiResults().observe(this, new PoiResultObserver(this));
    }

    private void setupViews() {
        toolbar.setTitle("选择位置").setBackIcon(getResources().getDrawable(R.drawable.ic_nav_close)).setOnToolbarListener(new ToolbarCloseListener(this));
        updateCityText();
        city.setOnClickListener(new CityClickListener(this));
        // Must run after initData, because setData receives poiList and updateCityText reads
        // selectedDistrict.
        convenientList.setData(new PoiViewHolderFactory(this), poiList, new PoiSelectListener(this));
    }

    private void updateCityText() {
        this.city.setText(selectedDistrict.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001: request code of the search screens, 10011: an item was selected
        if (requestCode == 10001 && resultCode == 10011) {
            // The "province" extra is the DistrictBean that ProvinceSelectListener puts in the
            // result.
            selectedDistrict = (DistrictBean) data.getSerializableExtra("province");
            updateCityText();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchlocation);
        ButterKnife.bind(this);
        // Fills selectedDistrict and the placeholder row before any view reads them.
        initData();

        setupViews();
        setupSearchInput();
        // Observes before any search result can arrive, so the first posted list is not missed.
        setupViewModel();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LocationSearchActivity.class);
        // Uses the same request code as ProvinceSearchActivity.start.
        activity.startActivityForResult(intent, 10001);
    }


}
