package com.pellatia.wsjc.main.mvp.ui.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.databinding.MainActivityMessageDetailsBinding;
import com.pellatia.wsjc.main.mvp.contract.MessageDetailsContract;
import com.pellatia.wsjc.main.mvp.module.MessageDetailsModel;
import com.pellatia.wsjc.main.mvp.presenter.MessageDetailsPresenter;

/**
 * 消息详情：先显示路由带来的 MessageBean（extra "MessageBean"），再按其 id 请求详情刷新；
 * 标题、时间，正文页（跳转链接，或只有图片时显示图片）在 WebView 中
 */
public class MessageDetailsActivity extends AbsMVPActivity<MessageDetailsModel, MessageDetailsPresenter>
        implements MessageDetailsContract.View {

    private MainActivityMessageDetailsBinding binding;

    private MessageBean messageBean;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_message_details;
    }

    @Override
    public boolean isBindView() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("消息详情");
        ViewGroup content = findViewById(R.id.base_content_view);
        binding = MainActivityMessageDetailsBinding.bind(content.getChildAt(0));
        WebSettings settings = binding.mainMessageDetailsWebviewContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page instead of an outside browser.
        binding.mainMessageDetailsWebviewContent.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getSerializableExtra("MessageBean") instanceof MessageBean) {
            messageBean = (MessageBean) getIntent().getSerializableExtra("MessageBean");
        }
        if (messageBean == null) {
            return;
        }
        showMessage(messageBean);
        mPresenter.getMessageDetailsList(this, messageBean.getId());
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void getMessageDetailsComplete(MessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        this.messageBean = messageBean;
        showMessage(messageBean);
    }

    private void showMessage(MessageBean bean) {
        binding.mainMessageDetailsTxtTitle.setText(bean.getTitle());
        binding.mainMessageDetailsTxtTime.setText(bean.getStartTime());
        if (!TextUtils.isEmpty(bean.getJumpUrl())) {
            binding.mainMessageDetailsWebviewContent.loadUrl(bean.getJumpUrl());
        } else if (!TextUtils.isEmpty(bean.getImgUrl())) {
            String html = "<html><body style=\"margin:0\"><img style=\"width:100%\" src=\""
                    + bean.getImgUrl() + "\"/></body></html>";
            binding.mainMessageDetailsWebviewContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.mainMessageDetailsWebviewContent.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
