package com.pellatia.wsjc.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.CarRemarksBean;
import com.pellatia.passenger_adapter.widget.StaggeredGridLayout;
import com.pellatia.wsjc.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CarRemarksAdapter extends BaseQuickAdapter<CarRemarksBean, BaseViewHolder> {

    private StaggeredGridLayout.UpdateDataChange updateDataChange;
    /**
     * Both maps are keyed by adapter position. tempMap holds the grid bound at each position, and
     * the selection is read back from it, or from selectList for a row with no grid.
     */
    private Map<Integer, List<Integer>> selectList = new HashMap<>();
    private Map<Integer, StaggeredGridLayout> tempMap = new HashMap<>();

    public CarRemarksAdapter(List<CarRemarksBean> data) {
        super(R.layout.main_car_remarks_item, data);
    }

    public void setUpdateDataChange(StaggeredGridLayout.UpdateDataChange updateDataChange) {
        this.updateDataChange = updateDataChange;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarRemarksBean item) {
        int pos = helper.getLayoutPosition();
        StaggeredGridLayout sgl = helper.getView(R.id.sgl_view);
        if (sgl != null) {
            for (Iterator<Map.Entry<Integer, StaggeredGridLayout>> it = tempMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Integer, StaggeredGridLayout> entry = it.next();
                if (entry.getValue() == sgl) {
                    selectList.put(entry.getKey(), new ArrayList<>(sgl.getSelectPosition()));
                    it.remove();
                }
            }
            // The grid keeps the picks of the row it showed last; they are saved above, and the
            // row bound now gets only its own.
            sgl.getSelectPosition().clear();
            sgl.setData(item.getModuleTitle(), item.getCarRemarkLabelList());
            // Skips the case where the holder has no position (-1), so nothing is cached or
            // restored for it.
            if (pos!=-1){
                tempMap.put(pos,sgl);
                sgl.setSelectPosition(selectList.get(pos));
            }
            sgl.setUpdateDataChange(updateDataChange);
        }
    }

    /**
     * This replaces all saved selections and rebinds every row, so each grid gets its entry from
     * the new map.
     */
    public void setSelectMap(Map<Integer, List<Integer>> selectList) {
        this.selectList.clear();
        this.selectList.putAll(selectList);
        tempMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Picks of row j: from the grid bound there, or else those saved for it (a row whose grid
     * moved to another row, or one not yet bound).
     */
    private List<Integer> getSelectPosition(int j) {
        StaggeredGridLayout sgl = tempMap.get(j);
        return sgl != null ? sgl.getSelectPosition() : selectList.get(j);
    }

    private List<String> getSelectString(int j) {
        List<String> strings = new ArrayList<>();
        List<Integer> positions = getSelectPosition(j);
        List<String> labels = getData().get(j).getCarRemarkLabelList();
        if (positions != null && labels != null) {
            for (Integer p : positions) {
                if (p < labels.size()) {
                    strings.add(labels.get(p));
                }
            }
        }
        return strings;
    }

    /**
     * Rows are read in position order.
     */
    public List<String> getAllSelectString() {
        List<String> selectList = new ArrayList<>();
        for (int j = 0; j < getData().size(); j++) {
            selectList.addAll(getSelectString(j));
        }
        return selectList;
    }

    /**
     * Keyed by module title, so when two rows share a title the later position replaces the
     * earlier one.
     */
    public Map<String, List<String>> getSelectedMapData() {
        Map<String, List<String>> data = new HashMap<>();
        for (int j = 0; j < getData().size(); j++) {
            List<String> strings = getSelectString(j);
            if (strings.size() > 0) {
                data.put(getData().get(j).getModuleTitle(), strings);
            }
        }
        return data;
    }

    /**
     * Rows with no selection are left out, so a missing key means nothing is selected.
     */
    public Map<Integer, List<Integer>> getAllSelectMap() {
        Map<Integer, List<Integer>> data = new HashMap<>();
        for (int j = 0; j < getData().size(); j++) {
            List<Integer> list = getSelectPosition(j);
            if (list != null && list.size() > 0) {
                data.put(j, list);
            }
        }
        return data;
    }
}
