/*
 * Bottom-sheet dialog that shows a passenger how much a hitch order saved and lets them share that
 * saving to a mini program. showDialog stores the order in the arguments, initDatas reads it back,
 * and initView builds the savings text from the original and paid amounts. If no order arrived,
 * the text stays as the layout defines it. onStart sizes the window to the full screen width at
 * the bottom and gives it an up-down animation. The confirm button builds a share payload from the
 * same order and then dismisses.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.bean.ShareBean;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.business2.utils.WSShareUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

import java.util.Objects;

public class BubblingDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {

	@BindView(R2.id.tv_tip)
	TextView tvTip;
	@BindView(R2.id.bt_confirm)
	Button    btnConfirm;

	public static void showDialog(FragmentManager fm, PassengerOrderBean bean) {
		BubblingDialogFragment fragment = new BubblingDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("PASSENGER_ORDER_BEAN", bean);
		fragment.setArguments(bundle);
		fragment.show(fm, BubblingDialogFragment.class.getSimpleName());
	}


	@Override
	public void onStart() {
		super.onStart();
		// requireNonNull makes a missing dialog fail here at once, rather than later at getWindow.
		Dialog dialog = Objects.requireNonNull(getDialog());
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setWindowAnimations(R.style.businessAnimUpDown);
		DisplayMetrics dm = new DisplayMetrics();
		window.getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// Full screen width, content height and bottom gravity together make the window sit as a
		// sheet along the bottom edge.
		layoutParams.width = dm.widthPixels;//设置宽度
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.BOTTOM;
		window.setAttributes(layoutParams);
		// Unlike the anniversary popup, this dialog can be closed with back or an outside touch.
		setCancelable(true);
	}

	@Override
	public int getLayoutId() {
		return R.layout.hitch_dialogfragment_bubbling;
	}

	private PassengerOrderBean mPassengerOrderBean;

	@Override
	protected void initDatas() {
		Bundle bundle = getArguments();
		if(bundle != null) {
			mPassengerOrderBean = (PassengerOrderBean) bundle.getSerializable("PASSENGER_ORDER_BEAN");
		}
	}

	@Override
	protected void initView() {
		if(mPassengerOrderBean != null) {
			// Each amount is formatted by NumberFormatUtils.replace, given the yuan suffix, and
			// styled in #FF4747 at size 22; the joining text keeps the default style. The newlines
			// split the text into a title, the amounts line and two closing lines.
			SpannableStringBuilder content = SpannableUtils.getInstance()
					.addTextSpannable("顺风车省钱账单\n订单金额")
					.addTextSpannable(NumberFormatUtils.replace(mPassengerOrderBean.getOriginalOrderMoney()) + "元","#FF4747", 22)
					.addTextSpannable(" 实付")
					.addTextSpannable(NumberFormatUtils.replace(mPassengerOrderBean.getRealMoney()) + "元","#FF4747", 22)
					.addTextSpannable("\n早用早省钱\n每天多喝一杯咖啡不香吗？")
					.text2SpannableString();
			tvTip.setText(content);
		}
	}


	@OnClick({R2.id.bt_confirm})
	void onClicks(View view) {
		// When no order was passed, a click does nothing and the dialog stays open.
		if(view.getId() == R.id.bt_confirm && mPassengerOrderBean != null) {
			ShareBean shareBean = new ShareBean();
			String titlContent = "我这单顺风车竟然打了" + NumberFormatUtils.replace(mPassengerOrderBean.getDiscount()) + "折！血赚！";
			// The query carries the activity id plus the raw discount, paid and original amounts,
			// while the title uses the formatted discount.
			String path = "/active/pages/commonWeb/commonWeb?activeid=" + mPassengerOrderBean.getActId() + "&discount="
					+ mPassengerOrderBean.getDiscount() + "&realMoney=" + mPassengerOrderBean.getRealMoney()
					+ "&orderMoney=" + mPassengerOrderBean.getOriginalOrderMoney();
			shareBean.setTitle(titlContent);
			shareBean.setPath(path);
			shareBean.setUrl("https://carpool-dev.example/home/discount");
			shareBean.setImgUrl("https://carpool-images.example/carpoolminiprogram/images/shareImgmaopao.jpg");
			shareBean.setMiniprogramType(2);
			shareBean.setUserName("MINI_PROGRAM_ORIGINAL_ID");//小程序原始id
			WSShareUtils.getInstance().wsShare(getActivity(), 3, 2, shareBean);
			// The dialog dismisses only after the payload has been handed to the share helper.
			dismiss();
		}
	}

}
