/*
 * Provides a bottom popup keyboard that appends characters to a plate string and mirrors each
 * character into caller-supplied EditText boxes. The string starts as the given carnum. A digit
 * row and a 7-column letter grid each append to it while it is shorter than 7 characters, and the
 * character at index i is written into the i-th registered box. The letter grid's last two keys
 * act as delete and confirm. The listener receives the current string with type 2 after changes.
 * showPop dims the host window and hides a given view until the popup is dismissed.
 */
package com.pellatia.wsjc.main.widget;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.PopCarNumberAdapter;
import com.pellatia.wsjc.main.adapter.PopCarTextAdapter;
import com.pellatia.wsjc.main.interfaces.BindCarNumListenser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarPlateNumPop extends PopupWindow {

    private Context mContext;
    private View rootView;
    private RecyclerView numRecycler;
    private RecyclerView textRecycler;
    private LinearLayout cancel;
    private BindCarNumListenser bindCarNumListenser;
    private Window window;
    private int type;
    private int phoneWidth;
    private ArrayList<EditText> arrayList = new ArrayList<>();
    private EditText currentEditText;
    private StringBuffer buffer;

    public CarPlateNumPop(Context context,Window window,String carnum){
        mContext = context;
        this.window = window;
        rootView = LayoutInflater.from(mContext).inflate(R.layout.main_pop_car_platenum,null);
        setContentView(rootView);
        numRecycler = (RecyclerView) rootView.findViewById(R.id.pop_carnumber_num);
        textRecycler = (RecyclerView) rootView.findViewById(R.id.pop_carnumber_text);
        cancel = (LinearLayout) rootView.findViewById(R.id.pop_carnumber_cancel);

        // The screen width is passed to both adapters.
        phoneWidth = window.getWindowManager().getDefaultDisplay().getWidth();
        if(arrayList!=null&&arrayList.size()>0){
            currentEditText = arrayList.get(0);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();  // 取消
            }
        });

        //数字键盘
        PopCarNumberAdapter numberAdapter = new PopCarNumberAdapter(R.layout.main_pop_adapter_carnumber,getNumList(),phoneWidth);
        numRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        numRecycler.setAdapter(numberAdapter);
        RecyclerViewDivider.with(context).color(Color.WHITE).build().addTo(numRecycler);

        // buffer length doubles as the cursor: after an append, the new character's box is
        // arrayList.get(length - 1). setEditTextNum must therefore register boxes aligned with
        // buffer positions before any key press. For example, carnum "京" plus a press of "5" gives
        // "京5" and writes "5" into box 1.
        buffer = new StringBuffer(carnum);
        numberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //存放车牌号码
                if(buffer.length()<7){
                    buffer.append(getNumList().get(position)).toString();
                    currentEditText = arrayList.get(buffer.length()-1);
                    currentEditText.setText(getNumList().get(position));
                    // The listener has no null check, so setCarNumListener must be called before
                    // the keyboard is used.
                    bindCarNumListenser.bindCarListenser(buffer.toString(),2);
                }
            }
        });


        //字母键盘
        PopCarTextAdapter textAdapter = new PopCarTextAdapter(R.layout.main_pop_adapter_cartext,getTextList(),phoneWidth);
        textRecycler.setLayoutManager(new GridLayoutManager(context,7));
        textRecycler.setAdapter(textAdapter);
        RecyclerViewDivider.with(context).color(Color.WHITE).build().addTo(textRecycler);
        textAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last key ("确定") confirms by dismissing. The buffer is still reported to the
                // listener below.
                if(position == getTextList().size()-1){
                    dismiss();
                }else if(position == getTextList().size()-2){
                    if(buffer.length()>0) {
                        buffer.deleteCharAt(buffer.length()-1);
                        if(currentEditText!=null){
                            currentEditText = arrayList.get(buffer.length());
                            currentEditText.setText("");
                        }
                    }else {
                        bindCarNumListenser.checkKeyBoard();
                    }

                }else {
                    // A letter press on a full 7-character buffer dismisses the popup instead of
                    // appending.
                    if (buffer.length() < 7) {
                        //存放车牌号码
                        buffer.append(getTextList().get(position));
                        currentEditText = arrayList.get(buffer.length()-1);
                        currentEditText.setText(getTextList().get(position));
                    }else {
                        dismiss();
                    }
                }
                // Every letter-grid tap reports the buffer, including confirm, delete and dismiss.
                bindCarNumListenser.bindCarListenser(buffer.toString(),2);

            }
        });



        setOutsideTouchable(true);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The background is a translucent dark color, which also lets outside touches dismiss the
        // popup.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.main_photo_anim);
    }

    /**
     * 获取数字键盘
     * @return
     */
    private List<String> getNumList(){
        List<String> numList = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            numList.add(i+"");
        }
        numList.add("0");
        return numList;
    }

    /**
     * 获取字母键盘
     * @return
     */
    private List<String> getTextList(){
        return Arrays.asList("A","B","C","D","E","F","G","H","J","K","L","M","N","P","Q","R","S","T","U","V","W","X","Y","Z","","确定");
    }

    public void showPop(View view) {
        // Repeated calls while the popup is visible do nothing, so the dim step and the listener
        // are not applied twice.
        if(isShowing()) return;
        showAtLocation(window.getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//改变屏幕背景
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the host window's alpha to 0.7 while the popup is open. The dismiss listener below
        // restores it to 1.
        lp.alpha = 0.7f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if(view!=null){
            // The passed view stays hidden until the dismiss listener makes it visible again. A
            // null view is allowed.
            view.setVisibility(View.GONE);
        }
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
                if(view!=null){
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Boxes are appended in order and accumulate across calls. Box index i receives plate
     * character i.
     */
    public void setEditTextNum(EditText... editText){
        for (EditText text:editText){
            arrayList.add(text);
        }
    }

    public void setCurrentEditText(EditText editText){
        currentEditText = editText;
    }

    public void setCarNumListener(BindCarNumListenser bindCarNumListenser,int type){
        this.bindCarNumListenser = bindCarNumListenser;
        this.type = type;
    }
}
