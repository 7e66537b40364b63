/*
 * Shows a yes/no survey question for a finished order and submits the answer through the
 * presenter. setQMData supplies the question bean and fills in the text and both option images.
 * setData supplies the order and presenter, which a tap needs. Tapping an option writes direction
 * "1" for yes or "2" for no into the same bean, together with the order id and type 2, and sends
 * it to the addAnonymousQuestion endpoint. setData must be called before a tap reaches
 * addAnonymousQuestion.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view.carowner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AnonymousBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.callback.ICarOwnerSucCallback;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.Utils;

public class AnonymousSurveyView extends ConstraintLayout implements View.OnClickListener {
    private TextView tvAnonymousSurveyQuestion;
    private Context mContext;
    private RelativeLayout rl_anonymous_no;
    private RelativeLayout rl_anonymous_yes;
    private ImageView img_anonymous_no;
    private ImageView img_anonymous_yes;

    private ICarOwnerSucCallback iCarOwnerCallBack;

    private HitchPresenter mPresenter;
    private PassengerOrderBean mPassengerOrderBean;
    private Paint mPaint;
    private int commentStatus = 2;

    private AnonymousBean anonymousBean;
    private String direction; //1：是 2：否

    public AnonymousSurveyView(Context context) {
        super(context);
        initView(context);
    }

    public AnonymousSurveyView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    public AnonymousSurveyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    protected void initView(Context context) {
        mContext = context;
        // Passing this as the root attaches the layout to this view, so lookups on the returned
        // view find its children.
        View view = inflate(mContext, R.layout.hitch_layout_travel_end_anonymous_survey, this);
        tvAnonymousSurveyQuestion = view.findViewById(R.id.tv_anonymous_survey_question);
        rl_anonymous_no = view.findViewById(R.id.rl_anonymous_no);
        rl_anonymous_yes = view.findViewById(R.id.rl_anonymous_yes);
        img_anonymous_no = view.findViewById(R.id.img_anonymous_no);
        img_anonymous_yes = view.findViewById(R.id.img_anonymous_yes);
        // Both options share onClick, which tells them apart by view id.
        rl_anonymous_no.setOnClickListener(this);
        rl_anonymous_yes.setOnClickListener(this);

        mPaint = new Paint();
    }

    /**
     * Only stores values and does not redraw. The comment status it reads is not used elsewhere in
     * this class.
     */
    public void setData(PassengerOrderBean passengerOrderBean, HitchPresenter presenter) {

        this.mPassengerOrderBean = passengerOrderBean;
        commentStatus = passengerOrderBean.getCommentStatus();
        mPresenter = presenter;
    }

    public void setQMData(AnonymousBean bean) {
        anonymousBean = bean;
        updateView();
    }

    /**
     * Reads anonymousBean without a null check, so it may be called only after setQMData has
     * supplied a bean.
     */
    public void updateView() {
        tvAnonymousSurveyQuestion.setText(anonymousBean.getQuestionName());
        // The "no" option uses the bean's Fpic with hitch_ic_bad as the resource argument; the
        // "yes" option uses Zpic with hitch_ic_approval.
        ImageUtils.glide(mContext, anonymousBean.getFpic(), img_anonymous_no, R.mipmap.hitch_ic_bad);
        ImageUtils.glide(mContext, anonymousBean.getZpic(), img_anonymous_yes, R.mipmap.hitch_ic_approval);
    }

    public void setICarOwnerSucCallBack(ICarOwnerSucCallback callback) {
        iCarOwnerCallBack = callback;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        rect.top = 10;
        canvas.drawRect(rect, mPaint);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The view id is read first, but the tap is dropped when Utils.enableClick() returns
        // false.
        if (!Utils.enableClick()) {
            return;
        }

        if (i == R.id.rl_anonymous_yes) {
            direction = "1";
            addAnonymousQuestion();
        } else if (i == R.id.rl_anonymous_no) {
            direction = "2";
            addAnonymousQuestion();
        }
    }

    /**
     * 用户反馈匿名问题
     */

    private void addAnonymousQuestion() {
        // With no bean set, a tap does nothing. Otherwise the bean is changed in place, so a
        // second tap overwrites direction and sends the request again.
        if (anonymousBean != null) {
            anonymousBean.setOrderId(mPassengerOrderBean.getPassengerOrderId());
            anonymousBean.setType(2);
            anonymousBean.setDirection(direction);
            mPresenter.request("/carOrder/orderAnonymousQuestion/addAnonymousQuestion", anonymousBean, Object.class, false);
        }
    }
}
