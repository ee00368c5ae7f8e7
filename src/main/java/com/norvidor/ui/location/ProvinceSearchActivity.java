/*
 * A screen that lists districts loaded through ProvinceViewModel and returns the tapped one to its
 * caller. The districts list starts empty and is handed to convenientList. ProvinceResultObserver
 * then fills it in place when the view model publishes data. A tap goes to ProvinceSelectListener,
 * which sets the result and finishes.
 */
package com.norvidor.ui.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.location.bean.DistrictBean;
import com.norvidor.ui.location.viewmodel.ProvinceViewModel;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

import java.util.ArrayList;
import java.util.List;

public class ProvinceSearchActivity extends BaseActivity {

    ToolbarWrapperView toolbar;
    ConvenientList<DistrictBean> convenientList;

    /**
     * Same object in the adapter, the observer and the select listener, so positions line up.
     */
    List<DistrictBean> districts = new ArrayList<>();

    ProvinceViewModel viewModel;

    private void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(ProvinceViewModel.class);
        viewModel.getDistricts().observe(this, new ProvinceResultObserver(this));
        // Loading starts only after the observer is attached, so the posted list reaches it.
        viewModel.loadDistricts();
    }

    private void setupViews() {
        toolbar.setTitle("选择城市").setBackIcon(getResources().getDrawable(R.drawable.ic_nav_close)).setOnToolbarListener(new ProvinceToolbarListener(this));
        convenientList.setData(new ProvinceViewHolderFactory(this), districts, new ProvinceSelectListener(this));
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ProvinceSearchActivity.class);
        // Request code 10001 is what LocationSearchActivity.onActivityResult checks.
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchprovince);
        ButterKnife.bind(this);
        // Views are set up first, because the observer writes into convenientList.
        setupViews();
        setupViewModel();
    }


}
