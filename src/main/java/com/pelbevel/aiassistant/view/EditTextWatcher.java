package com.pelbevel.aiassistant.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextWatcher implements TextWatcher {

    private int selectionStart;
    private int selectionEnd;
    private EditText etText;
    private int num = 0; //计数时额外加上的字数
    private CharSequence editedText;
    private TextView tvText;// 显示当前字数/最大字数
    public int mMaxNum; //最大数

    public EditTextWatcher(EditText editText, TextView textView, int maxNum) {
        this.etText = editText;
        this.tvText = textView;
        this.mMaxNum = maxNum; //最大值可以通过单独设置
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    //内容正在编辑中
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editedText = s;//实时记录输入的内容
    }

    //编辑后的回调函数
    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows num plus the current length, e.g. num 0, 5 characters and a maximum of
        // 100 gives "5/100".
        tvText.setText(num + s.length() + "/" + mMaxNum);//TextView显示当前字数
        selectionStart = etText.getSelectionStart();
        selectionEnd = etText.getSelectionEnd();
        // editedText holds the text last seen in onTextChanged, so the limit is checked against the
        // full edited content.
        if (editedText.length() > mMaxNum) {
            // Over the limit, the character just before the cursor is removed, which undoes one
            // typed character.
            s.delete(selectionStart - 1, selectionEnd);
            // 删除会再次触发回调并更新 selectionEnd，需在 setText 之前保存
            int tempSelection = selectionEnd;
            // Setting the text fires this watcher again, so the counter is refreshed.
            etText.setText(s);
            etText.setSelection(tempSelection);//恢复光标位置
        }
    }
}
