/*
 * Shows CityAreaEntity rows in two layouts chosen by each entity's item type: type 0 is a plain
 * city row, and type 1 is an area row whose background and divider depend on the entity's index.
 * The rows shown come from the list given to the constructor. setData does not change them; it
 * only builds a letter index that maps each pinyin first letter to the position where that
 * letter's run begins. getLetterPosition reads that index, so setData must be called before it.
 */
package com.pellatia.wsjc.cityline.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.ws_citypicker.utils.PinyinUtils;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.bean.resp.CityAreaEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 业务开通城市列表
 */


public class BusiOpenCityAdapter extends BaseMultiItemQuickAdapter<CityAreaEntity, BaseViewHolder> {

    private static final int TYPE0 = 0;
    private static final int TYPE1 = 1;
    private List<CityAreaEntity> mCities;
    /**
     * Built afresh by each setData call; maps a first letter to the list position of the first
     * entry in a run of that letter.
     */
    private HashMap<String, Integer> letterIndexes;

    public BusiOpenCityAdapter(List<CityAreaEntity> data) {
        super(data);
        addItemType(TYPE0, R.layout.city_line_item_city_line);
        addItemType(TYPE1, R.layout.city_line_item_area_line);
    }

    /**
     * Returns -1 for a letter with no entry; for example, with first letters A, A, B at positions
     * 0 to 2, "B" gives 2 and "C" gives -1.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    public void setData(List<CityAreaEntity> cities) {
        // A null list gives an empty index, so every later lookup returns -1.
        if (cities == null) {
            cities = new ArrayList<>();
        }
        int count = cities.size();
        mCities = cities;
        letterIndexes = new HashMap<>();
        for (int i = 0; i < count; i++) {
            String currentLetter = PinyinUtils.getFirstLetter(cities.get(i).getPinyin());
            // The first entry has no predecessor and is compared with an empty string. Only a
            // change of letter is recorded, so a letter that appears again after a different
            // letter is overwritten with the later start position.
            String preLeter = i >= 1 ? PinyinUtils.getFirstLetter(cities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentLetter, preLeter)) {
                letterIndexes.put(currentLetter, i);
            }
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityAreaEntity entity) {
        switch (entity.getItemType()) {
            case TYPE0:
                holder.setText(R.id.item_city_line_txt_city_start, entity.getName());
                break;
            case TYPE1:
                holder.setText(R.id.item_city_line_txt_area_start, entity.getName());
                holder.setVisible(R.id.view_area, true);
                // Index -1 gives the top background with the divider shown, 1 gives the bottom
                // background and 2 the full background, both with the divider hidden. Any other
                // index shows the divider and leaves the background as a reused holder last had
                // it.
                if (entity.getIndex() == -1) {
                    holder.setBackgroundRes(R.id.ll_area, R.drawable.city_select_bg_up);
                } else if (entity.getIndex() == 1) {
                    holder.setVisible(R.id.view_area, false);
                    holder.setBackgroundRes(R.id.ll_area, R.drawable.city_select_bg_down);
                } else if (entity.getIndex() == 2) {
                    holder.setBackgroundRes(R.id.ll_area, R.drawable.city_select_bg);
                    holder.setVisible(R.id.view_area, false);
                }
                break;
            default:
                break;
        }
    }

}
