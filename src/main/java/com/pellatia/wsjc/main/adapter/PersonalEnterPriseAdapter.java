/*
 * Lays out corporate travel entry rows, each with a bold fixed title and one to four tappable
 * images. The view type comes from the item's getItemType. The constructor registers types 41 to
 * 44 with their layouts. convert binds a row only when its module count fits the type, and loads
 * each module's icon with shared decode options and a shared rounded transform. A tap reports the
 * module at that image's index through OnItemClickCallBack.
 */
package com.pellatia.wsjc.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.widget.round.GlideRoundTransform;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.MenuFunctionModule;
import com.pellatia.wsjc.main.bean.resp.ResourceBitVo;

import java.util.List;

/**
 * 企业出行 入口列表，按图片数量（1~4）分类展示
 */

public class PersonalEnterPriseAdapter extends BaseMultiItemQuickAdapter<MenuFunctionModule, BaseViewHolder> {

    /**
     * May stay null; taps are then only tracked.
     */
    private OnItemClickCallBack onItemClickCallBack;
    /**
     * One options object is reused for every load, asking Glide to decode images as ARGB_8888.
     */
    private RequestOptions options;
    /**
     * A single rounded-corner transform with radius argument 8, shared by every image in every
     * row.
     */
    private GlideRoundTransform glideRoundTransform;

    public PersonalEnterPriseAdapter(List<MenuFunctionModule> data) {
        super(data);
        // Each type number maps to its own layout. getItemType must return one of these four
        // numbers for an item to get a layout here.
        addItemType(41, R.layout.adapter_item_service_advertise_one);
        addItemType(42, R.layout.adapter_item_service_advertise_two);
        addItemType(43, R.layout.adapter_item_service_advertise_three_personal);
        addItemType(44, R.layout.adapter_item_service_advertise_four);
        options = new RequestOptions();
        options.format(DecodeFormat.PREFER_ARGB_8888);
        glideRoundTransform = new GlideRoundTransform(mContext, 8);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MenuFunctionModule item) {
        // Switches on the same type the holder was inflated for, so the ids looked up in each case
        // exist in that layout.
        switch (item.getItemType()) {
            case 41:
                // Type 41 needs exactly one module. A null list or any other count binds nothing.
                // This type loads the bright icon.
                if (item != null && item.getCommonModuleVos() != null && item.getCommonModuleVos().size() == 1) {
                    TextView tvTitle = (TextView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_txt_service_advertise_one);
                    // Bold comes from the paint's fake-bold flag, set again on every bind. The
                    // title text is the same in all four types.
                    tvTitle.getPaint().setFakeBoldText(true);
                    tvTitle.setText("企业出行");
                    ImageView imageView = (ImageView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_rv_service_advertise_one);
                    // Glide's into() replaces any pending load on this view, so a recycled row
                    // ends up showing this item's icon.
                    Glide.with(mContext).load(item.getCommonModuleVos().get(0).getSubBrightIcon()).transform(glideRoundTransform).apply(options).into(imageView);
                    // The lambda reads the module list at tap time, so it reports whatever the
                    // item holds when tapped.
                    imageView.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        if (onItemClickCallBack != null)
                            onItemClickCallBack.onCallBack(item.getCommonModuleVos().get(0));
                    });
                }
                break;
                 case 42:
                // Type 42 needs exactly two modules, both loading dark icons. Module 0 goes to
                // image 1 and module 1 goes to image 2.
                if (item != null && item.getCommonModuleVos() != null && item.getCommonModuleVos().size() == 2) {
                    TextView tvTitle = (TextView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_txt_service_advertise_two);
                    tvTitle.getPaint().setFakeBoldText(true);
                    tvTitle.setText("企业出行");
                    ImageView img1 = (ImageView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_service_advertise_two_child_img_commodity_1);
                    ImageView img2 = (ImageView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_service_advertise_two_child_img_commodity_2);
                    Glide.with(mContext).load(item.getCommonModuleVos().get(0).getSubDarkIcon()).transform(glideRoundTransform).apply(options).into(img1);
                    Glide.with(mContext).load(item.getCommonModuleVos().get(1).getSubDarkIcon()).transform(glideRoundTransform).apply(options).into(img2);
                    img1.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        if (onItemClickCallBack != null)
                            onItemClickCallBack.onCallBack(item.getCommonModuleVos().get(0));
                    });
                    img2.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        if (onItemClickCallBack != null)
                            onItemClickCallBack.onCallBack(item.getCommonModuleVos().get(1));
                    });
                }
                break;
                 case 43:
                // Type 43 needs exactly three modules. The first two load dark icons and the third
                // loads the bright icon.
                if (item != null && item.getCommonModuleVos() != null && item.getCommonModuleVos().size() == 3) {
                    TextView tvTitle = (TextView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_txt_service_advertise_three);
                    tvTitle.getPaint().setFakeBoldText(true);
                    tvTitle.setText("企业出行");
                    ImageView img1 = (ImageView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_service_advertise_three_child_img_commodity_1);
                    ImageView img2 = (ImageView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_service_advertise_three_child_img_commodity_2);
                    ImageView img3 = (ImageView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_service_advertise_three_child_img_commodity_3);
                    Glide.with(mContext).load(item.getCommonModuleVos().get(0).getSubDarkIcon()).transform(glideRoundTransform).apply(options).into(img1);
                    Glide.with(mContext).load(item.getCommonModuleVos().get(1).getSubDarkIcon()).transform(glideRoundTransform).apply(options).into(img2);
                    Glide.with(mContext).load(item.getCommonModuleVos().get(2).getSubBrightIcon()).transform(glideRoundTransform).apply(options).into(img3);
                    img1.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        if (onItemClickCallBack != null)
                            onItemClickCallBack.onCallBack(item.getCommonModuleVos().get(0));
                    });
                    img2.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        if (onItemClickCallBack != null)
                            onItemClickCallBack.onCallBack(item.getCommonModuleVos().get(1));
                    });
                    img3.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        if (onItemClickCallBack != null)
                            onItemClickCallBack.onCallBack(item.getCommonModuleVos().get(2));
                    });
                }
                break;
                  case 44:
                // Type 44 accepts four or more modules. With six modules, only indices 0 to 3 are
                // shown and tappable, and the other two are ignored.
                if (item != null && item.getCommonModuleVos() != null && item.getCommonModuleVos().size() >= 4) {
                    TextView tvTitle = (TextView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_txt_service_advertise_four);
                    tvTitle.getPaint().setFakeBoldText(true);
                    tvTitle.setText("企业出行");
                    ImageView img1 = (ImageView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_service_advertise_four_child_img_commodity_1);
                    ImageView img2 = (ImageView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_service_advertise_four_child_img_commodity_2);
                    ImageView img3 = (ImageView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_service_advertise_four_child_img_commodity_3);
                    ImageView img4 = (ImageView) helper.itemView.findViewById(com.pellatia.passenger_adapter.R.id.fast_item_service_advertise_four_child_img_commodity_4);
                    // Each image index matches the module it loads and reports on tap. Changing
                    // one without the other would report a different entry than the one shown.
                    Glide.with(mContext).load(item.getCommonModuleVos().get(0).getSubDarkIcon()).transform(glideRoundTransform).apply(options).into(img1);
                    Glide.with(mContext).load(item.getCommonModuleVos().get(1).getSubDarkIcon()).transform(glideRoundTransform).apply(options).into(img2);
                    Glide.with(mContext).load(item.getCommonModuleVos().get(2).getSubDarkIcon()).transform(glideRoundTransform).apply(options).into(img3);
                    Glide.with(mContext).load(item.getCommonModuleVos().get(3).getSubDarkIcon()).transform(glideRoundTransform).apply(options).into(img4);
                    img1.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        if (onItemClickCallBack != null)
                            onItemClickCallBack.onCallBack(item.getCommonModuleVos().get(0));
                    });
                    img2.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        if (onItemClickCallBack != null)
                            onItemClickCallBack.onCallBack(item.getCommonModuleVos().get(1));
                    });
                    img3.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        if (onItemClickCallBack != null)
                            onItemClickCallBack.onCallBack(item.getCommonModuleVos().get(2));
                    });
                    img4.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        if (onItemClickCallBack != null)
                            onItemClickCallBack.onCallBack(item.getCommonModuleVos().get(3));
                    });
                }
                break;
        }
    }

    /**
     * Replaces any earlier callback. Rows already bound use the new one, since their listeners
     * read this field at tap time.
     */
    public void setOnItemClickCallBackListener(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }

    /**
     * Receives the ResourceBitVo at the same index in the row's module list as the tapped image.
     */
    public interface OnItemClickCallBack {
        void onCallBack(ResourceBitVo bitVo);
    }

}
