// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener): hears the date chosen in a date picker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
