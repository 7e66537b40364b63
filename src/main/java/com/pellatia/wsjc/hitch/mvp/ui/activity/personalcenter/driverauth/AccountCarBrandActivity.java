/*
 * Loads the car brand list from the server and shows it as a list with one letter header per first
 * letter, next to a tappable letter index. request() starts the load only when no car number came
 * with the intent. requestSuccess() then stores the brands and calls init(), which builds the
 * header rows, sorts both lists and wires the adapters and listeners. Tapping a brand opens a
 * popup of its models, or closes the screen if it has none. Two tags on the shared event bus close
 * the popup and the screen.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.custom.AccountCarBrandComparator;
import com.pellatia.wsjc.hitch.bean.custom.AccountSearchType;
import com.pellatia.wsjc.hitch.bean.response.AccountCarBrandBean;
import com.pellatia.wsjc.hitch.bean.response.AccountCarBrandResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AccountCarBrandAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AccountCarBrandIndexAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.popup.AccountCarBrandPop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AccountCarBrandActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    /**
     * Created in init() and read by the scroll listener to find the first visible row; it stays
     * null until a brand list first loads.
     */
    private LinearLayoutManager manager;

    private AccountCarBrandAdapter adapter;
    private AccountCarBrandIndexAdapter indexAdapter;
    private AccountCarBrandPop pop;
    private Runnable hideIndexTextRunnable;

    /**
     * Header rows, one per distinct first letter. The same instances go into the main list and the
     * side index, which lets row clicks and index taps match them by object.
     */
    private List<AccountCarBrandBean> indexCarBrandList = new ArrayList<>();

    /**
     * Rows of the main list: the brands from the response plus the header rows, in comparator
     * order. Each successful load replaces it with the response list.
     */
    private List<AccountCarBrandBean> list = new ArrayList<>();
    private String mTitle;
    private String carNumber;
    /**
     * Distinct first letters; a letter shared by several brands yields only one header.
     */
    private Set<String> set = new HashSet<>();

    /**
     * Set to CAR_BRAND only when brands are requested here; it is passed on to the popup and
     * checked in the row click handler.
     */
    private AccountSearchType searchType;
    @BindView(R2.id.layout_car_brand)
    RelativeLayout layoutCarBrand;
    @BindView(R2.id.carbrand_recycler_index)
    RecyclerView indexRecycler;
    @BindView(R2.id.carbrand_recycler_text)
    TextView indexText;
    @BindView(R2.id.carbrand_recycler)
    RecyclerView recycler;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_account_carbrand;
    }

    @Override
    protected void initDatas() {
        carNumber = getIntent().getStringExtra("car_number");
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("选择品牌");
    }

    @Override
    protected void request() {
        super.request();
        // Brands are fetched only when the intent carried no car number; with a number, nothing is
        // requested and the list stays empty.
        if (carNumber ==null || TextUtils.isEmpty(carNumber)){
            mPresenter.request("/config/car/getBrand", AccountCarBrandResp.class);
            searchType = AccountSearchType.CAR_BRAND;
        }
    }

    @Override
    public void requestSuccess(String url, Object response) {
        super.requestSuccess(url, response);
        if (url.equals("/config/car/getBrand")){
            AccountCarBrandResp carBrandResp = (AccountCarBrandResp) response;
            List<AccountCarBrandBean> brandList = carBrandResp.getCarBrandList();
            // A null brand list leaves the current rows untouched. Any non-null list, even an
            // empty one, replaces them, and init() then returns early on empty.
            if (brandList !=null){
                list.clear();
                list = brandList;
                init();
            }
        }
    }

    /**
     * Example: brands with first letters A, B and B give the set {A, B} and two header beans, so
     * the list holds five rows after addAll. The comparator then decides their order.
     */
    private void init() {
        if (list == null || list.isEmpty())
            return;
        for (AccountCarBrandBean carBrandBean : list){
            set.add(carBrandBean.getFirstLetter());
        }
        for (String str : set){
            AccountCarBrandBean brandBean = new AccountCarBrandBean();
            brandBean.setFirstLetter(str);
            brandBean.setFullLetter(str);
            indexCarBrandList.add(brandBean);
        }

        list.addAll(indexCarBrandList);
        Collections.sort(list,new AccountCarBrandComparator());

        manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        adapter = new AccountCarBrandAdapter(list);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // Header rows are not selectable, so tapping one does nothing.
            if (indexCarBrandList.contains(list.get(i))) {
                return;
            }
            List<AccountCarBrandBean.CarBrandModel> carBrandModelList = list.get(i).getCarBrandModelVoList();
            if (searchType != AccountSearchType.CAR_BRAND) {
                if (searchType == AccountSearchType.SERVICE_CENTER) {//跳转到服务中心点
                    LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("service_center", list.get(i)));
                }
            }
            // A brand without models closes the screen at once; otherwise the popup lists its
            // models and keeps the chosen brand.
            if(carBrandModelList ==null || carBrandModelList.isEmpty()) {
                finish();
                return;
            }
            pop = new AccountCarBrandPop(this,getWindow(),carBrandModelList,searchType,list.get(i));
            pop.showPop();
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (list.isEmpty() || indexCarBrandList.isEmpty())
                    return;
                // On each scroll-state change, the side index highlights the letter of the topmost
                // visible row, which may be a header or a brand.
                int currPosition = manager.findFirstVisibleItemPosition();
                AccountCarBrandBean currBean = list.get(currPosition);
                indexAdapter.setCurrText(currBean.getFirstLetter());
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The side index is sorted with the same comparator, so its letters follow the main list's
        // header order.
        Collections.sort(indexCarBrandList,new AccountCarBrandComparator());
        indexRecycler.setLayoutManager(new LinearLayoutManager(this));
        indexAdapter = new AccountCarBrandIndexAdapter(R.layout.hitch_item_dapter_carbrandindex_info, indexCarBrandList);
        indexRecycler.setAdapter(indexAdapter);
        // The letters came from a non-empty list, so at least one header exists and index 0 is
        // present.
        indexAdapter.setCurrText(indexCarBrandList.get(0).getFullLetter());

        indexAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Finds the tapped letter's header row in the main list and pins it to the top with
            // zero offset.
            int index = list.indexOf(indexCarBrandList.get(i));
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recycler.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(index,0);

            indexText.setVisibility(View.VISIBLE);
            indexText.setText(indexCarBrandList.get(i).getFullLetter());
            // The letter overlay hides 1000 ms after each tap, and every tap replaces any pending hide.
            if (hideIndexTextRunnable != null) {
                indexText.removeCallbacks(hideIndexTextRunnable);
            }
            hideIndexTextRunnable = new Runnable() {
                @Override
                public void run() {
                    indexText.setVisibility(View.GONE);
                }
            };
            indexText.postDelayed(hideIndexTextRunnable,1000);

        });
    }

    @Override
    public void requestFail(String url, int errorCode, String msg) {
        super.requestFail(url, errorCode, msg);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is tied to the activity lifecycle, so events stop arriving once the
        // activity is destroyed.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, eventBusMsg -> onEvent(eventBusMsg));
    }

    public void onEvent(EventBusMsg eventBus) {
        switch (eventBus.getTag()){
            case "FLAG_CAR_BRAND_MODLE":
            case "servie_center_station":
                // Either tag closes an open model popup first and then the screen; all other tags
                // are ignored.
                if(pop!=null && pop.isShowing()){
                    pop.dismiss();
                }
                finish();
                break;
            default:
                break;
        }
    }
}
