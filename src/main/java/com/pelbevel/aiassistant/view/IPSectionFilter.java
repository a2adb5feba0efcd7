package com.pelbevel.aiassistant.view;

import android.text.InputFilter;
import android.text.Spanned;

public class IPSectionFilter implements InputFilter {

    private int minNum;
    public int mMaxNum; //最大数

    public IPSectionFilter(int minNum, int maxNum) {
        this.minNum = minNum;
        this.mMaxNum = maxNum;
    }

    //在这个函数里面处理输入内容
    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
        //新输入的字符串
        String sourceText = src.toString();
        //原有的字符串
        String destText = dest.toString();
        //不允许以0开头，直接返回空串，不让用户输入
        if (dstart == 0 && "0".equals(src)) {
            return "";
        }
        //插入输入字符后的整个字符串
        StringBuilder stringBuilder = new StringBuilder();
        // The resulting text is the old prefix, then the new characters, then everything from
        // dend on, so a replaced selection drops out. For example, "25" with "5" typed at
        // position 2 gives "255".
        stringBuilder.append(destText.substring(0, dstart));
        stringBuilder.append(sourceText);
        stringBuilder.append(destText.substring(dend));
        int parsed;
        try {
            if (Integer.parseInt(stringBuilder.toString()) > mMaxNum) {
                return "";
            }
            parsed = Integer.parseInt(stringBuilder.toString());
        } catch (Exception e) {
            return "";
        }
        // A result equal to minNum is rejected.
        if (parsed == minNum) {
            return "";
        }
        if ("".equals(src.toString())) {
            return "";
        }
        //验证通过，返回新加字符
        return "" + Integer.parseInt(src.toString());
    }
}
