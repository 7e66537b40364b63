/*
 * Maps numeric appeal-state codes to a display name, an icon resource from R.mipmap and a prompt
 * text, and turns a code back into its constant through valueof.
 */
package com.pellatia.wsjc.fast.bean.enums;

import com.pellatia.wsjc.fast.R;

public enum AppealStateEnum {
    APPEAL_NO(1, "未申诉", R.mipmap.fast_appeal_ico, "请耐心等待示例出行客服审核，审核时间约为1 ~ 3个工作日"),//未申诉
    APPEAL_OVERTIME(3, "已过期", R.mipmap.fast_appeal_ico, "已过申诉期，无法发起申诉"),//已过期
    APPEAL_END(4, "完成处罚", R.mipmap.fast_appeal_suc, "您的申诉审核通过！"),//完成处罚
    APPEAL_FAIL(6, "申诉不通过", R.mipmap.fast_appeal_fail, "您的申诉审核不通过！"),//申诉不通过
    APPEAL_CANCEL(7, "已取消", R.mipmap.fast_appeal_ico, "您的申诉审核已通过！"),//已取消
    APPEAL_ING(8, "申诉已提交", R.mipmap.fast_appeal_ico, "请耐心等待示例出行客服审核，审核时间约为1 ~ 3个工作日");//申诉已提交

    /**
     * Arguments arrive in the order code, name, icon, prompt; each constant above passes them in
     * that order.
     */
    AppealStateEnum(int value, String name, int ico, String title){
        this.value = value;
        this.name = name;
        this.ico = ico;
        this.title = title;
    }

    private int value;
    private String name;
    private int ico;
    private String title;

    /**
     * Finds the constant for a code with a switch over the six listed codes; any other value, such
     * as 2, 5 or 0, falls through to APPEAL_END. For example, valueof(5) returns APPEAL_END and
     * does not throw.
     */
    public static AppealStateEnum valueof( int value ){
         switch (value){
             case 1:return APPEAL_NO;
             case 3:return APPEAL_OVERTIME;
             case 4:return APPEAL_END;
             case 6:return APPEAL_FAIL;
             case 7:return APPEAL_CANCEL;
             case 8:return APPEAL_ING;
         }
         return APPEAL_END;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so this setter, like the others, changes the
     * constant for the whole process; valueof still switches on the literal codes and will not
     * follow a changed value.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIco() {
        return ico;
    }

    public void setIco(int ico) {
        this.ico = ico;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
