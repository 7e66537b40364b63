/*
 * Draws a vertical timeline of settlement steps. Each row shows a state name, the audit time plus
 * reason, and a circle marker and connector line whose drawables depend on settleState. The
 * adapter is created with no data.
 */
package com.pellatia.wsjc.life.me.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.life.me.bean.resp.MeWalletRecordStepResp
import com.pellatia.wsjc.me.R

class WalletRecordStepAdapter :
    BaseQuickAdapter<MeWalletRecordStepResp , BaseViewHolder>(R.layout.adapter_wallet_record_step_item, null) {
    override fun convert(helper: BaseViewHolder, item: MeWalletRecordStepResp) {
        var viewLineBottom = helper.getView<View>(R.id.view_jd_line)
        helper.setText(R.id.tv_title,item.settleStateName)
        helper.setText(R.id.tv_desc,item.auditTime+" "+item.reason)
        // The default circle and line drawables are set before the when, so a reused row starts
        // from the defaults before its state's override is applied.
        helper.setBackgroundResource(R.id.view_circle,R.drawable.bg_circle_00bb8a)
        helper.setBackgroundResource(R.id.view_jd_line,R.drawable.bg_circle_line_00bb8a)
        when(item.settleState){
            // These states change only the circle and keep the solid connector line.
            2,4,5,7->{
                helper.setBackgroundResource(R.id.view_circle,R.drawable.bg_circle_ff450c)
            }
            // These states keep the default circle but draw the connector dashed.
            3,6->{ //分解线
                helper.setBackgroundResource(R.id.view_jd_line,R.drawable.bg_circle_dashline_c3)
            }
            else->{
                helper.setBackgroundResource(R.id.view_circle,R.drawable.bg_circle_00bb8a)
                helper.setBackgroundResource(R.id.view_jd_line,R.drawable.bg_circle_line_00bb8a)
            }
        }
        // The last row hides its connector, so with four steps only row 3 has no line below it.
        if(getItemPosition(item)==itemCount-1){
            viewLineBottom.visibility=View.GONE
        }else{
            viewLineBottom.visibility=View.VISIBLE
        }
    }
}
