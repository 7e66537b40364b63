package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.LabelBean;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.EvaluateRemarkLabelResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubEvaluatedResp;
import com.pellatia.wsjc.subdrive.callback.EvaluateCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Rating a finished designated-driving order: one to five stars, the labels of that star, and the
 * rating once given. Own-fleet orders (type 0) send the chosen labels' ids, partner-fleet orders
 * (type 1) their names.
 */
public class SubdriveTravelEvaluateView extends LinearLayout {

    private final TextView[] stars = new TextView[5];
    private final LinearLayout llLabels;
    private final TextView tvSubmit;
    private final TextView tvEvaluated;
    private EvaluateCallback evaluateCallback;
    private EvaluateRemarkLabelResp labelResp;
    private int type;
    private int star;
    private final List<CheckBox> labelBoxes = new ArrayList<>();
    private final List<LabelBean> shownLabels = new ArrayList<>();

    public SubdriveTravelEvaluateView(Context context) {
        this(context, null);
    }

    public SubdriveTravelEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.subdrive_view_travel_evaluate, this, true);
        int[] ids = {R.id.sd_evaluate_star_1, R.id.sd_evaluate_star_2, R.id.sd_evaluate_star_3, R.id.sd_evaluate_star_4, R.id.sd_evaluate_star_5};
        for (int i = 0; i < ids.length; i++) {
            final int level = i + 1;
            stars[i] = findViewById(ids[i]);
            stars[i].setOnClickListener(v -> selectStar(level));
        }
        llLabels = findViewById(R.id.sd_evaluate_ll_labels);
        tvSubmit = findViewById(R.id.sd_evaluate_tv_submit);
        tvEvaluated = findViewById(R.id.sd_evaluate_tv_evaluated);
        tvSubmit.setOnClickListener(v -> submit());
    }

    public void setEvaluateCallback(EvaluateCallback evaluateCallback) {
        this.evaluateCallback = evaluateCallback;
    }

    public void setEvaluateRemarkLabelResp(EvaluateRemarkLabelResp resp, int type) {
        this.labelResp = resp;
        this.type = type;
        if (star > 0) {
            selectStar(star);
        }
    }

    public void setSubEvaluatedResp(SubEvaluatedResp resp) {
        if (resp != null && resp.getSatisfaction() > 0) {
            showEvaluated(resp.getSatisfaction(), resp.getLabels());
        }
    }

    public void setEDaiJiaOrderResp(EDaiJiaOrderResp resp) {
        if (resp != null && resp.getRemarkStarLevel() > 0) {
            showEvaluated(resp.getRemarkStarLevel(), resp.getRemarkContent());
        }
    }

    private void showEvaluated(int level, String content) {
        paintStars(level);
        for (TextView s : stars) {
            s.setEnabled(false);
        }
        llLabels.removeAllViews();
        tvSubmit.setVisibility(GONE);
        tvEvaluated.setVisibility(VISIBLE);
        tvEvaluated.setText(TextUtils.isEmpty(content) ? "已评价" : "已评价：" + content);
    }

    private void selectStar(int level) {
        star = level;
        paintStars(level);
        llLabels.removeAllViews();
        labelBoxes.clear();
        shownLabels.clear();
        List<LabelBean> labels = labelsFor(level);
        if (labels != null) {
            for (LabelBean label : labels) {
                CheckBox box = new CheckBox(getContext());
                box.setText(!TextUtils.isEmpty(label.getName()) ? label.getName() : label.getLabelName());
                llLabels.addView(box);
                labelBoxes.add(box);
                shownLabels.add(label);
            }
        }
        tvSubmit.setEnabled(true);
    }

    private List<LabelBean> labelsFor(int level) {
        if (labelResp == null) {
            return null;
        }
        List<LabelBean> list;
        switch (level) {
            case 1: list = labelResp.getOneStarList(); break;
            case 2: list = labelResp.getTwoStarList(); break;
            case 3: list = labelResp.getThreeStarList(); break;
            case 4: list = labelResp.getFourStarList(); break;
            default: list = labelResp.getFiveStarList(); break;
        }
        return list != null ? list : labelResp.getLabelRemarkList();
    }

    private void paintStars(int level) {
        for (int i = 0; i < stars.length; i++) {
            stars[i].setTextColor(i < level ? 0xFFFFB400 : 0xFFCCCCCC);
        }
    }

    private void submit() {
        if (star == 0 || evaluateCallback == null) {
            return;
        }
        StringBuilder chosen = new StringBuilder();
        for (int i = 0; i < labelBoxes.size(); i++) {
            if (labelBoxes.get(i).isChecked()) {
                LabelBean label = shownLabels.get(i);
                if (chosen.length() > 0) {
                    chosen.append(',');
                }
                chosen.append(type == 0 ? label.getId() : (!TextUtils.isEmpty(label.getName()) ? label.getName() : label.getLabelName()));
            }
        }
        evaluateCallback.evaluateCallback(star, chosen.toString());
    }
}
